/*
 * Room access for ClashDoDia rows, with insert, update and delete, plus a read of the row with the
 * highest diaS.
 */
package br.com.dalravik.clashofmovies.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.com.dalravik.clashofmovies.data.entity.ClashDoDia

@Dao
interface ClashDoDiaDAO {
    @Insert
    suspend fun insert(entity: ClashDoDia)
    @Update
    suspend fun update(entity: ClashDoDia)
    @Delete
    suspend fun delete(entity: ClashDoDia)

    /**
     * Returns only the newest row by diaS. It is declared non-null, unlike findById in FilmesDAO.
     */
    @Query("SELECT * FROM ClashDoDia ORDER BY diaS DESC LIMIT 1")
    suspend fun getClash(): ClashDoDia
}
