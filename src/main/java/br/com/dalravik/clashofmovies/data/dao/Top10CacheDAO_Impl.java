/*
 * Stores and reads a single record in the `cache_top10` table: an id, a last_upd int, and twenty
 * numbered pairs of columns, filme_n and filme_n_titulos. The constructor prepares an INSERT OR
 * REPLACE adapter that binds all forty-two columns and a DELETE adapter keyed only on id. insert
 * and delete run their adapter inside an explicit write transaction through
 * CoroutinesRoom.execute. getTop10Cache selects the whole table outside a transaction and maps the
 * first row to a Top10Cache, or returns null when the table is empty. Because insert replaces on
 * id, writing a new record with the same id overwrites the previous one without a prior delete.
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

import br.com.dalravik.clashofmovies.data.entity.Top10Cache;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Top10CacheDAO_Impl implements Top10CacheDAO {
  // Database handle shared by both adapters and the query; every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Writes every column of a Top10Cache; OR REPLACE overwrites an existing row with the same id
  // rather than failing on the key.
  private final EntityInsertionAdapter<Top10Cache> __insertionAdapterOfTop10Cache;

  // Deletes by id only; the other fields of the entity passed in play no part.
  private final EntityDeletionOrUpdateAdapter<Top10Cache> __deletionAdapterOfTop10Cache;

  public Top10CacheDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTop10Cache = new EntityInsertionAdapter<Top10Cache>(__db) {
      @Override
      public String createQuery() {
        // Forty-two columns and forty-two placeholders. Bind positions follow this list: id is 1,
        // last_upd is 2, and filme_n goes to 2n+1 with filme_n_titulos at 2n+2, so filme_7 binds
        // at 15 and 16 and filme_20 at 41 and 42.
        return "INSERT OR REPLACE INTO `cache_top10` (`id`,`last_upd`,`filme_1`,`filme_1_titulos`,`filme_2`,`filme_2_titulos`,`filme_3`,`filme_3_titulos`,`filme_4`,`filme_4_titulos`,`filme_5`,`filme_5_titulos`,`filme_6`,`filme_6_titulos`,`filme_7`,`filme_7_titulos`,`filme_8`,`filme_8_titulos`,`filme_9`,`filme_9_titulos`,`filme_10`,`filme_10_titulos`,`filme_11`,`filme_11_titulos`,`filme_12`,`filme_12_titulos`,`filme_13`,`filme_13_titulos`,`filme_14`,`filme_14_titulos`,`filme_15`,`filme_15_titulos`,`filme_16`,`filme_16_titulos`,`filme_17`,`filme_17_titulos`,`filme_18`,`filme_18_titulos`,`filme_19`,`filme_19_titulos`,`filme_20`,`filme_20_titulos`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Top10Cache value) {
        // Each value is passed to bindLong as a long; narrower integral values widen without loss.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getUltimaAtualizacao());
        stmt.bindLong(3, value.getFilme1());
        stmt.bindLong(4, value.getFilme1Titulos());
        stmt.bindLong(5, value.getFilme2());
        stmt.bindLong(6, value.getFilme2Titulos());
        stmt.bindLong(7, value.getFilme3());
        stmt.bindLong(8, value.getFilme3Titulos());
        stmt.bindLong(9, value.getFilme4());
        stmt.bindLong(10, value.getFilme4Titulos());
        stmt.bindLong(11, value.getFilme5());
        stmt.bindLong(12, value.getFilme5Titulos());
        stmt.bindLong(13, value.getFilme6());
        stmt.bindLong(14, value.getFilme6Titulos());
        stmt.bindLong(15, value.getFilme7());
        stmt.bindLong(16, value.getFilme7Titulos());
        stmt.bindLong(17, value.getFilme8());
        stmt.bindLong(18, value.getFilme8Titulos());
        stmt.bindLong(19, value.getFilme9());
        stmt.bindLong(20, value.getFilme9Titulos());
        stmt.bindLong(21, value.getFilme10());
        stmt.bindLong(22, value.getFilme10Titulos());
        stmt.bindLong(23, value.getFilme11());
        stmt.bindLong(24, value.getFilme11Titulos());
        stmt.bindLong(25, value.getFilme12());
        stmt.bindLong(26, value.getFilme12Titulos());
        stmt.bindLong(27, value.getFilme13());
        stmt.bindLong(28, value.getFilme13Titulos());
        stmt.bindLong(29, value.getFilme14());
        stmt.bindLong(30, value.getFilme14Titulos());
        stmt.bindLong(31, value.getFilme15());
        stmt.bindLong(32, value.getFilme15Titulos());
        stmt.bindLong(33, value.getFilme16());
        stmt.bindLong(34, value.getFilme16Titulos());
        stmt.bindLong(35, value.getFilme17());
        stmt.bindLong(36, value.getFilme17Titulos());
        stmt.bindLong(37, value.getFilme18());
        stmt.bindLong(38, value.getFilme18Titulos());
        stmt.bindLong(39, value.getFilme19());
        stmt.bindLong(40, value.getFilme19Titulos());
        stmt.bindLong(41, value.getFilme20());
        // The last index must equal the placeholder count; adding a slot means extending the
        // column list, the placeholders, this bind sequence, the column lookups and the
        // constructor call in getTop10Cache together.
        stmt.bindLong(42, value.getFilme20Titulos());
      }
    };
    this.__deletionAdapterOfTop10Cache = new EntityDeletionOrUpdateAdapter<Top10Cache>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cache_top10` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Top10Cache value) {
        // Only the id is bound, so a delete removes whichever row has that id whatever its other
        // fields hold; when none matches, nothing is deleted and no error is raised.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public Object insert(final Top10Cache entity, final Continuation<? super Unit> continuation) {
    // The true flag marks the callable as transactional, so Room runs it on its transaction
    // executor; the returned Object is the result or the coroutine suspension marker.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back; otherwise it commits.
        __db.beginTransaction();
        try {
          __insertionAdapterOfTop10Cache.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Top10Cache entity, final Continuation<? super Unit> continuation) {
    // Same transaction pattern as insert, wrapping the single id-only DELETE.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfTop10Cache.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTop10Cache(final Continuation<? super Top10Cache> continuation) {
    // Selects every row with no WHERE clause; only the first one is used below.
    final String _sql = "select * from cache_top10";
    // Pooled statement with zero bind arguments, released in the finally block after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancellation of the calling coroutine be forwarded to the query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Top10Cache>() {
      @Override
      @Nullable
      public Top10Cache call() throws Exception {
        // The cursor is owned here and must be closed on every path, which the finally block does.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are found by column name and throw if a column is missing, so the read side
          // does not depend on the table's column order the way the insert binding does.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUltimaAtualizacao = CursorUtil.getColumnIndexOrThrow(_cursor, "last_upd");
          final int _cursorIndexOfFilme1 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_1");
          final int _cursorIndexOfFilme1Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_1_titulos");
          final int _cursorIndexOfFilme2 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_2");
          final int _cursorIndexOfFilme2Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_2_titulos");
          final int _cursorIndexOfFilme3 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_3");
          final int _cursorIndexOfFilme3Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_3_titulos");
          final int _cursorIndexOfFilme4 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_4");
          final int _cursorIndexOfFilme4Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_4_titulos");
          final int _cursorIndexOfFilme5 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_5");
          final int _cursorIndexOfFilme5Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_5_titulos");
          final int _cursorIndexOfFilme6 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_6");
          final int _cursorIndexOfFilme6Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_6_titulos");
          final int _cursorIndexOfFilme7 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_7");
          final int _cursorIndexOfFilme7Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_7_titulos");
          final int _cursorIndexOfFilme8 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_8");
          final int _cursorIndexOfFilme8Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_8_titulos");
          final int _cursorIndexOfFilme9 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_9");
          final int _cursorIndexOfFilme9Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_9_titulos");
          final int _cursorIndexOfFilme10 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_10");
          final int _cursorIndexOfFilme10Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_10_titulos");
          final int _cursorIndexOfFilme11 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_11");
          final int _cursorIndexOfFilme11Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_11_titulos");
          final int _cursorIndexOfFilme12 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_12");
          final int _cursorIndexOfFilme12Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_12_titulos");
          final int _cursorIndexOfFilme13 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_13");
          final int _cursorIndexOfFilme13Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_13_titulos");
          final int _cursorIndexOfFilme14 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_14");
          final int _cursorIndexOfFilme14Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_14_titulos");
          final int _cursorIndexOfFilme15 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_15");
          final int _cursorIndexOfFilme15Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_15_titulos");
          final int _cursorIndexOfFilme16 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_16");
          final int _cursorIndexOfFilme16Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_16_titulos");
          final int _cursorIndexOfFilme17 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_17");
          final int _cursorIndexOfFilme17Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_17_titulos");
          final int _cursorIndexOfFilme18 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_18");
          final int _cursorIndexOfFilme18Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_18_titulos");
          final int _cursorIndexOfFilme19 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_19");
          final int _cursorIndexOfFilme19Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_19_titulos");
          final int _cursorIndexOfFilme20 = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_20");
          final int _cursorIndexOfFilme20Titulos = CursorUtil.getColumnIndexOrThrow(_cursor, "filme_20_titulos");
          final Top10Cache _result;
          // Only the first row is mapped; an empty table yields null and extra rows are ignored.
          if(_cursor.moveToFirst()) {
            final byte _tmpId;
            // Read as a short and narrowed to byte, so ids outside -128..127 wrap: a stored 200
            // reads back as -56.
            _tmpId = (byte) _cursor.getShort(_cursorIndexOfId);
            final int _tmpUltimaAtualizacao;
            // last_upd is read back as an int, so only values within the int range survive the
            // round trip unchanged.
            _tmpUltimaAtualizacao = _cursor.getInt(_cursorIndexOfUltimaAtualizacao);
            final short _tmpFilme1;
            // Each filme_n value is read as a short, so the round trip keeps only values in
            // -32768..32767, while its filme_n_titulos companion is read as an int.
            _tmpFilme1 = _cursor.getShort(_cursorIndexOfFilme1);
            final int _tmpFilme1Titulos;
            _tmpFilme1Titulos = _cursor.getInt(_cursorIndexOfFilme1Titulos);
            final short _tmpFilme2;
            _tmpFilme2 = _cursor.getShort(_cursorIndexOfFilme2);
            final int _tmpFilme2Titulos;
            _tmpFilme2Titulos = _cursor.getInt(_cursorIndexOfFilme2Titulos);
            final short _tmpFilme3;
            _tmpFilme3 = _cursor.getShort(_cursorIndexOfFilme3);
            final int _tmpFilme3Titulos;
            _tmpFilme3Titulos = _cursor.getInt(_cursorIndexOfFilme3Titulos);
            final short _tmpFilme4;
            _tmpFilme4 = _cursor.getShort(_cursorIndexOfFilme4);
            final int _tmpFilme4Titulos;
            _tmpFilme4Titulos = _cursor.getInt(_cursorIndexOfFilme4Titulos);
            final short _tmpFilme5;
            _tmpFilme5 = _cursor.getShort(_cursorIndexOfFilme5);
            final int _tmpFilme5Titulos;
            _tmpFilme5Titulos = _cursor.getInt(_cursorIndexOfFilme5Titulos);
            final short _tmpFilme6;
            _tmpFilme6 = _cursor.getShort(_cursorIndexOfFilme6);
            final int _tmpFilme6Titulos;
            _tmpFilme6Titulos = _cursor.getInt(_cursorIndexOfFilme6Titulos);
            final short _tmpFilme7;
            _tmpFilme7 = _cursor.getShort(_cursorIndexOfFilme7);
            final int _tmpFilme7Titulos;
            _tmpFilme7Titulos = _cursor.getInt(_cursorIndexOfFilme7Titulos);
            final short _tmpFilme8;
            _tmpFilme8 = _cursor.getShort(_cursorIndexOfFilme8);
            final int _tmpFilme8Titulos;
            _tmpFilme8Titulos = _cursor.getInt(_cursorIndexOfFilme8Titulos);
            final short _tmpFilme9;
            _tmpFilme9 = _cursor.getShort(_cursorIndexOfFilme9);
            final int _tmpFilme9Titulos;
            _tmpFilme9Titulos = _cursor.getInt(_cursorIndexOfFilme9Titulos);
            final short _tmpFilme10;
            _tmpFilme10 = _cursor.getShort(_cursorIndexOfFilme10);
            final int _tmpFilme10Titulos;
            _tmpFilme10Titulos = _cursor.getInt(_cursorIndexOfFilme10Titulos);
            final short _tmpFilme11;
            _tmpFilme11 = _cursor.getShort(_cursorIndexOfFilme11);
            final int _tmpFilme11Titulos;
            _tmpFilme11Titulos = _cursor.getInt(_cursorIndexOfFilme11Titulos);
            final short _tmpFilme12;
            _tmpFilme12 = _cursor.getShort(_cursorIndexOfFilme12);
            final int _tmpFilme12Titulos;
            _tmpFilme12Titulos = _cursor.getInt(_cursorIndexOfFilme12Titulos);
            final short _tmpFilme13;
            _tmpFilme13 = _cursor.getShort(_cursorIndexOfFilme13);
            final int _tmpFilme13Titulos;
            _tmpFilme13Titulos = _cursor.getInt(_cursorIndexOfFilme13Titulos);
            final short _tmpFilme14;
            _tmpFilme14 = _cursor.getShort(_cursorIndexOfFilme14);
            final int _tmpFilme14Titulos;
            _tmpFilme14Titulos = _cursor.getInt(_cursorIndexOfFilme14Titulos);
            final short _tmpFilme15;
            _tmpFilme15 = _cursor.getShort(_cursorIndexOfFilme15);
            final int _tmpFilme15Titulos;
            _tmpFilme15Titulos = _cursor.getInt(_cursorIndexOfFilme15Titulos);
            final short _tmpFilme16;
            _tmpFilme16 = _cursor.getShort(_cursorIndexOfFilme16);
            final int _tmpFilme16Titulos;
            _tmpFilme16Titulos = _cursor.getInt(_cursorIndexOfFilme16Titulos);
            final short _tmpFilme17;
            _tmpFilme17 = _cursor.getShort(_cursorIndexOfFilme17);
            final int _tmpFilme17Titulos;
            _tmpFilme17Titulos = _cursor.getInt(_cursorIndexOfFilme17Titulos);
            final short _tmpFilme18;
            _tmpFilme18 = _cursor.getShort(_cursorIndexOfFilme18);
            final int _tmpFilme18Titulos;
            _tmpFilme18Titulos = _cursor.getInt(_cursorIndexOfFilme18Titulos);
            final short _tmpFilme19;
            _tmpFilme19 = _cursor.getShort(_cursorIndexOfFilme19);
            final int _tmpFilme19Titulos;
            _tmpFilme19Titulos = _cursor.getInt(_cursorIndexOfFilme19Titulos);
            final short _tmpFilme20;
            _tmpFilme20 = _cursor.getShort(_cursorIndexOfFilme20);
            final int _tmpFilme20Titulos;
            _tmpFilme20Titulos = _cursor.getInt(_cursorIndexOfFilme20Titulos);
            // Arguments follow the constructor's order: id, last_upd, then the twenty pairs from
            // slot 1 to 20, each filme_n before its filme_n_titulos; a shifted argument would put
            // every later value in the wrong field.
            _result = new Top10Cache(_tmpId,_tmpUltimaAtualizacao,_tmpFilme1,_tmpFilme1Titulos,_tmpFilme2,_tmpFilme2Titulos,_tmpFilme3,_tmpFilme3Titulos,_tmpFilme4,_tmpFilme4Titulos,_tmpFilme5,_tmpFilme5Titulos,_tmpFilme6,_tmpFilme6Titulos,_tmpFilme7,_tmpFilme7Titulos,_tmpFilme8,_tmpFilme8Titulos,_tmpFilme9,_tmpFilme9Titulos,_tmpFilme10,_tmpFilme10Titulos,_tmpFilme11,_tmpFilme11Titulos,_tmpFilme12,_tmpFilme12Titulos,_tmpFilme13,_tmpFilme13Titulos,_tmpFilme14,_tmpFilme14Titulos,_tmpFilme15,_tmpFilme15Titulos,_tmpFilme16,_tmpFilme16Titulos,_tmpFilme17,_tmpFilme17Titulos,_tmpFilme18,_tmpFilme18Titulos,_tmpFilme19,_tmpFilme19Titulos,_tmpFilme20,_tmpFilme20Titulos);
          } else {
            // No row in the table: callers receive null rather than an empty cache object.
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and releases the pooled statement whether mapping succeeded or
          // threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // All columns map to primitive types, so the list of required type converters is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
