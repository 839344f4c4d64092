package com.renrolin.keyboard.ime.clipboard.provider;

import androidx.room.RoomDatabase;

import com.renrolin.keyboard.db.dao.NgramDao_Impl$1;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardFilesDao_Impl {
    public final RoomDatabase __db;

    public final NgramDao_Impl$1 __insertAdapterOfClipboardFileInfo;

    public ClipboardFilesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Built once per DAO from the value 13 and this instance, then reused for the DAO's
        // lifetime.
        this.__insertAdapterOfClipboardFileInfo = new NgramDao_Impl$1(13, this);
    }
}
