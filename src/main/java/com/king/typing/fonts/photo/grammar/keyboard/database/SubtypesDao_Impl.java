/*
 * Stores and reads rows of a one-column table keyed by an integer id, through Room. The
 * constructor builds four reusable write statements once: an insert adapter, a delete-by-entity
 * adapter and two shared delete statements. Each write method runs its statement inside a
 * transaction that is marked successful only after the statement runs, so an exception rolls the
 * change back. The read methods acquire a pooled query, walk the cursor, rebuild each model from
 * its id, and close the cursor and release the query in a finally block.
 */
package com.king.typing.fonts.photo.grammar.keyboard.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestLanguageDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SubtypesDao_Impl implements SubtypesDao {
  /**
   * Database that every adapter and statement below is bound to; every method in this class runs
   * synchronously.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LatestLanguageDbModel> __insertionAdapterOfLatestLanguageDbModel;

  private final EntityDeletionOrUpdateAdapter<LatestLanguageDbModel> __deletionAdapterOfLatestLanguageDbModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSubtypeById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSubtypes;

  public SubtypesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE makes an insert whose id already exists overwrite that row instead of
    // failing, so inserting id 5 twice leaves one row.
    this.__insertionAdapterOfLatestLanguageDbModel = new EntityInsertionAdapter<LatestLanguageDbModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LatestLanguageDbModel` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LatestLanguageDbModel value) {
        // SQLite parameters are 1-based, so index 1 fills the single ? placeholder with the
        // model's id.
        statement.bindLong(1, value.getId());
      }
    };
    // Deletes by the entity's id; a model whose id matches no row deletes nothing and raises no
    // error.
    this.__deletionAdapterOfLatestLanguageDbModel = new EntityDeletionOrUpdateAdapter<LatestLanguageDbModel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LatestLanguageDbModel` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, LatestLanguageDbModel value) {
        statement.bindLong(1, value.getId());
      }
    };
    // Shared statements compile their SQL once; acquire hands a statement out and release returns
    // it, so later calls can reuse it.
    this.__preparedStmtOfDeleteSubtypeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestLanguageDbModel WHERE id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllSubtypes = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LatestLanguageDbModel";
        return _query;
      }
    };
  }

  @Override
  public void insertSingleSubtype(final LatestLanguageDbModel latestLanguageModel) {
    // Room check that runs before any database work, as it does in every method here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLatestLanguageDbModel.insert(latestLanguageModel);
      // Without this flag, the endTransaction in the finally block would roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingleSubtype(final LatestLanguageDbModel latestLanguageModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLatestLanguageDbModel.handle(latestLanguageModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSubtypeById(final int id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the release in the finally block returns
    // the statement even if the delete throws, so the next caller can acquire it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSubtypeById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSubtypeById.release(_stmt);
    }
  }

  @Override
  public void deleteAllSubtypes() {
    __db.assertNotSuspendingTransaction();
    // This statement has no parameters to bind; it clears every row in one transaction, and on an
    // empty table it changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSubtypes.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllSubtypes.release(_stmt);
    }
  }

  @Override
  public LatestLanguageDbModel getSubtypeById(final int id) {
    final String _sql = "SELECT *FROM LatestLanguageDbModel WHERE id=?";
    // The second argument is the placeholder count, which is 1 here for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the result has no id column, rather than reading from a wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final LatestLanguageDbModel _result;
      // Only the first row is read; when no row matches, the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        _result = new LatestLanguageDbModel(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<LatestLanguageDbModel> getAllSubtypes() {
    final String _sql = "SELECT *FROM LatestLanguageDbModel";
    // The placeholder count is zero because this query takes no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count, so an empty table gives an empty list, never null.
      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      final List<LatestLanguageDbModel> _result = new ArrayList<LatestLanguageDbModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LatestLanguageDbModel _item;
        _item = new LatestLanguageDbModel(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The empty list means no type converters are used; the only column is read and written as a
   * plain int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
