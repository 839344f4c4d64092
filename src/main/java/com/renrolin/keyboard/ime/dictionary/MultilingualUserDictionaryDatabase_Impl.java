package com.renrolin.keyboard.ime.dictionary;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.work.impl.WorkDatabase_Impl$createOpenDelegate$_openDelegate$1;

import coil.decode.GifDecoder$$ExternalSyntheticLambda0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.SynchronizedLazyImpl;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

/**
 * Concrete database with one table, words, and one DAO.
 */
public final class MultilingualUserDictionaryDatabase_Impl extends MultilingualUserDictionaryDatabase {
    /**
     * A synchronized lazy builds the DAO once, on first request, even when callers race.
     */
    public final SynchronizedLazyImpl _userDictionaryDao;
    
    public MultilingualUserDictionaryDatabase_Impl() {
        super();
        // Lazily creates the DAO bound to this database
        GifDecoder$$ExternalSyntheticLambda0 lambda = new GifDecoder$$ExternalSyntheticLambda0(21, this);
        _userDictionaryDao = new SynchronizedLazyImpl(lambda);
    }
    
    /**
     * No auto-migrations are defined; each call returns a new empty list.
     */
    @java.lang.Override()
    public final java.util.List createAutoMigrations(java.util.LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }
    
    @java.lang.Override()
    public final java.util.Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }
    
    @java.lang.Override()
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        // Only the words table is tracked for invalidation; there are no shadow tables or views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "words");
    }
    
    @java.lang.Override()
    public final RoomOpenDelegate createOpenDelegate() {
        return new WorkDatabase_Impl$createOpenDelegate$_openDelegate$1(this);
    }
    
    @java.lang.Override()
    public final java.util.LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap<>();
        // The DAO needs no type converters, so its list is empty.
        map.put(Reflection.getOrCreateKotlinClass(UserDictionaryDao.class), EmptyList.INSTANCE);
        return map;
    }
    
    @java.lang.Override()
    public final UserDictionaryDao userDictionaryDao() {
        return (UserDictionaryDao) _userDictionaryDao.getValue();
    }
}
