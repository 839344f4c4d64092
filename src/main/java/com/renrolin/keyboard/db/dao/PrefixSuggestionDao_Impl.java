/*
 * Writes lists of prefix suggestions through one insert adapter, number 10, blocking the calling
 * thread until the transaction ends.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.db.entity.PrefixSuggestionEntity;

import java.util.List;

import kotlin.Unit;

public final class PrefixSuggestionDao_Impl {
    public final RoomDatabase __db;
    public final EntityInsertStatementAdapter __insertAdapterOfPrefixSuggestionEntity;

    public PrefixSuggestionDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfPrefixSuggestionEntity = new EntityInsertStatementAdapter(10);
    }

    /**
     * Stores the page in one transaction; rows whose id is already stored are replaced.
     */
    public final void performReplace(List<PrefixSuggestionEntity> entities) {
        // Because the work runs in a transaction, a failure on any row rolls back the rows already
        // inserted from the same list.
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfPrefixSuggestionEntity.insert(connection, entities);
            return Unit.INSTANCE;
        });
    }
}
