/*
 * Gives a ViewModelProvider an ApresentacaoViewModel built around the supplied ClashInteractor.
 */
package br.com.dalravik.clashofmovies.view.viewModels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.dalravik.clashofmovies.domain.interactor.ClashInteractor
import br.com.dalravik.clashofmovies.view.viewModels.ApresentacaoViewModel

class ApresentacaoViewModelFactory(private val interactor: ClashInteractor) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this instance is returned under an unchecked cast.
        return ApresentacaoViewModel(interactor) as T
    }
}
