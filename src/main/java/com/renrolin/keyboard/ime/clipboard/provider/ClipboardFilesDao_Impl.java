/*
 * Writes clipboard file entries through Room, using one insert adapter built together with this
 * DAO.
 */
package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.db.dao.EntityInsertStatementAdapter;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardFilesDao_Impl {
    public final RoomDatabase __db;

    public final EntityInsertStatementAdapter __insertAdapterOfClipboardFileInfo;

    public ClipboardFilesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfClipboardFileInfo = new EntityInsertStatementAdapter(13, this);
    }

    /**
     * Stores the files in one transaction; an id already stored aborts the insert.
     */
    public final void insert(ClipboardFileInfo... files) {
        // With read-only false and in-transaction true, the block runs on a writer connection
        // inside one transaction, and the calling thread waits until it finishes.
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfClipboardFileInfo.insert(connection, files);
            // The block must return a value, so Unit stands in for "no result".
            return Unit.INSTANCE;
        });
    }
}
