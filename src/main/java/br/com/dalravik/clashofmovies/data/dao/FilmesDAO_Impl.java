/*
 * Stores per-film counts of wins, losses and titles in the filmes table and reads them back
 * through Room. insert writes or overwrites one row inside a write transaction. listCampeoes,
 * listLosers and findById each take a pooled query and run it with a cancellation signal. Each
 * then maps rows to Filme in the same column order and closes the cursor and releases the
 * statement in finally.
 */
package br.com.dalravik.clashofmovies.data.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import br.com.dalravik.clashofmovies.data.entity.Filme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FilmesDAO_Impl implements FilmesDAO {
  // The database shared by the insertion adapter and all three queries.
  private final RoomDatabase __db;

  // Writes one Filme row and replaces on conflict; only insert uses it.
  private final EntityInsertionAdapter<Filme> __insertionAdapterOfFilme;

  public FilmesDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilme = new EntityInsertionAdapter<Filme>(__db) {
      @Override
      public String createQuery() {
        // A row that conflicts on a uniqueness constraint is replaced rather than causing a
        // failure.
        return "INSERT OR REPLACE INTO `filmes` (`id_filme`,`qtd_vitorias`,`qtd_derrotas`,`qtd_titulos`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filme value) {
        // Bind positions 1 to 4 follow the column order in the query above.
        stmt.bindLong(1, value.getIdFilme());
        stmt.bindLong(2, value.getQtdVitorias());
        stmt.bindLong(3, value.getQtdDerrotas());
        stmt.bindLong(4, value.getQtdTitulos());
      }
    };
  }

  @Override
  public Object insert(final Filme entity, final Continuation<? super Unit> continuation) {
    // true makes this a transactional call on Room's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilme.insert(entity);
          // Set only after the insert succeeds; if it throws, endTransaction in finally rolls the
          // write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object listCampeoes(final Continuation<? super List<Filme>> continuation) {
    // Keeps only films with at least one title, so zero-title films are left out. No match returns
    // an empty list, not null.
    final String _sql = "select * from filmes where qtd_titulos > 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Filme>>() {
      @Override
      public List<Filme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdFilme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme");
          final int _cursorIndexOfQtdVitorias = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_vitorias");
          final int _cursorIndexOfQtdDerrotas = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_derrotas");
          final int _cursorIndexOfQtdTitulos = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_titulos");
          // The list is presized to the row count; when nothing matches, the loop never runs and
          // the empty list is returned.
          final List<Filme> _result = new ArrayList<Filme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Filme _item;
            final short _tmpIdFilme;
            // id_filme is read as a short, matching the short id that findById binds.
            _tmpIdFilme = _cursor.getShort(_cursorIndexOfIdFilme);
            final int _tmpQtdVitorias;
            _tmpQtdVitorias = _cursor.getInt(_cursorIndexOfQtdVitorias);
            final int _tmpQtdDerrotas;
            _tmpQtdDerrotas = _cursor.getInt(_cursorIndexOfQtdDerrotas);
            final int _tmpQtdTitulos;
            _tmpQtdTitulos = _cursor.getInt(_cursorIndexOfQtdTitulos);
            _item = new Filme(_tmpIdFilme,_tmpQtdVitorias,_tmpQtdDerrotas,_tmpQtdTitulos);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even if building a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object listLosers(final Continuation<? super List<Filme>> continuation) {
    // Strictly more than one loss: a film with exactly 1 defeat is left out and one with 2 is
    // included.
    final String _sql = "select * from filmes where qtd_derrotas > 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Filme>>() {
      @Override
      public List<Filme> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdFilme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme");
          final int _cursorIndexOfQtdVitorias = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_vitorias");
          final int _cursorIndexOfQtdDerrotas = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_derrotas");
          final int _cursorIndexOfQtdTitulos = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_titulos");
          // Same mapping as listCampeoes; only the WHERE filter differs.
          final List<Filme> _result = new ArrayList<Filme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Filme _item;
            final short _tmpIdFilme;
            _tmpIdFilme = _cursor.getShort(_cursorIndexOfIdFilme);
            final int _tmpQtdVitorias;
            _tmpQtdVitorias = _cursor.getInt(_cursorIndexOfQtdVitorias);
            final int _tmpQtdDerrotas;
            _tmpQtdDerrotas = _cursor.getInt(_cursorIndexOfQtdDerrotas);
            final int _tmpQtdTitulos;
            _tmpQtdTitulos = _cursor.getInt(_cursorIndexOfQtdTitulos);
            _item = new Filme(_tmpIdFilme,_tmpQtdVitorias,_tmpQtdDerrotas,_tmpQtdTitulos);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object findById(final short idFilme, final Continuation<? super Filme> continuation) {
    final String _sql = "select * from filmes where id_filme = ?";
    // One bind argument; the short id is widened to long for binding, so 42 binds as 42L.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, idFilme);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Filme>() {
      @Override
      public Filme call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdFilme = CursorUtil.getColumnIndexOrThrow(_cursor, "id_filme");
          final int _cursorIndexOfQtdVitorias = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_vitorias");
          final int _cursorIndexOfQtdDerrotas = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_derrotas");
          final int _cursorIndexOfQtdTitulos = CursorUtil.getColumnIndexOrThrow(_cursor, "qtd_titulos");
          final Filme _result;
          // Only the first matching row is read; the rest of the cursor is ignored.
          if(_cursor.moveToFirst()) {
            final short _tmpIdFilme;
            _tmpIdFilme = _cursor.getShort(_cursorIndexOfIdFilme);
            final int _tmpQtdVitorias;
            _tmpQtdVitorias = _cursor.getInt(_cursorIndexOfQtdVitorias);
            final int _tmpQtdDerrotas;
            _tmpQtdDerrotas = _cursor.getInt(_cursorIndexOfQtdDerrotas);
            final int _tmpQtdTitulos;
            _tmpQtdTitulos = _cursor.getInt(_cursorIndexOfQtdTitulos);
            _result = new Filme(_tmpIdFilme,_tmpQtdVitorias,_tmpQtdDerrotas,_tmpQtdTitulos);
          } else {
            // An id with no row yields null, so callers must handle a missing film.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list because every column maps to a primitive without a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
