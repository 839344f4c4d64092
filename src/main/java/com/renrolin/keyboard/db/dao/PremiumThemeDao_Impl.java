/*
 * Reads and upserts premium theme and premium font rows. Each upsert adapter pairs an insert
 * adapter with an update EntityStatementAdapter, number 0 for themes and 4 for fonts, which
 * rewrites every column of the row matching the id. Reads are flows that re-run their SELECT only
 * after writes to their own table. Writes block the calling thread inside a write transaction.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.db.entity.PremiumFonts;
import com.renrolin.keyboard.db.entity.PremiumThemes;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class PremiumThemeDao_Impl {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter __upsertAdapterOfPremiumFonts;
    public final EntityUpsertAdapter __upsertAdapterOfPremiumThemes;

    public PremiumThemeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        final EntityInsertStatementAdapter insertionAdapter = new EntityInsertStatementAdapter(11);
        final EntityStatementAdapter updateAdapter = new EntityStatementAdapter(0);
        // If inserting a theme hits a uniqueness conflict, Room falls back to this update, which
        // matches the row by id.
        this.__upsertAdapterOfPremiumThemes = new EntityUpsertAdapter(insertionAdapter, updateAdapter);
        final EntityInsertStatementAdapter insertionAdapter2 = new EntityInsertStatementAdapter(12);
        final EntityStatementAdapter updateAdapter2 = new EntityStatementAdapter(4);
        // Same pairing for fonts.
        this.__upsertAdapterOfPremiumFonts = new EntityUpsertAdapter(insertionAdapter2, updateAdapter2);
    }

    /**
     * Every premium theme, in id order; emits again after each write to premium_themes.
     */
    public final Flow<List<PremiumThemes>> getAllPremiumThemes() {
        return FlowUtil.createFlow(__db, false, new String[]{"premium_themes"}, connection -> {
            // Columns are selected in the order of the PremiumThemes constructor arguments, so
            // indexes 0 to 3 line up with them.
            final SQLiteStatement _stmt = connection.prepare("SELECT id, themeHeader, themeIndex, lockTime FROM premium_themes ORDER BY id");
            try {
                final List<PremiumThemes> _result = new ArrayList<>();
                // An empty table gives an empty list, not null.
                while (_stmt.step()) {
                    // id and themeIndex are narrowed from long to int, so a stored value past the
                    // int range wraps; for example, 2147483648 reads back as -2147483648. lockTime
                    // keeps its full long.
                    _result.add(new PremiumThemes((int) _stmt.getLong(0), _stmt.getText(1), (int) _stmt.getLong(2), _stmt.getLong(3)));
                }
                return _result;
            } finally {
                // Closing in finally frees the statement even when reading a row throws.
                _stmt.close();
            }
        });
    }

    public final Flow<List<PremiumFonts>> getAllPremiumFonts() {
        // Same pattern as the theme flow, on premium_fonts.
        return FlowUtil.createFlow(__db, false, new String[]{"premium_fonts"}, connection -> {
            final SQLiteStatement _stmt = connection.prepare("SELECT id, fontName, fontIndex, lockTime FROM premium_fonts ORDER BY id");
            try {
                final List<PremiumFonts> _result = new ArrayList<>();
                while (_stmt.step()) {
                    _result.add(new PremiumFonts((int) _stmt.getLong(0), _stmt.getText(1), (int) _stmt.getLong(2), _stmt.getLong(3)));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Inserts the theme, or updates the row with its id; returns the row id.
     */
    public final long upsertPremiumTheme(PremiumThemes theme) {
        // Runs on the calling thread and returns the row id from the upsert adapter.
        return DBUtil.performBlocking(__db, false, true, connection -> __upsertAdapterOfPremiumThemes.upsertAndReturnId(connection, theme));
    }

    public final long upsertPremiumFont(PremiumFonts font) {
        // Blocks like upsertPremiumTheme, but uses the font pair of adapters.
        return DBUtil.performBlocking(__db, false, true, connection -> __upsertAdapterOfPremiumFonts.upsertAndReturnId(connection, font));
    }
}
