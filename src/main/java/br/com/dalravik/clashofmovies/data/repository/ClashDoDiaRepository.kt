/*
 * Wraps each ClashDoDiaDAO call in a suspend function that runs on the IO dispatcher, so callers
 * can await database work without blocking their own thread. One instance is built lazily by
 * getInstance and shared.
 */
package br.com.dalravik.clashofmovies.data.repository

import br.com.dalravik.clashofmovies.data.dao.ClashDoDiaDAO
import br.com.dalravik.clashofmovies.data.entity.ClashDoDia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClashDoDiaRepository private constructor(private val dao: ClashDoDiaDAO) {

    suspend fun insert(entity: ClashDoDia) = withContext(Dispatchers.IO) {
        dao.insert(entity)
    }

    suspend fun update(entity: ClashDoDia) = withContext(Dispatchers.IO) {
        dao.update(entity)
    }

    suspend fun delete(entity: ClashDoDia) = withContext(Dispatchers.IO) {
        dao.delete(entity)
    }

    suspend fun getClash(): ClashDoDia = withContext(Dispatchers.IO) {
        dao.getClash()
    }

    companion object {
        /**
         * Volatile lets other threads see the assignment made inside synchronized when they do the
         * first, unlocked null check.
         */
        @Volatile
        private var instance: ClashDoDiaRepository? = null

        /**
         * Only the first call's dao is kept; later calls return the existing instance and ignore
         * their argument.
         */
        fun getInstance(dao: ClashDoDiaDAO) =
            instance ?: synchronized(this) {
                instance ?: ClashDoDiaRepository(dao)
                    .also { instance = it }
            }
    }
}
