/*
 * Starts a battle through the interactor and publishes, wrapped in an EventWrapper, the navigation
 * action the fragment should follow.
 */
package br.com.dalravik.clashofmovies.view.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.dalravik.clashofmovies.R
import br.com.dalravik.clashofmovies.domain.interactor.ClashInteractor
import br.com.dalravik.clashofmovies.domain.util.EventWrapper

import kotlinx.coroutines.launch

class ApresentacaoViewModel(
    private val interactor: ClashInteractor,
) : ViewModel() {

    private val _idNav = MutableLiveData<EventWrapper<Int>>()
    val idNav: LiveData<EventWrapper<Int>>
        get() = _idNav


    /**
     * Each call launches a new coroutine, so repeated calls each post their own navigation event.
     */
    fun acionarBatalha() {

        viewModelScope.launch {
            val resultado = interactor.acionarBatalha()
            // A true result navigates to clashFragment, false to encerramentoFragment, both from
            // apresentacaoFragment.
            if (resultado)
                _idNav.postValue(EventWrapper(R.id.action_apresentacaoFragment_to_clashFragment))
            else
                _idNav.postValue(EventWrapper(R.id.action_apresentacaoFragment_to_encerramentoFragment))
        }
    }

}
