package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.renrolin.keyboard.db.entity.VocabularyEntity;

import java.util.List;

import kotlin.Unit;

/**
 * Writes vocabulary pages into `vocabulary`; AppDatabase hands it out through vocabularyDao.
 */
public final class VocabularyDao_Impl {
    public final RoomDatabase __db;

    public final EntityInsertStatementAdapter __insertAdapterOfVocabularyEntity;

    public VocabularyDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfVocabularyEntity = new EntityInsertStatementAdapter(17);
    }

    /**
     * Stores the page in one transaction; rows whose id is already stored are replaced.
     */
    public final void insertAll(List<VocabularyEntity> entities) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            __insertAdapterOfVocabularyEntity.insert(connection, entities);
            return Unit.INSTANCE;
        });
    }
}
