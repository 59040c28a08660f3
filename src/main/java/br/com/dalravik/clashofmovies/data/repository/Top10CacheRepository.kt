/*
 * Wraps the Top 10 cache DAO for coroutines: insert, delete and the read each run on the IO
 * dispatcher, and the companion lazily builds one shared instance from the first DAO passed.
 */
package br.com.dalravik.clashofmovies.data.repository

import br.com.dalravik.clashofmovies.data.dao.Top10CacheDAO
import br.com.dalravik.clashofmovies.data.entity.Top10Cache

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Top10CacheRepository private constructor(private val dao: Top10CacheDAO) {
    suspend fun insert(entity: Top10Cache) = withContext(Dispatchers.IO) { dao.insert(entity) }
    suspend fun delete(entity: Top10Cache) = withContext(Dispatchers.IO) { dao.delete(entity) }

    suspend fun getTop10Cache(): Top10Cache = withContext(Dispatchers.IO) { dao.getTop10Cache() }

    companion object {
        // For Singleton instantiation
        @Volatile private var instance: Top10CacheRepository? = null

        /**
         * The volatile read skips locking once the instance exists; only the first calls contend
         * for the lock, and the inner check keeps construction to once.
         */
        fun getInstance(dao: Top10CacheDAO) =
            instance ?: synchronized(this) {
                instance ?: Top10CacheRepository(dao).also { instance = it }
            }
    }
}
