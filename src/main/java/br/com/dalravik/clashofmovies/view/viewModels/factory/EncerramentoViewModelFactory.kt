/*
 * Gives a ViewModelProvider an EncerramentoViewModel built around the supplied
 * EncerramentoInteractor.
 */
package br.com.dalravik.clashofmovies.view.viewModels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.dalravik.clashofmovies.domain.interactor.EncerramentoInteractor
import br.com.dalravik.clashofmovies.view.viewModels.EncerramentoViewModel

class EncerramentoViewModelFactory(private val interactor: EncerramentoInteractor) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this instance is returned under an unchecked cast.
        return EncerramentoViewModel(interactor) as T
    }
}
