/*
 * Gives a ViewModelProvider a CampeoesViewModel built around the supplied FilmesInteractor.
 */
package br.com.dalravik.clashofmovies.view.viewModels.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import br.com.dalravik.clashofmovies.domain.interactor.FilmesInteractor
import br.com.dalravik.clashofmovies.view.viewModels.CampeoesViewModel

class CampeoesViewModelFactory(private val interactor: FilmesInteractor) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever class is requested, this instance is returned under an unchecked cast.
        return CampeoesViewModel(interactor) as T
    }
}
