/*
 * Room queries over Filme: the top ten winners by elo, the ten most recent losers, an insert and a
 * lookup by id.
 */
package br.com.dalravik.clashofmovies.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import br.com.dalravik.clashofmovies.data.entity.Filme

@Dao
interface FilmesDAO {

    /**
     * Rows flagged vencedorB = 1 are ranked by current elo, highest first, and capped at ten.
     */
    @Query("SELECT * FROM Filme WHERE vencedorB = 1 ORDER BY elo DESC LIMIT 10")
    suspend fun listCampeoes(): List<Filme>

    @Insert
    suspend fun insert(entity: Filme)

    /**
     * Losers are sorted by dataConsideracaoS, newest first. Ties are broken by maxElo, larger
     * first, and the result is capped at ten.
     */
    @Query("SELECT * FROM Filme WHERE vencedorB = 0 ORDER BY dataConsideracaoS DESC, maxElo DESC LIMIT 10")
    suspend fun listLosers(): List<Filme>

    /**
     * Null when the id has no row.
     */
    @Query("SELECT * FROM Filme WHERE idFilmeS = :idFilme")
    suspend fun findById(idFilme: Short): Filme?
}
