/*
 * Room database that holds the four entity tables and is reached through one shared instance per
 * process. getInstance builds the database lazily with double-checked locking on the volatile
 * field. The creation callback seeds the tables on a background coroutine the first time the
 * database is created. The seeding worker gets the database back through getInstance rather than
 * from the callback.
 */
package br.com.dalravik.clashofmovies.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import br.com.dalravik.clashofmovies.data.dao.ClashDoDiaDAO
import br.com.dalravik.clashofmovies.data.dao.FilmesDAO
import br.com.dalravik.clashofmovies.data.dao.SettingsDAO
import br.com.dalravik.clashofmovies.data.dao.Top10CacheDAO
import br.com.dalravik.clashofmovies.data.entity.ClashDoDia
import br.com.dalravik.clashofmovies.data.entity.Filme
import br.com.dalravik.clashofmovies.data.entity.Settings
import br.com.dalravik.clashofmovies.data.entity.Top10Cache
import br.com.dalravik.clashofmovies.data.util.SeedDatabaseWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Database(
    entities = [
        Filme::class,
        ClashDoDia::class,
        Settings::class,
        Top10Cache::class],
    version = 1
)
abstract class AppDatabase: RoomDatabase() {
    abstract fun clashDoDiaDAO(): ClashDoDiaDAO
    abstract fun filmesDAO(): FilmesDAO
    abstract fun settingsDAO(): SettingsDAO
    abstract fun top10CacheDAO(): Top10CacheDAO

    companion object {
        private const val DATABASE_NAME = "clashofmovies-db"

        /**
         * Volatile makes a write by one thread visible to other threads that read instance without
         * holding the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * The first null check skips locking once the database is built. The second check, inside
         * synchronized, stops two threads that both saw null from each building a database.
         */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also {
                    instance = it
                }
            }

        private fun buildDatabase(context: Context): AppDatabase {
            return Room.databaseBuilder(
                context, AppDatabase::class.java, DATABASE_NAME
            ).addCallback(object : Callback() {
                // Room calls this only when the database is first created, not on later opens, so
                // seeding runs once per new database.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    super.onCreate(db)
                    // popula as tabelas ao criar o banco
                    CoroutineScope(Dispatchers.IO).launch {
                        val seedDatabaseWorker = SeedDatabaseWorker(getInstance(context))
                        seedDatabaseWorker.popularTabelas()
                    }
                }
            }).build()
        }
    }
}
