/*
 * Stores and reads LatestGalleryThemeModel rows. Each row has a long itemId plus five nullable
 * text columns: background image, text colour, display text, key shape colour and enter/shift
 * colour. Two adapters built in the constructor handle whole-entity writes and deletes. The query
 * methods prepare their own SQL, bind a long id where needed, and fill a new model per row through
 * its setters. Each statement is closed in finally. Writes run through DBUtil.performBlocking on a
 * writable connection inside a transaction; reads use a read-only connection without one.
 */
package com.king.typing.fonts.photo.grammar.keyboard.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.king.typing.fonts.photo.grammar.keyboard.data.models.LatestGalleryThemeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class GalleryThemesDao_Impl implements GalleryThemesDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<LatestGalleryThemeModel> __insertAdapterOfLatestGalleryThemeModel;

  private final EntityDeleteOrUpdateAdapter<LatestGalleryThemeModel> __deleteAdapterOfLatestGalleryThemeModel;

  public GalleryThemesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 6 follow the column list in createQuery, so adding or reordering a
    // column means changing both together. The id passes through nullif(?, 0): a model with id 0
    // is written with a NULL key, while a nonzero id replaces the row holding that key.
    this.__insertAdapterOfLatestGalleryThemeModel = new EntityInsertAdapter<LatestGalleryThemeModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LatestGalleryThemeModel entity) {
        statement.bindLong(1, entity.getItemId());
        // Each text field is null-checked on its own and stored as SQL NULL when absent, so a
        // partly filled theme is written as it is.
        if (entity.getItemBgImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getItemBgImage());
        }
        if (entity.getItemTextColor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getItemTextColor());
        }
        if (entity.getItemDisplayText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getItemDisplayText());
        }
        if (entity.getItemKeyShapeColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getItemKeyShapeColor());
        }
        if (entity.getItemEnterShiftColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getItemEnterShiftColor());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `LatestGalleryThemeModel` (`itemId`,`itemBgImage`,`itemTextColor`,`itemDisplayText`,`itemKeyShapeColor`,`itemEnterShiftColor`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
    // Deletion binds only itemId, so the five text fields play no part in which row is removed.
    this.__deleteAdapterOfLatestGalleryThemeModel = new EntityDeleteOrUpdateAdapter<LatestGalleryThemeModel>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final LatestGalleryThemeModel entity) {
        statement.bindLong(1, entity.getItemId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LatestGalleryThemeModel` WHERE `itemId` = ?";
      }
    };
  }

  @Override
  public void insertSingleGalleryTheme(final LatestGalleryThemeModel galleryThemeModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // With OR REPLACE, a model whose nonzero id already exists overwrites every column of that
      // row. Fields left null in the new model become NULL in the stored row.
      __insertAdapterOfLatestGalleryThemeModel.insert(_connection, galleryThemeModel);
      return null;
    });
  }

  @Override
  public void deleteSingleGalleryTheme(final LatestGalleryThemeModel galleryThemeModel) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The affected-row count from handle is dropped, so deleting a model that was never stored
      // passes silently.
      __deleteAdapterOfLatestGalleryThemeModel.handle(_connection, galleryThemeModel);
      return null;
    });
  }

  @Override
  public LatestGalleryThemeModel getGalleryThemeById(final long itemId) {
    final String _sql = "SELECT *FROM LatestGalleryThemeModel WHERE itemId=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // All six column indexes are resolved by name up front. If the table lacks any of them,
        // this throws before a row is read.
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfItemBgImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBgImage");
        final int _columnIndexOfItemTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemTextColor");
        final int _columnIndexOfItemDisplayText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemDisplayText");
        final int _columnIndexOfItemKeyShapeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemKeyShapeColor");
        final int _columnIndexOfItemEnterShiftColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEnterShiftColor");
        final LatestGalleryThemeModel _result;
        // Only the first row is mapped, and an unknown id gives null. The id stays a long, so it
        // needs no narrowing as in the emoji table.
        if (_stmt.step()) {
          _result = new LatestGalleryThemeModel();
          _result.setItemId(_stmt.getLong(_columnIndexOfItemId));
          // Each nullable column is tested with isNull before getText, so a stored NULL becomes a
          // null field.
          if (_stmt.isNull(_columnIndexOfItemBgImage)) {
            _result.setItemBgImage(null);
          } else {
            _result.setItemBgImage(_stmt.getText(_columnIndexOfItemBgImage));
          }
          if (_stmt.isNull(_columnIndexOfItemTextColor)) {
            _result.setItemTextColor(null);
          } else {
            _result.setItemTextColor(_stmt.getText(_columnIndexOfItemTextColor));
          }
          if (_stmt.isNull(_columnIndexOfItemDisplayText)) {
            _result.setItemDisplayText(null);
          } else {
            _result.setItemDisplayText(_stmt.getText(_columnIndexOfItemDisplayText));
          }
          if (_stmt.isNull(_columnIndexOfItemKeyShapeColor)) {
            _result.setItemKeyShapeColor(null);
          } else {
            _result.setItemKeyShapeColor(_stmt.getText(_columnIndexOfItemKeyShapeColor));
          }
          if (_stmt.isNull(_columnIndexOfItemEnterShiftColor)) {
            _result.setItemEnterShiftColor(null);
          } else {
            _result.setItemEnterShiftColor(_stmt.getText(_columnIndexOfItemEnterShiftColor));
          }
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
  public List<LatestGalleryThemeModel> getAllGalleryThemes() {
    final String _sql = "SELECT *FROM LatestGalleryThemeModel";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfItemId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemId");
        final int _columnIndexOfItemBgImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemBgImage");
        final int _columnIndexOfItemTextColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemTextColor");
        final int _columnIndexOfItemDisplayText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemDisplayText");
        final int _columnIndexOfItemKeyShapeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemKeyShapeColor");
        final int _columnIndexOfItemEnterShiftColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "itemEnterShiftColor");
        // Always returns a list, empty when the table has no rows. Each row gets its own new
        // model, so entries share no state.
        final List<LatestGalleryThemeModel> _result = new ArrayList<LatestGalleryThemeModel>();
        while (_stmt.step()) {
          final LatestGalleryThemeModel _item;
          _item = new LatestGalleryThemeModel();
          _item.setItemId(_stmt.getLong(_columnIndexOfItemId));
          if (_stmt.isNull(_columnIndexOfItemBgImage)) {
            _item.setItemBgImage(null);
          } else {
            _item.setItemBgImage(_stmt.getText(_columnIndexOfItemBgImage));
          }
          if (_stmt.isNull(_columnIndexOfItemTextColor)) {
            _item.setItemTextColor(null);
          } else {
            _item.setItemTextColor(_stmt.getText(_columnIndexOfItemTextColor));
          }
          if (_stmt.isNull(_columnIndexOfItemDisplayText)) {
            _item.setItemDisplayText(null);
          } else {
            _item.setItemDisplayText(_stmt.getText(_columnIndexOfItemDisplayText));
          }
          if (_stmt.isNull(_columnIndexOfItemKeyShapeColor)) {
            _item.setItemKeyShapeColor(null);
          } else {
            _item.setItemKeyShapeColor(_stmt.getText(_columnIndexOfItemKeyShapeColor));
          }
          if (_stmt.isNull(_columnIndexOfItemEnterShiftColor)) {
            _item.setItemEnterShiftColor(null);
          } else {
            _item.setItemEnterShiftColor(_stmt.getText(_columnIndexOfItemEnterShiftColor));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteGalleryThemeById(final long itemId) {
    final String _sql = "DELETE FROM LatestGalleryThemeModel WHERE itemId=?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, itemId);
        // Deleting an absent id changes nothing and raises no error, and the number of rows
        // removed is not reported.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllGalleryThemes() {
    final String _sql = "DELETE FROM LatestGalleryThemeModel";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With no WHERE clause, this single step empties the whole table within one transaction.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column is a long or a String that SQLite stores directly.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
