/*
 * Keeps application settings in the `settings` table of a Room database and offers suspending
 * insert, update and read calls. The constructor prepares two statement adapters that share the
 * database handle: an INSERT OR REPLACE and an UPDATE OR REPLACE matched on id. insert and update
 * each run their adapter inside an explicit write transaction through CoroutinesRoom.execute.
 * getSettings runs a plain select outside a transaction and maps only the first row back to a
 * Settings object, or returns null when the table is empty. Flags are stored as 0/1 integers and
 * read back as true for any nonzero value.
 */
package br.com.dalravik.clashofmovies.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.dalravik.clashofmovies.data.entity.Settings;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDAO_Impl implements SettingsDAO {
  // Database handle shared by both adapters and the query; every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Built once per DAO instance; OR REPLACE makes an insert whose id already exists overwrite that
  // row instead of failing on the key.
  private final EntityInsertionAdapter<Settings> __insertionAdapterOfSettings;

  // Binds nine parameters: the eight column values, then the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<Settings> __updateAdapterOfSettings;

  public SettingsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSettings = new EntityInsertionAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes bind indices 1 to 8 in bind below; changing one without the
        // other writes values into the wrong columns.
        return "INSERT OR REPLACE INTO `settings` (`id`,`ind_musica`,`ind_fx`,`ind_skip_ads`,`ind_premium`,`ind_avaliacao`,`ind_instrucao`,`qtd_runs`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        // SQLite has no boolean type, so each flag is written as 1 or 0; getSettings turns it back
        // with a nonzero test.
        _tmp = value.getIndMusica() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIndFx() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIndSkipPropaganda() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIndPremium() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIndAvaliacao() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIndInstrucoes() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        stmt.bindLong(8, value.getQtdRuns());
      }
    };
    this.__updateAdapterOfSettings = new EntityDeletionOrUpdateAdapter<Settings>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 and 9 both come from getId, so the id column is rewritten with its own
        // value and the row keeps the same key.
        return "UPDATE OR REPLACE `settings` SET `id` = ?,`ind_musica` = ?,`ind_fx` = ?,`ind_skip_ads` = ?,`ind_premium` = ?,`ind_avaliacao` = ?,`ind_instrucao` = ?,`qtd_runs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Settings value) {
        stmt.bindLong(1, value.getId());
        final int _tmp;
        _tmp = value.getIndMusica() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getIndFx() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.getIndSkipPropaganda() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.getIndPremium() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.getIndAvaliacao() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.getIndInstrucoes() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        stmt.bindLong(8, value.getQtdRuns());
        // WHERE key; if no row has this id the statement matches nothing, no row is written and no
        // error is raised.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Settings entity, final Continuation<? super Unit> continuation) {
    // The true flag marks the callable as transactional, so Room runs it on its transaction
    // executor; the returned Object is either the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the change back; otherwise it commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSettings.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Settings entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettings.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSettings(final Continuation<? super Settings> continuation) {
    final String _sql = "select * from settings";
    // Pooled statement with zero bind arguments; it must be released, which the finally block
    // below does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine be forwarded to the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Settings>() {
      @Override
      @Nullable
      public Settings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name and throw if a column is missing, so a renamed
          // column must be changed here too.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIndMusica = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_musica");
          final int _cursorIndexOfIndFx = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_fx");
          final int _cursorIndexOfIndSkipPropaganda = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_skip_ads");
          final int _cursorIndexOfIndPremium = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_premium");
          final int _cursorIndexOfIndAvaliacao = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_avaliacao");
          final int _cursorIndexOfIndInstrucoes = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_instrucao");
          final int _cursorIndexOfQtdRuns = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_runs");
          final Settings _result;
          // Only the first row is mapped; any further rows are ignored and an empty result yields
          // null.
          if(_cursor.moveToFirst()) {
            final byte _tmpId;
            // Read as a short and narrowed to byte, so stored ids outside -128..127 wrap: 200
            // reads back as -56.
            _tmpId = (byte) _cursor.getShort(_cursorIndexOfId);
            final boolean _tmpIndMusica;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIndMusica);
            // Any nonzero value counts as true, so a stored 2 also reads as true.
            _tmpIndMusica = _tmp != 0;
            final boolean _tmpIndFx;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIndFx);
            _tmpIndFx = _tmp_1 != 0;
            final boolean _tmpIndSkipPropaganda;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIndSkipPropaganda);
            _tmpIndSkipPropaganda = _tmp_2 != 0;
            final boolean _tmpIndPremium;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIndPremium);
            _tmpIndPremium = _tmp_3 != 0;
            final boolean _tmpIndAvaliacao;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfIndAvaliacao);
            _tmpIndAvaliacao = _tmp_4 != 0;
            final boolean _tmpIndInstrucoes;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIndInstrucoes);
            _tmpIndInstrucoes = _tmp_5 != 0;
            final int _tmpQtdRuns;
            _tmpQtdRuns = _cursor.getInt(_cursorIndexOfQtdRuns);
            _result = new Settings(_tmpId, _tmpIndMusica, _tmpIndFx, _tmpIndSkipPropaganda, _tmpIndPremium, _tmpIndAvaliacao, _tmpIndInstrucoes, _tmpQtdRuns);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on exception, closing the cursor and returning the pooled
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Every column maps to a primitive type, so the list of required type converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
