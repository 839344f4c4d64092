/*
 * Reads every row of one package table into model objects when invoked with a database connection:
 * queryId 0 reads gifs_packages into GifPackage objects, and any other value reads
 * stickers_packages into StickersPackage objects. Both tables are read with the same five columns,
 * and the gifs column's JSON text becomes a list through the DAO's StringListConverter. The
 * prepared statement is closed in a finally block, so it is released whether the rows map cleanly
 * or a row throws.
 */
package com.renrolin.keyboard.db.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.data.models.GifPackage;
import com.renrolin.keyboard.data.models.StickersPackage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GifsPackageDao_ImplQuery implements Function1 {
    // 0 reads all gif packages, any other value all sticker packages
    public final int queryId;
    public final GifsPackageDao_Impl dao;

    public GifsPackageDao_ImplQuery(GifsPackageDao_Impl dao, int queryId) {
        this.queryId = queryId;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object connection) {
        final SQLiteConnection _connection = (SQLiteConnection) connection;
        switch (queryId) {
            case 0: {
                final String _sql = "SELECT `gifs_packages`.`id` AS `id`, `gifs_packages`.`position` AS `position`, `gifs_packages`.`query` AS `query`, `gifs_packages`.`gifs` AS `gifs`, `gifs_packages`.`isSticker` AS `isSticker` FROM gifs_packages";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    // Indexes follow the order of the SELECT list (id, position, query, gifs,
                    // isSticker), so reordering the columns in the SQL means renumbering these.
                    final int _columnIndexOfId = 0;
                    final int _columnIndexOfPosition = 1;
                    final int _columnIndexOfQuery = 2;
                    final int _columnIndexOfGifs = 3;
                    final int _columnIndexOfIsSticker = 4;
                    final List<GifPackage> _result = new ArrayList<GifPackage>();
                    // step() advances one row per call and returns false after the last, so an
                    // empty table yields an empty list rather than null.
                    while (_stmt.step()) {
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        final long _tmpPosition;
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
                        final String _tmpQuery;
                        _tmpQuery = _stmt.getText(_columnIndexOfQuery);
                        final List<String> _tmpGifs;
                        final String _tmp;
                        // A NULL gifs column is passed on as null rather than read as text, and
                        // fromString returns null for it.
                        if (_stmt.isNull(_columnIndexOfGifs)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfGifs);
                        }
                        _tmpGifs = dao.__stringListConverter.fromString(_tmp);
                        // The package needs a non-null list, so a NULL column or JSON that Gson
                        // parses to null, such as the literal null, aborts the whole read with
                        // IllegalStateException.
                        if (_tmpGifs == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        final boolean _tmpIsSticker;
                        final int _tmp_1;
                        // isSticker is stored as an integer; any nonzero value such as 1 or 2 maps
                        // to true, and 0 maps to false.
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSticker));
                        _tmpIsSticker = _tmp_1 != 0;
                        _result.add(new GifPackage(_tmpId,_tmpPosition,_tmpQuery,_tmpGifs,_tmpIsSticker));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            // Any queryId other than 0 lands here, running the same mapping over
            // stickers_packages.
            default: {
                final String _sql = "SELECT `stickers_packages`.`id` AS `id`, `stickers_packages`.`position` AS `position`, `stickers_packages`.`query` AS `query`, `stickers_packages`.`gifs` AS `gifs`, `stickers_packages`.`isSticker` AS `isSticker` FROM stickers_packages";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    final int _columnIndexOfId = 0;
                    final int _columnIndexOfPosition = 1;
                    final int _columnIndexOfQuery = 2;
                    final int _columnIndexOfGifs = 3;
                    final int _columnIndexOfIsSticker = 4;
                    final List<StickersPackage> _result = new ArrayList<StickersPackage>();
                    while (_stmt.step()) {
                        final long _tmpId;
                        _tmpId = _stmt.getLong(_columnIndexOfId);
                        final long _tmpPosition;
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition);
                        final String _tmpQuery;
                        _tmpQuery = _stmt.getText(_columnIndexOfQuery);
                        final List<String> _tmpGifs;
                        final String _tmp;
                        if (_stmt.isNull(_columnIndexOfGifs)) {
                            _tmp = null;
                        } else {
                            _tmp = _stmt.getText(_columnIndexOfGifs);
                        }
                        _tmpGifs = dao.__stringListConverter.fromString(_tmp);
                        if (_tmpGifs == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        final boolean _tmpIsSticker;
                        final int _tmp_1;
                        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSticker));
                        _tmpIsSticker = _tmp_1 != 0;
                        _result.add(new StickersPackage(_tmpId,_tmpPosition,_tmpQuery,_tmpGifs,_tmpIsSticker));
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }
}
