package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.db.entity.NgramEntity;

import java.util.List;

import kotlin.Unit;

/**
 * Writes ngram pages into `ngrams`; AppDatabase hands it out through ngramDao.
 */
public final class NgramDao_Impl {
    public final RoomDatabase __db;

    public final EntityInsertStatementAdapter __insertAdapterOfNgramEntity;

    public NgramDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfNgramEntity = new EntityInsertStatementAdapter(16);
    }

    /**
     * Stores the page in one transaction; rows whose id is already stored are replaced.
     */
    public final void insertAll(List<NgramEntity> entities) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfNgramEntity.insert(connection, entities);
            return Unit.INSTANCE;
        });
    }
}
