/*
 * Room database implementation for schema version 1. createOpenHelper builds the open helper,
 * whose delegate creates the four tables on first open and drops them on a destructive reset. On
 * every open the delegate stores the database and starts invalidation tracking before calling the
 * registered callbacks. The TABLES array drives the drop loop, the clear loop and the invalidation
 * tracker, so a new table must be added there as well as in createAllTables. Each DAO getter
 * builds its implementation lazily, once per database instance.
 */
package br.com.dalravik.clashofmovies.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import br.com.dalravik.clashofmovies.data.dao.ClashDoDiaDAO;
import br.com.dalravik.clashofmovies.data.dao.ClashDoDiaDAO_Impl;
import br.com.dalravik.clashofmovies.data.dao.FilmesDAO;
import br.com.dalravik.clashofmovies.data.dao.FilmesDAO_Impl;
import br.com.dalravik.clashofmovies.data.dao.SettingsDAO;
import br.com.dalravik.clashofmovies.data.dao.SettingsDAO_Impl;
import br.com.dalravik.clashofmovies.data.dao.Top10CacheDAO;
import br.com.dalravik.clashofmovies.data.dao.Top10CacheDAO_Impl;

/**
 * The database class Room's databaseBuilder loads by name: it creates the four tables whose columns
 * the *DAO_Impl SQL names and hands out those DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Lists every table. dropAllTables, clearAllTables and the InvalidationTracker all use it, so it
  // must name the same tables that createAllTables creates.
  private static final String[] TABLES = {"filmes", "settings", "clash_do_dia", "cache_top10"};

  // volatile, together with the double-checked locking in the getters, lets a thread that skips
  // the lock still see a fully built DAO.
  private volatile ClashDoDiaDAO _clashDoDiaDAO;

  private volatile FilmesDAO _filmesDAO;

  private volatile SettingsDAO _settingsDAO;

  private volatile Top10CacheDAO _top10CacheDAO;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version. RoomOpenHelper checks it, together with the
    // identity string given as the last argument, against what an existing database file stores.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `filmes` (`id_filme` INTEGER NOT NULL, `qtd_vitorias` INTEGER NOT NULL, `qtd_derrotas` INTEGER NOT NULL, `qtd_titulos` INTEGER NOT NULL, PRIMARY KEY(`id_filme`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`id` INTEGER NOT NULL, `ind_musica` INTEGER NOT NULL, `ind_fx` INTEGER NOT NULL, `ind_skip_ads` INTEGER NOT NULL, `ind_premium` INTEGER NOT NULL, `ind_avaliacao` INTEGER NOT NULL, `ind_instrucao` INTEGER NOT NULL, `qtd_runs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // clash_do_dia ends up with 2 + 8 + 11 = 21 columns: the id and end time, the eight drawn
        // films, then ten phase results and the speed-up flag. Every column is INTEGER NOT NULL.
        final StringBuilder _clash = new StringBuilder("CREATE TABLE IF NOT EXISTS `clash_do_dia` (`id_clash` INTEGER NOT NULL, `fim_clash` INTEGER NOT NULL");
        // Produces id_filme_1 through id_filme_8.
        for (int _i = 1; _i <= 8; _i++) {
          _clash.append(", `id_filme_").append(_i).append("` INTEGER NOT NULL");
        }
        for (String _column : new String[] {"id_vencedor_q1", "id_vencedor_q2", "id_vencedor_q3", "id_vencedor_q4", "id_perdedor_s1", "id_perdedor_s2", "id_vencedor_s1", "id_vencedor_s2", "id_vencedor_bronze", "id_vencedor_final", "ind_speed_up"}) {
          _clash.append(", `").append(_column).append("` INTEGER NOT NULL");
        }
        db.execSQL(_clash.append(", PRIMARY KEY(`id_clash`))").toString());
        // cache_top10 holds 20 ranked slots, each stored as a film column plus a titles column,
        // from filme_1 and filme_1_titulos up to filme_20_titulos. That gives 2 + 40 = 42 columns.
        final StringBuilder _cache = new StringBuilder("CREATE TABLE IF NOT EXISTS `cache_top10` (`id` INTEGER NOT NULL, `last_upd` INTEGER NOT NULL");
        for (int _i = 1; _i <= 20; _i++) {
          _cache.append(", `filme_").append(_i).append("` INTEGER NOT NULL, `filme_").append(_i).append("_titulos` INTEGER NOT NULL");
        }
        db.execSQL(_cache.append(", PRIMARY KEY(`id`))").toString());
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF EXISTS keeps the drop from failing on a table that was never created.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // mCallbacks is guarded because it may be null.
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the tracker initialised before the callbacks run, so a
        // callback that queries finds both in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }
    }, "clashofmovies-1");
    // The file name comes from config.name. The factory from the builder's configuration creates
    // the actual helper around the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches exactly the names in TABLES.
    return new InvalidationTracker(this, TABLES);
  }

  @Override
  public void clearAllTables() {
    // This assertion rejects a clear attempted on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction. If one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls them all back.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public ClashDoDiaDAO clashDoDiaDAO() {
    // Double-checked locking: once the DAO is built, the unlocked read is the fast path. The
    // second check inside the lock stops two threads from each creating an instance.
    if (_clashDoDiaDAO == null) {
      synchronized (this) {
        if (_clashDoDiaDAO == null) {
          _clashDoDiaDAO = new ClashDoDiaDAO_Impl(this);
        }
      }
    }
    return _clashDoDiaDAO;
  }

  @Override
  public FilmesDAO filmesDAO() {
    // Same once-only lazy creation as clashDoDiaDAO.
    if (_filmesDAO == null) {
      synchronized (this) {
        if (_filmesDAO == null) {
          _filmesDAO = new FilmesDAO_Impl(this);
        }
      }
    }
    return _filmesDAO;
  }

  @Override
  public SettingsDAO settingsDAO() {
    // Same once-only lazy creation as clashDoDiaDAO.
    if (_settingsDAO == null) {
      synchronized (this) {
        if (_settingsDAO == null) {
          _settingsDAO = new SettingsDAO_Impl(this);
        }
      }
    }
    return _settingsDAO;
  }

  @Override
  public Top10CacheDAO top10CacheDAO() {
    // Same once-only lazy creation as clashDoDiaDAO.
    if (_top10CacheDAO == null) {
      synchronized (this) {
        if (_top10CacheDAO == null) {
          _top10CacheDAO = new Top10CacheDAO_Impl(this);
        }
      }
    }
    return _top10CacheDAO;
  }
}
