/*
 * Backs the clash screen by re-exposing the interactor's LiveData, loading the clash as soon as
 * the view model is created, and forwarding at most one vote per view model instance to the
 * interactor.
 */
package br.com.dalravik.clashofmovies.view.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.dalravik.clashofmovies.domain.dto.ClashDTO
import br.com.dalravik.clashofmovies.domain.enums.FaseEnum
import br.com.dalravik.clashofmovies.domain.interactor.ClashInteractor

import kotlinx.coroutines.launch

class ClashViewModel(
    private val interactor: ClashInteractor,
) : ViewModel() {

    val clash: LiveData<ClashDTO> = interactor.clash
    val voto: LiveData<Int> = interactor.voto
    val indVotoOnlineDisponivel: LiveData<Boolean> = interactor.indVotoOnlineDisponivel
    val indFaseConcluida: LiveData<Boolean> = interactor.indFaseConcluida
    val indFinalizado: LiveData<Boolean> = interactor.indFinalizado
    val err: LiveData<Boolean> = interactor.err
    val percentualFilme1: LiveData<Int> = interactor.percentualFilme1
    val percentualFilme2: LiveData<Int> = interactor.percentualFilme2
    val fase: LiveData<FaseEnum> = interactor.fase

    /**
     * The initializer sets the backing field directly without running this setter, so
     * _indVotoInserido, declared below, is not touched before it exists.
     */
    private var mIndVotoInserido = false
        set(value) {
            field = value
            _indVotoInserido.postValue(value)
        }

    private val _indVotoInserido = MutableLiveData<Boolean>()
    val indVotoInserido: LiveData<Boolean>
        get() = _indVotoInserido

    init {
        viewModelScope.launch {
            interactor.carregarClash()
        }
    }

    fun votar(idxFilme: Int) {

        // The flag is set before the coroutine starts and never cleared here, so a second tap is
        // ignored even while computarVoto is still running.
        if(mIndVotoInserido)
            return

        mIndVotoInserido = true

        viewModelScope.launch {
            interactor.computarVoto(idxFilme)
        }

    }

}
