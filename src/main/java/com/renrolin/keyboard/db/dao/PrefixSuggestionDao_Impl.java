package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;

public final class PrefixSuggestionDao_Impl {
    public final RoomDatabase __db;
    public final EntityInsertStatementAdapter __insertAdapterOfPrefixSuggestionEntity;

    public PrefixSuggestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // Suggestions get an insert adapter only. There is no update or delete adapter here.
        this.__insertAdapterOfPrefixSuggestionEntity = new EntityInsertStatementAdapter(10);
    }

}
