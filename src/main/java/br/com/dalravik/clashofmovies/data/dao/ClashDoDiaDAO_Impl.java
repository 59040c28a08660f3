/*
 * Persists and reads back the daily clash record in the clash_do_dia table through Room. The
 * constructor builds three statement adapters on the shared RoomDatabase. insert, delete and
 * update each run one of them inside a write transaction via CoroutinesRoom, while getClash runs a
 * read query and rebuilds a ClashDoDia from the first row. Each write opens a transaction, runs
 * its adapter and marks success before ending it, so an exception thrown mid-write leaves the
 * table unchanged. Every method is suspend-style: it takes a Continuation and returns either its
 * result or the coroutine suspension marker.
 */
package br.com.dalravik.clashofmovies.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.dalravik.clashofmovies.data.entity.ClashDoDia;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClashDoDiaDAO_Impl implements ClashDoDiaDAO {
  // The database that every adapter and query in this class uses; transactions and cursors all go
  // through it.
  private final RoomDatabase __db;

  // Writes a full row and replaces on conflict; only insert uses it.
  private final EntityInsertionAdapter<ClashDoDia> __insertionAdapterOfClashDoDia;

  // Deletes by id_clash alone; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<ClashDoDia> __deletionAdapterOfClashDoDia;

  // Rewrites every column of the row matched by id_clash; only update uses it.
  private final EntityDeletionOrUpdateAdapter<ClashDoDia> __updateAdapterOfClashDoDia;

  public ClashDoDiaDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClashDoDia = new EntityInsertionAdapter<ClashDoDia>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that conflicts on a uniqueness constraint is removed and this one
        // is written, so a conflicting insert overwrites instead of failing.
        return "INSERT OR REPLACE INTO `clash_do_dia` (`id_clash`,`fim_clash`,`id_filme_1`,`id_filme_2`,`id_filme_3`,`id_filme_4`,`id_filme_5`,`id_filme_6`,`id_filme_7`,`id_filme_8`,`id_vencedor_q1`,`id_vencedor_q2`,`id_vencedor_q3`,`id_vencedor_q4`,`id_perdedor_s1`,`id_perdedor_s2`,`id_vencedor_s1`,`id_vencedor_s2`,`id_vencedor_bronze`,`id_vencedor_final`,`ind_speed_up`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClashDoDia value) {
        // Bind positions must follow the column list in the query exactly: 1 is id_clash, 2
        // fim_clash, 3 to 10 the eight film ids, 11 to 20 the bracket results and 21 the flag.
        // Because every value is bound as a long, a mismatch stores data in the wrong column
        // without any error.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFimClash());
        stmt.bindLong(3, value.getIdFilme1());
        stmt.bindLong(4, value.getIdFilme2());
        stmt.bindLong(5, value.getIdFilme3());
        stmt.bindLong(6, value.getIdFilme4());
        stmt.bindLong(7, value.getIdFilme5());
        stmt.bindLong(8, value.getIdFilme6());
        stmt.bindLong(9, value.getIdFilme7());
        stmt.bindLong(10, value.getIdFilme8());
        stmt.bindLong(11, value.getIdFilmeVencedorQuartas1());
        stmt.bindLong(12, value.getIdFilmeVencedorQuartas2());
        stmt.bindLong(13, value.getIdFilmeVencedorQuartas3());
        stmt.bindLong(14, value.getIdFilmeVencedorQuartas4());
        stmt.bindLong(15, value.getIdFilmePerdedorSemi1());
        stmt.bindLong(16, value.getIdFilmePerdedorSemi2());
        stmt.bindLong(17, value.getIdFilmeVencedorSemi1());
        stmt.bindLong(18, value.getIdFilmeVencedorSemi2());
        stmt.bindLong(19, value.getIdFilmeVencedorTerceiro());
        stmt.bindLong(20, value.getIdFilmeVencedorFinal());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false;
        // getClash reads it back as true for any non-zero value.
        _tmp = value.getIndSpeedUpConsumido() ? 1 : 0;
        stmt.bindLong(21, _tmp);
      }
    };
    this.__deletionAdapterOfClashDoDia = new EntityDeletionOrUpdateAdapter<ClashDoDia>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the entity passed in play no part, and an
        // id with no row deletes nothing.
        return "DELETE FROM `clash_do_dia` WHERE `id_clash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClashDoDia value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfClashDoDia = new EntityDeletionOrUpdateAdapter<ClashDoDia>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, if the new values conflict with another row on a uniqueness constraint,
        // that other row is deleted instead of the update failing.
        return "UPDATE OR REPLACE `clash_do_dia` SET `id_clash` = ?,`fim_clash` = ?,`id_filme_1` = ?,`id_filme_2` = ?,`id_filme_3` = ?,`id_filme_4` = ?,`id_filme_5` = ?,`id_filme_6` = ?,`id_filme_7` = ?,`id_filme_8` = ?,`id_vencedor_q1` = ?,`id_vencedor_q2` = ?,`id_vencedor_q3` = ?,`id_vencedor_q4` = ?,`id_perdedor_s1` = ?,`id_perdedor_s2` = ?,`id_vencedor_s1` = ?,`id_vencedor_s2` = ?,`id_vencedor_bronze` = ?,`id_vencedor_final` = ?,`ind_speed_up` = ? WHERE `id_clash` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ClashDoDia value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFimClash());
        stmt.bindLong(3, value.getIdFilme1());
        stmt.bindLong(4, value.getIdFilme2());
        stmt.bindLong(5, value.getIdFilme3());
        stmt.bindLong(6, value.getIdFilme4());
        stmt.bindLong(7, value.getIdFilme5());
        stmt.bindLong(8, value.getIdFilme6());
        stmt.bindLong(9, value.getIdFilme7());
        stmt.bindLong(10, value.getIdFilme8());
        stmt.bindLong(11, value.getIdFilmeVencedorQuartas1());
        stmt.bindLong(12, value.getIdFilmeVencedorQuartas2());
        stmt.bindLong(13, value.getIdFilmeVencedorQuartas3());
        stmt.bindLong(14, value.getIdFilmeVencedorQuartas4());
        stmt.bindLong(15, value.getIdFilmePerdedorSemi1());
        stmt.bindLong(16, value.getIdFilmePerdedorSemi2());
        stmt.bindLong(17, value.getIdFilmeVencedorSemi1());
        stmt.bindLong(18, value.getIdFilmeVencedorSemi2());
        stmt.bindLong(19, value.getIdFilmeVencedorTerceiro());
        stmt.bindLong(20, value.getIdFilmeVencedorFinal());
        final int _tmp;
        _tmp = value.getIndSpeedUpConsumido() ? 1 : 0;
        stmt.bindLong(21, _tmp);
        // The 22nd placeholder is the WHERE id. Position 1 gets the same value, so the matched row
        // keeps its id and only the other 20 columns change.
        stmt.bindLong(22, value.getId());
      }
    };
  }

  @Override
  public Object insert(final ClashDoDia entity, final Continuation<? super Unit> continuation) {
    // The true flag makes this a transactional call, so CoroutinesRoom runs the callable on Room's
    // transaction context instead of the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfClashDoDia.insert(entity);
          // Success is marked only after the adapter returns. If insert throws, the flag is never
          // set, and endTransaction in finally rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final ClashDoDia entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns how many rows were deleted, but that count is not used; the caller gets
          // Unit whether or not a row matched.
          __deletionAdapterOfClashDoDia.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final ClashDoDia entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // As in delete, the affected-row count is not used, so updating an id that has no row
          // completes silently with Unit.
          __updateAdapterOfClashDoDia.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getClash(final Continuation<? super ClashDoDia> continuation) {
    // The query has no WHERE or ORDER BY, so it reads the whole table and uses only the first row
    // the cursor yields. With several rows, SQLite decides which one that is.
    final String _sql = "select * from clash_do_dia";
    // Takes a statement from Room's pool with zero bind arguments; the finally block below
    // releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a non-transactional read, which runs on Room's query context.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ClashDoDia>() {
      @Override
      public ClashDoDia call() throws Exception {
        // The false argument means the cursor is used as is and not copied into memory first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved by name once, before any row is read; a renamed or missing
          // column throws here instead of yielding wrong values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id_clash");
          final int _cursorIndexOfFimClash = CursorUtil.getColumnIndexOrThrow(_cursor, "fim_clash");
          final int _cursorIndexOfIdFilme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_1");
          final int _cursorIndexOfIdFilme_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_2");
          final int _cursorIndexOfIdFilme_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_3");
          final int _cursorIndexOfIdFilme_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_4");
          final int _cursorIndexOfIdFilme_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_5");
          final int _cursorIndexOfIdFilme_5 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_6");
          final int _cursorIndexOfIdFilme_6 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_7");
          final int _cursorIndexOfIdFilme_7 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme_8");
          final int _cursorIndexOfIdFilmeVencedorQuartas = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_q1");
          final int _cursorIndexOfIdFilmeVencedorQuartas_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_q2");
          final int _cursorIndexOfIdFilmeVencedorQuartas_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_q3");
          final int _cursorIndexOfIdFilmeVencedorQuartas_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_q4");
          final int _cursorIndexOfIdFilmePerdedorSemi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_perdedor_s1");
          final int _cursorIndexOfIdFilmePerdedorSemi_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_perdedor_s2");
          final int _cursorIndexOfIdFilmeVencedorSemi = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_s1");
          final int _cursorIndexOfIdFilmeVencedorSemi_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_s2");
          final int _cursorIndexOfIdFilmeVencedorTerceiro = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_bronze");
          final int _cursorIndexOfIdFilmeVencedorFinal = CursorUtil.getColumnIndexOrThrow(_cursor, "id_vencedor_final");
          final int _cursorIndexOfIndSpeedUpConsumido = CursorUtil.getColumnIndexOrThrow(_cursor, "ind_speed_up");
          final ClashDoDia _result;
          // moveToFirst is false only when the query returned no rows.
          if(_cursor.moveToFirst()) {
            final byte _tmpId;
            // The column is read as a short and narrowed to byte, which keeps its low eight bits;
            // an id of 1 reads back as 1.
            _tmpId = (byte)_cursor.getShort(_cursorIndexOfId);
            final int _tmpFimClash;
            _tmpFimClash = _cursor.getInt(_cursorIndexOfFimClash);
            final short _tmpIdFilme1;
            _tmpIdFilme1 = _cursor.getShort(_cursorIndexOfIdFilme);
            final short _tmpIdFilme2;
            _tmpIdFilme2 = _cursor.getShort(_cursorIndexOfIdFilme_1);
            final short _tmpIdFilme3;
            _tmpIdFilme3 = _cursor.getShort(_cursorIndexOfIdFilme_2);
            final short _tmpIdFilme4;
            _tmpIdFilme4 = _cursor.getShort(_cursorIndexOfIdFilme_3);
            final short _tmpIdFilme5;
            _tmpIdFilme5 = _cursor.getShort(_cursorIndexOfIdFilme_4);
            final short _tmpIdFilme6;
            _tmpIdFilme6 = _cursor.getShort(_cursorIndexOfIdFilme_5);
            final short _tmpIdFilme7;
            _tmpIdFilme7 = _cursor.getShort(_cursorIndexOfIdFilme_6);
            final short _tmpIdFilme8;
            _tmpIdFilme8 = _cursor.getShort(_cursorIndexOfIdFilme_7);
            final short _tmpIdFilmeVencedorQuartas1;
            _tmpIdFilmeVencedorQuartas1 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorQuartas);
            final short _tmpIdFilmeVencedorQuartas2;
            _tmpIdFilmeVencedorQuartas2 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorQuartas_1);
            final short _tmpIdFilmeVencedorQuartas3;
            _tmpIdFilmeVencedorQuartas3 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorQuartas_2);
            final short _tmpIdFilmeVencedorQuartas4;
            _tmpIdFilmeVencedorQuartas4 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorQuartas_3);
            final short _tmpIdFilmePerdedorSemi1;
            _tmpIdFilmePerdedorSemi1 = _cursor.getShort(_cursorIndexOfIdFilmePerdedorSemi);
            final short _tmpIdFilmePerdedorSemi2;
            _tmpIdFilmePerdedorSemi2 = _cursor.getShort(_cursorIndexOfIdFilmePerdedorSemi_1);
            final short _tmpIdFilmeVencedorSemi1;
            _tmpIdFilmeVencedorSemi1 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorSemi);
            final short _tmpIdFilmeVencedorSemi2;
            _tmpIdFilmeVencedorSemi2 = _cursor.getShort(_cursorIndexOfIdFilmeVencedorSemi_1);
            final short _tmpIdFilmeVencedorTerceiro;
            _tmpIdFilmeVencedorTerceiro = _cursor.getShort(_cursorIndexOfIdFilmeVencedorTerceiro);
            final short _tmpIdFilmeVencedorFinal;
            _tmpIdFilmeVencedorFinal = _cursor.getShort(_cursorIndexOfIdFilmeVencedorFinal);
            final boolean _tmpIndSpeedUpConsumido;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIndSpeedUpConsumido);
            // Any non-zero stored value becomes true, so both 1 and 2 read as consumed.
            _tmpIndSpeedUpConsumido = _tmp != 0;
            _result = new ClashDoDia(_tmpId,_tmpFimClash,_tmpIdFilme1,_tmpIdFilme2,_tmpIdFilme3,_tmpIdFilme4,_tmpIdFilme5,_tmpIdFilme6,_tmpIdFilme7,_tmpIdFilme8,_tmpIdFilmeVencedorQuartas1,_tmpIdFilmeVencedorQuartas2,_tmpIdFilmeVencedorQuartas3,_tmpIdFilmeVencedorQuartas4,_tmpIdFilmePerdedorSemi1,_tmpIdFilmePerdedorSemi2,_tmpIdFilmeVencedorSemi1,_tmpIdFilmeVencedorSemi2,_tmpIdFilmeVencedorTerceiro,_tmpIdFilmeVencedorFinal,_tmpIndSpeedUpConsumido);
          } else {
            // An empty table yields null, so callers of getClash must handle a missing record.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released; both run even if mapping
          // a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to a primitive or boolean without a type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
