/*
 * Concrete Room database for a single table, words, that holds user dictionary entries. Room calls
 * the open delegate to create, validate and drop the schema at version 1. The invalidation tracker
 * watches the same words table that clearAllTables empties. The DAO is built on first request and
 * shares this database for all its blocking reads and writes.
 */
package com.renrolin.keyboard.ime.dictionary;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

public final class MultilingualUserDictionaryDatabase_Impl extends MultilingualUserDictionaryDatabase {
    /**
     * Holds the UserDictionaryDao_Impl; the lambda runs only on the first getValue call, so every
     * call to userDictionaryDao returns the same object.
     */
    public final Lazy _userDictionaryDao;
    
    public MultilingualUserDictionaryDatabase_Impl() {
        super();
        // Lazily creates the DAO bound to this database
        _userDictionaryDao = LazyKt.lazy(() -> new UserDictionaryDao_Impl(this));
    }
    
    @java.lang.Override()
    public final java.util.List createAutoMigrations(java.util.Map autoMigrationSpecs) {
        // No auto-migrations are declared, so each call returns a fresh empty list.
        return new ArrayList<>();
    }
    
    @java.lang.Override()
    public final void clearAllTables() {
        // The false flag tells Room the table has no foreign keys, which matches the empty foreign
        // key set checked in onValidateSchema.
        super.performClear(false, "words");
    }

    @java.lang.Override()
    public final java.util.Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet<>();
    }
    
    @java.lang.Override()
    public final androidx.room.InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and only words is tracked
        // for changes.
        LinkedHashMap shadowTablesMap = new LinkedHashMap<>();
        LinkedHashMap viewTables = new LinkedHashMap<>();
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "words");
    }
    
    @java.lang.Override()
    public final RoomOpenDelegate createOpenDelegate() {
        // Schema version 1 with two hash strings; the first is the same identity hash that
        // createAllTables writes into room_master_table.
        return new RoomOpenDelegate(1, "62bc3e29e5615d2d65d17f898bfa3b8a", "bc215267970a9bff3a217aa8adc1d090") {
            // Runs only when the file is new. Columns, NOT NULL flags and keys must stay identical to
            // what onValidateSchema expects, or the next open fails validation.
            @Override
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `words` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `locale` TEXT, `shortcut` TEXT)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the primary key keeps a single master row even if this runs
                // again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '62bc3e29e5615d2d65d17f898bfa3b8a')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `words`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Sets up change tracking on each open so that writes to words reach the
                // invalidation tracker.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes any FTS sync triggers before a migration runs; this schema declares no
                // FTS tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // Builds the expected shape of words: five columns with type, NOT NULL flag and
                // primary-key position, no foreign keys and no indices.
                final Map<String, TableInfo.Column> _columns = new HashMap<>();
                // _id is the only column with primary-key position 1; the others use 0, meaning
                // they are not part of the key.
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("locale", new TableInfo.Column("locale", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("shortcut", new TableInfo.Column("shortcut", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final TableInfo _info = new TableInfo("words", _columns, new HashSet<>(), new HashSet<>());
                // Reads the actual table from the open file and compares it as a whole; any
                // difference in a column, key or index fails the check.
                final TableInfo _existing = TableInfo.read(connection, "words");
                if (!_info.equals(_existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "words(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }
    
    @java.lang.Override()
    public final java.util.LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap map = new LinkedHashMap<>();
        // Declares that UserDictionaryDao needs no type converters.
        map.put(Reflection.getOrCreateKotlinClass(UserDictionaryDao.class), EmptyList.INSTANCE);
        return map;
    }
    
    @java.lang.Override()
    public final UserDictionaryDao userDictionaryDao() {
        return (UserDictionaryDao) _userDictionaryDao.getValue();
    }
}
