package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;

/**
 * Database that manages clipboard history entries.
 */
public abstract class ClipboardHistoryDatabase extends RoomDatabase {
    /**
     * Implemented by ClipboardHistoryDatabase_Impl, which returns one lazily created DAO instance.
     */
    public abstract ClipboardHistoryDao_Impl clipboardItemDao();
}
