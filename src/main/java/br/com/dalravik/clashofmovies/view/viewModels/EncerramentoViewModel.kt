/*
 * Publishes the closing screen's state by exposing the interactor's LiveData, loads the closing
 * data and then starts the countdown when created, and lets the user speed the countdown up.
 */
package br.com.dalravik.clashofmovies.view.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.dalravik.clashofmovies.domain.dto.OscarDTO
import br.com.dalravik.clashofmovies.domain.interactor.EncerramentoInteractor
import br.com.dalravik.clashofmovies.domain.util.EventWrapper

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EncerramentoViewModel(private val interactor: EncerramentoInteractor) : ViewModel() {

    /**
     * Each property holds the interactor's own LiveData, read once at construction.
     */
    val tempoRestante: LiveData<String> = interactor.tempoRestante
    val oscar: LiveData<OscarDTO> = interactor.oscar
    val indChamarAvaliacao: LiveData<EventWrapper<Boolean>> = interactor.indChamarAvaliacao
    val indSpeedUpAvaiable: LiveData<Boolean> = interactor.indSpeedUpAvaiable
    val indNewClashAvaiable: LiveData<Boolean> = interactor.indNewClashAvaiable


    init {
        // Loading finishes before the countdown starts, since both run in order in one coroutine.
        viewModelScope.launch {
            interactor.carregarEncerramento()
            interactor.iniciarContagem()
        }
    }


    fun acelerar() {
        viewModelScope.launch {
            interactor.indStopCount = true
            // Waits 1,100 ms after raising indStopCount before accelerating and restarting the
            // count.
            delay(1_100)
            interactor.acelerar()
            interactor.iniciarContagem()
        }
    }
}
