/*
 * Wraps the settings DAO for coroutine callers, running every insert, update and read on the IO
 * dispatcher so callers only suspend; the companion shares one instance.
 */
package br.com.dalravik.clashofmovies.data.repository

import br.com.dalravik.clashofmovies.data.dao.SettingsDAO
import br.com.dalravik.clashofmovies.data.entity.Settings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsRepository private constructor(private val dao: SettingsDAO) {
    suspend fun insert(entity: Settings) = withContext(Dispatchers.IO) { dao.insert(entity) }
    suspend fun update(entity: Settings) = withContext(Dispatchers.IO) { dao.update(entity) }

    suspend fun getSettings(): Settings = withContext(Dispatchers.IO) { dao.getSettings() }

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: SettingsRepository? = null

        fun getInstance(dao: SettingsDAO) =
            instance ?: synchronized(this) {
                // Rechecked under the lock so two threads that both saw null build only one
                // repository; the dao passed to later calls is ignored.
                instance ?: SettingsRepository(dao).also { instance = it }
            }
    }
}
