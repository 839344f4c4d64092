/*
 * Holds only the RoomDatabase passed to its constructor, with no query methods.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;

public final class DayMyThemeDao_Impl {
    public final RoomDatabase __db;

    public DayMyThemeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
