/*
 * Holds just the Room database handle and declares no queries or writes.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;

public final class NightThemeDao_Impl {
    public final RoomDatabase __db;

    public NightThemeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }
}
