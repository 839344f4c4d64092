package com.renrolin.keyboard.db.dao;

import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;

/**
 * Gives KeyboardThemes a delete by id, a strict update, and an upsert whose update step uses the
 * plain UPDATE of adapter 3.
 */
public final class KeyboardThemeDao_Impl {
    public final RoomDatabase __db;
    public final EntityStatementAdapter __deleteAdapterOfMyThemeEntity;
    public final EntityStatementAdapter __updateAdapterOfMyThemeEntity;
    public final EntityUpsertAdapter __upsertAdapterOfMyThemeEntity;

    public KeyboardThemeDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__deleteAdapterOfMyThemeEntity = new EntityStatementAdapter(1);
        this.__updateAdapterOfMyThemeEntity = new EntityStatementAdapter(2, this);
        final EntityInsertStatementAdapter insertionAdapter = new EntityInsertStatementAdapter(9, this);
        final EntityStatementAdapter updateAdapter = new EntityStatementAdapter(3, this);
        // The upsert inserts first and runs the update only after a unique-constraint conflict.
        this.__upsertAdapterOfMyThemeEntity = new EntityUpsertAdapter(0, insertionAdapter, updateAdapter, false);
    }

}
