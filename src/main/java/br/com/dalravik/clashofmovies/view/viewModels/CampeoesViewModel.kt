/*
 * Exposes the interactor's film list and empty-list flag directly and lets the screen trigger
 * either carregarMeusCampeoes or carregarTop10; this class keeps no state, so results reach the
 * view only through those interactor LiveData.
 */
package br.com.dalravik.clashofmovies.view.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.dalravik.clashofmovies.domain.dto.FilmeDTO
import br.com.dalravik.clashofmovies.domain.interactor.FilmesInteractor

import kotlinx.coroutines.launch

class CampeoesViewModel constructor(
    private val filmesInteractor: FilmesInteractor
) : ViewModel() {

    val listaFilmes: LiveData<List<FilmeDTO>> = filmesInteractor.listMovies
    val indListaVazia: LiveData<Boolean> = filmesInteractor.indListaVazia

    fun carregarListaCampeoes() {
        viewModelScope.launch {
            filmesInteractor.carregarMeusCampeoes()
        }
    }

    fun carregarTop10() {

        viewModelScope.launch {
            filmesInteractor.carregarTop10()
        }
    }


}
