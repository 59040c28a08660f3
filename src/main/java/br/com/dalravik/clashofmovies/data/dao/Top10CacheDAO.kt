/*
 * Room access for the Top10Cache table: insert, delete, and a read that selects every row but
 * returns a single Top10Cache.
 */
package br.com.dalravik.clashofmovies.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import br.com.dalravik.clashofmovies.data.entity.Top10Cache

@Dao
interface Top10CacheDAO {

    @Insert
    suspend fun insert(entity: Top10Cache)
    @Delete
    suspend fun delete(entity: Top10Cache)

    /**
     * The query has no ORDER BY or LIMIT, so if more than one row exists, which one is returned
     * depends on SQLite's scan order.
     */
    @Query("SELECT * FROM Top10Cache")
    suspend fun getTop10Cache(): Top10Cache
}
