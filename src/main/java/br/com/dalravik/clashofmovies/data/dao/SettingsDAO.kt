/*
 * Room access for Settings: insert, update, and a read of the row with the largest idSettingS, so
 * a single row comes back even if several were inserted.
 */
package br.com.dalravik.clashofmovies.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import br.com.dalravik.clashofmovies.data.entity.Settings

@Dao
interface SettingsDAO {
    @Insert
    suspend fun insert(entity: Settings)
    @Update
    suspend fun update(entity: Settings)

    @Query("SELECT * FROM Settings ORDER BY idSettingS DESC LIMIT 1")
    suspend fun getSettings(): Settings
}
