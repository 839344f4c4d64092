package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;

/**
 * Database that manages clipboard files history entries.
 */
public abstract class ClipboardFilesDatabase extends RoomDatabase {
    /**
     * Implemented by ClipboardFilesDatabase_Impl, which returns one lazily created DAO instance.
     */
    public abstract ClipboardFilesDao_Impl clipboardFilesDao();
}
