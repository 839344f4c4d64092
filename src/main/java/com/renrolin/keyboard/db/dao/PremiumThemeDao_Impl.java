package com.renrolin.keyboard.db.dao;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

public final class PremiumThemeDao_Impl {
    public final RoomDatabase __db;
    public final EntityUpsertAdapter __upsertAdapterOfPremiumFonts;
    public final EntityUpsertAdapter __upsertAdapterOfPremiumThemes;

    /**
     * Builds two upserts. Each one pairs an insert adapter with the update for its own table.
     */
    public PremiumThemeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        final EntityInsertStatementAdapter insertionAdapter = new EntityInsertStatementAdapter(11);
        final EntityStatementAdapter updateAdapter = new EntityStatementAdapter(0);
        // Update adapter 0 writes to premium_themes.
        this.__upsertAdapterOfPremiumThemes = new EntityUpsertAdapter(0, insertionAdapter, updateAdapter, false);
        final EntityInsertStatementAdapter insertionAdapter2 = new EntityInsertStatementAdapter(12);
        final EntityStatementAdapter updateAdapter2 = new EntityStatementAdapter(4);
        // Update adapter 4 writes to premium_fonts. Swapping the two numbers would send rows to
        // the wrong table.
        this.__upsertAdapterOfPremiumFonts = new EntityUpsertAdapter(0, insertionAdapter2, updateAdapter2, false);
    }

}
