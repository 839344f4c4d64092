package com.renrolin.keyboard.ime.clipboard.provider;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardHistoryDatabase_Impl extends ClipboardHistoryDatabase {
    // Synchronized lazy holder: the DAO is created on first access, and the same instance is
    // returned afterwards, across threads.
    public final SynchronizedLazyImpl _clipboardHistoryDao = new SynchronizedLazyImpl(new GifDecoder$$ExternalSyntheticLambda0(20, this));

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        final RoomOpenDelegate _openDelegate = new WorkDatabase_Impl$createOpenDelegate$_openDelegate$1(this);
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap _shadowTablesMap = new LinkedHashMap();
        final LinkedHashMap _viewTables = new LinkedHashMap();
        // No shadow tables or views are passed, so change tracking covers only the
        // clipboard_history table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clipboard_history");
    }

    @Override
    public final List createAutoMigrations(
            LinkedHashMap autoMigrationSpecs) {
        // Returns a fresh empty list each call: no automatic migrations are defined.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
        // Maps the DAO to an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ClipboardHistoryDao_Impl.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override
    public final ClipboardHistoryDao_Impl clipboardItemDao() {
        // The cast is needed because the lazy holder returns an untyped value.
        return (ClipboardHistoryDao_Impl) _clipboardHistoryDao.getValue();
    }
}
