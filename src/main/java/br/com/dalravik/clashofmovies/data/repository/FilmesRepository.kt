/*
 * Runs FilmesDAO reads and writes as suspend calls on the IO dispatcher, behind one lazily created
 * instance shared by all callers.
 */
package br.com.dalravik.clashofmovies.data.repository

import br.com.dalravik.clashofmovies.data.dao.FilmesDAO
import br.com.dalravik.clashofmovies.data.entity.Filme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilmesRepository private constructor(private val dao: FilmesDAO) {

    /**
     * Forwards to dao.insert, so what happens for an existing id depends on that DAO method.
     */
    suspend fun upsert(entity: Filme) = withContext(Dispatchers.IO) {
        dao.insert(entity)
    }

    suspend fun listCampeoes(): List<Filme> = withContext(Dispatchers.IO) {
        dao.listCampeoes()
    }

    suspend fun listLosers(): List<Filme> = withContext(Dispatchers.IO) {
        dao.listLosers()
    }

    suspend fun findById(idFilme: Short) = withContext(Dispatchers.IO) {
        dao.findById(idFilme)
    }

    companion object {
        @Volatile
        private var instance: FilmesRepository? = null

        /**
         * The second null check inside synchronized stops two racing threads from each building an
         * instance.
         */
        fun getInstance(dao: FilmesDAO) = instance ?: synchronized(this) {
            instance ?: FilmesRepository(dao).also { instance = it }
        }
    }
}
