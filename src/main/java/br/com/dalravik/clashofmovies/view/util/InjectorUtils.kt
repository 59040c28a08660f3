/*
 * Builds the view model factories by hand, wiring each one to the interactor it needs. Every
 * factory method resolves the database from the application context, takes repositories from each
 * repository's getInstance, and constructs a fresh interactor around them on each call. The
 * Apresentacao and Clash factories both use ClashInteractor, but each call creates its own
 * instance, so their view models do not share one interactor object. Campeoes uses
 * FilmesInteractor and Encerramento uses EncerramentoInteractor.
 */
package br.com.dalravik.clashofmovies.view.util

import android.content.Context

import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.repository.ClashDoDiaRepository
import br.com.dalravik.clashofmovies.data.repository.FilmesRepository
import br.com.dalravik.clashofmovies.data.repository.SettingsRepository
import br.com.dalravik.clashofmovies.data.repository.Top10CacheRepository
import br.com.dalravik.clashofmovies.domain.interactor.ClashInteractor
import br.com.dalravik.clashofmovies.domain.interactor.EncerramentoInteractor
import br.com.dalravik.clashofmovies.domain.interactor.FilmesInteractor
import br.com.dalravik.clashofmovies.view.viewModels.factory.ApresentacaoViewModelFactory
import br.com.dalravik.clashofmovies.view.viewModels.factory.CampeoesViewModelFactory
import br.com.dalravik.clashofmovies.view.viewModels.factory.ClashViewModelFactory
import br.com.dalravik.clashofmovies.view.viewModels.factory.EncerramentoViewModelFactory

/**
 * Essa classe serve apenas para instanciar os recursos necessários.
 */
object InjectorUtils {

    /**
     * Only the application context reaches AppDatabase.getInstance, so callers may pass an
     * Activity or Fragment context to any method here.
     */
    private fun getSettingsRepository(context: Context): SettingsRepository {
        return SettingsRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).settingsDAO()
        )
    }

    private fun getClashDoDiaRepository(context: Context): ClashDoDiaRepository {
        return ClashDoDiaRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).clashDoDiaDAO()
        )
    }

    private fun getFilmesRepository(context: Context): FilmesRepository {
        return FilmesRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).filmesDAO()
        )
    }

    private fun getTop10CacheRepository(context: Context): Top10CacheRepository {
        return Top10CacheRepository.getInstance(
            AppDatabase.getInstance(context.applicationContext).top10CacheDAO()
        )
    }

    private fun getFilmesInteractor(context: Context): FilmesInteractor {
        return FilmesInteractor(
            getFilmesRepository(context),
            getTop10CacheRepository(context)
        )
    }

    /**
     * Built anew on every call, while the repositories come from getInstance, so two callers get
     * distinct interactors over the same repository lookups.
     */
    private fun getClashInteractor(context: Context): ClashInteractor {
        return ClashInteractor(
            getClashDoDiaRepository(context),
            getFilmesRepository(context),
            getSettingsRepository(context)
        )
    }

    /**
     * Needs only the daily clash and settings repositories, not the films repository.
     */
    private fun getEncerramentoInteractor(context: Context): EncerramentoInteractor {
        return EncerramentoInteractor(
            getClashDoDiaRepository(context),
            getSettingsRepository(context)
        )
    }

    /**
     * Método que retorna a factory p viewModel Apresentacao
     */
    fun provideApresentacaoViewModelFactory(
        context: Context,
    ): ApresentacaoViewModelFactory {
        // The presentation screen only triggers a battle, yet it receives the same full
        // ClashInteractor wiring as the clash screen.
        return ApresentacaoViewModelFactory(getClashInteractor(context))
    }

    /**
     * Método que retorna a factory p viewModel Clash
     */
    fun provideClashViewModelFactory(
        context: Context,
    ): ClashViewModelFactory {
        return ClashViewModelFactory(getClashInteractor(context))
    }

    /**
     * Método que retorna a factory p viewModel Encerramento
     */
    fun provideEncerramentoViewModelFactory(
        context: Context,
    ): EncerramentoViewModelFactory {
        return EncerramentoViewModelFactory(getEncerramentoInteractor(context))
    }

    /**
     * Método que retorna a factory p viewModel Campeoes
     */
    fun provideCampeoesViewModelFactory(
        context: Context,
    ): CampeoesViewModelFactory {
        // Campeoes is the only factory that depends on the films interactor and, through it, the
        // top 10 cache repository.
        return CampeoesViewModelFactory(getFilmesInteractor(context))
    }

}
