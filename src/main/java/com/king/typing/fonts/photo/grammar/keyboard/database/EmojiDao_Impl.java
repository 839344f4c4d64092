/*
 * Stores and reads LatestEmojiDbModel rows on top of a RoomDatabase. Each row holds an integer
 * itemId and a nullable itemEmoji text. The constructor builds two reusable adapters: one writes
 * whole entities with INSERT OR REPLACE, and the other deletes by itemId. The entity-level methods
 * hand a model straight to those adapters. The other methods prepare their own SQL, bind the
 * arguments, step the statement and close it in a finally block. Every call runs synchronously
 * through DBUtil.performBlocking, so the caller waits until the database work is done.
 */
package com.king.typing.fonts.photo.grammar.keyboard.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.king.typing.fonts.photo.grammar.keyboard.media_inputs.keyboard_emojis.LatestEmojiDbModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EmojiDao_Impl implements EmojiDao {
  private final RoomDatabase __db;

  // Binds itemId to parameter 1 and itemEmoji to parameter 2. The SQL wraps the id in nullif(?,
  // 0), so a model whose id is 0 is written with a NULL key. Any other id replaces the row that
  // already holds it.
  private final EntityInsertAdapter<LatestEmojiDbModel> __insertAdapterOfLatestEmojiDbModel;

  // Only the key is bound, so deletion matches on itemId alone. A model with the right id but a
  // different emoji still removes the stored row.
  private final EntityDeleteOrUpdateAdapter<LatestEmojiDbModel> __deleteAdapterOfLatestEmojiDbModel;

  public EmojiDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLatestEmojiDbModel = new EntityInsertAdapter<LatestEmojiDbModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LatestEmojiDbModel entity) {
        statement.bindLong(1, entity.getItemId());
        // A missing emoji is bound explicitly as SQL NULL instead of being passed to bindText.
        if (entity.getItemEmoji() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemEmoji());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LatestEmojiDbModel` (`itemId`,`itemEmoji`) VALUES (nullif(?, 0),?)";
      }
    };
    this.__deleteAdapterOfLatestEmojiDbModel = new EntityDeleteOrUpdateAdapter<LatestEmojiDbModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LatestEmojiDbModel entity) {
        statement.bindLong(1, entity.getItemId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LatestEmojiDbModel` WHERE `itemId` = ?";
      }
    };
  }

  @Override
  public void insertSingleGif(final LatestEmojiDbModel model) {
    // The arguments after the database are read-only false and in-transaction true. Writes
    // therefore use a writable connection inside a transaction, and an exception during the insert
    // rolls it back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfLatestEmojiDbModel.insert(_connection, model);
      return null;
    });
  }

  @Override
  public void deleteSingleGif(final LatestEmojiDbModel model) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The row count returned by handle is discarded, so the caller cannot tell whether anything
      // was removed.
      __deleteAdapterOfLatestEmojiDbModel.handle(_connection, model);
      return null;
    });
  }

  @Override
  public LatestEmojiDbModel getGifById(final int itemId) {
    final String _sql = "SELECT *FROM LatestEmojiDbModel WHERE itemId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // Column positions are looked up by name before stepping, so the column order of SELECT *
        // does not matter. A missing column throws instead of reading the wrong one.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfItemEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEmoji");
        final LatestEmojiDbModel _result;
        // Only the first matching row is mapped, and no match gives null rather than an exception.
        if (_stmt.step()) {
          final String _tmpItemEmoji;
          if (_stmt.isNull(_columnIndexOfItemEmoji)) {
            _tmpItemEmoji = null;
          } else {
            _tmpItemEmoji = _stmt.getText(_columnIndexOfItemEmoji);
          }
          _result = new LatestEmojiDbModel(_tmpItemEmoji);
          // The emoji goes in through the constructor and the id through the setter. The stored id
          // is read as a long and narrowed to the model's int.
          _result.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public LatestEmojiDbModel getGifByEmojiTxt(final String itemEmoji) {
    final String _sql = "SELECT *FROM LatestEmojiDbModel WHERE itemEmoji=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes the clause itemEmoji = NULL, which SQL never treats as true. A null
        // argument therefore always returns null, even if rows with a null emoji exist.
        if (itemEmoji == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, itemEmoji);
        }
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfItemEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEmoji");
        final LatestEmojiDbModel _result;
        // Several rows may share one emoji, and only the first returned is used. With no ORDER BY,
        // which row comes first is not fixed.
        if (_stmt.step()) {
          final String _tmpItemEmoji;
          if (_stmt.isNull(_columnIndexOfItemEmoji)) {
            _tmpItemEmoji = null;
          } else {
            _tmpItemEmoji = _stmt.getText(_columnIndexOfItemEmoji);
          }
          _result = new LatestEmojiDbModel(_tmpItemEmoji);
          _result.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<LatestEmojiDbModel> getAllGifs() {
    final String _sql = "SELECT *FROM LatestEmojiDbModel";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfItemEmoji = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEmoji");
        // An empty table yields an empty list, never null, and rows come back in whatever order
        // SQLite returns them.
        final List<LatestEmojiDbModel> _result = new ArrayList<LatestEmojiDbModel>();
        while (_stmt.step()) {
          final LatestEmojiDbModel _item;
          final String _tmpItemEmoji;
          if (_stmt.isNull(_columnIndexOfItemEmoji)) {
            _tmpItemEmoji = null;
          } else {
            _tmpItemEmoji = _stmt.getText(_columnIndexOfItemEmoji);
          }
          _item = new LatestEmojiDbModel(_tmpItemEmoji);
          _item.setItemId((int) (_stmt.getLong(_columnIndexOfItemId)));
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteGifById(final int itemId) {
    final String _sql = "DELETE FROM LatestEmojiDbModel WHERE itemId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // One step runs the DELETE, and an id that matches no row is not an error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllGifs() {
    final String _sql = "DELETE FROM LatestEmojiDbModel";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // No type converters are needed because both columns are a plain integer and text.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
