/*
 * Seeds the database with one default Settings row, all flags false and zero runs, inserted
 * through the settings DAO.
 */
package br.com.dalravik.clashofmovies.data.util

import br.com.dalravik.clashofmovies.data.AppDatabase
import br.com.dalravik.clashofmovies.data.entity.Settings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeedDatabaseWorker (private val database: AppDatabase){
    suspend fun popularTabelas() {
        // Switches to Dispatchers.IO so the database insert runs off the caller's thread; the
        // function suspends until it finishes.
        withContext(Dispatchers.IO) {
            try {
                val settingsDAO = database.settingsDAO()
                // Popula config default; o id fica com o valor padrão
                val settings = Settings(
                    indMusica = false,
                    indFx = false,
                    indSkipPropaganda = false,
                    indPremium = false,
                    indAvaliacao = false,
                    indInstrucoes = false,
                    qtdRuns = 0
                )
                settingsDAO.insert(settings)
            } catch (e: Exception) {
                // Any exception is only printed, so the caller gets no error and cannot tell
                // whether the row was written.
                e.printStackTrace()
            }
        }
    }
}
