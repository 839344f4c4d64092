/*
 * Room's concrete clipboard history database. It creates, validates and drops the
 * clipboard_history table, tracks that table for change notifications, and lazily creates a single
 * DAO. createAllTables runs only for a new file. onValidateSchema runs when an existing file is
 * opened and fails the open when the live table differs from the expected column layout. There are
 * no auto-migrations, shadow tables or views, and the DAO is registered with no type converters.
 */
package com.renrolin.keyboard.ime.clipboard.provider;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClipboardHistoryDatabase_Impl extends ClipboardHistoryDatabase {
    // Created on the first clipboardItemDao call and then cached. The default Kotlin lazy mode is
    // synchronized, so threads racing on that first call still get one instance.
    public final Lazy _clipboardHistoryDao = LazyKt.lazy(() -> new ClipboardHistoryDao_Impl(this));

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Version 1 with two identity hashes. The first one is stored in room_master_table by
        // createAllTables, so changing the schema means updating both places together.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "70b25d3102dbdc6e47ebdccff1861439", "55313a806ef82084ca2c45b2ace49ae4") {
            // Runs only when the file is new. Columns, NOT NULL flags and keys must stay identical to
            // what onValidateSchema expects, or the next open fails validation.
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // _id uses AUTOINCREMENT, so SQLite never reuses the id of a deleted row. type,
                // text and uri may be NULL, while every other column is NOT NULL, matching the
                // flags in onValidateSchema.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `clipboard_history` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER, `text` TEXT, `uri` TEXT, `creationTimestampMs` INTEGER NOT NULL, `isPinned` INTEGER NOT NULL, `mimeTypes` TEXT NOT NULL, `is_sensitive` INTEGER NOT NULL, `is_remote_device` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Replaces any earlier hash row with the same id rather than failing on a
                // duplicate key.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70b25d3102dbdc6e47ebdccff1861439')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Drops only clipboard_history; the master table with the identity hash remains.
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `clipboard_history`");
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // Sets up invalidation tracking on this connection, so observers learn about
                // writes to clipboard_history.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Removes full-text-search sync triggers before migrating; the schema here defines
                // no FTS tables.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                final Map<String, TableInfo.Column> _columns = new HashMap<>();
                // _id is the only key column, so its primary-key position is 1 while every other
                // column has 0.
                _columns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // A notNull of false for type, text and uri must stay in step with their missing
                // NOT NULL in createAllTables.
                _columns.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("uri", new TableInfo.Column("uri", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("creationTimestampMs", new TableInfo.Column("creationTimestampMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("mimeTypes", new TableInfo.Column("mimeTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("is_sensitive", new TableInfo.Column("is_sensitive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columns.put("is_remote_device", new TableInfo.Column("is_remote_device", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets declare no foreign keys and no indices for clipboard_history.
                final TableInfo _info = new TableInfo("clipboard_history", _columns, new HashSet<>(), new HashSet<>());
                final TableInfo _existing = TableInfo.read(connection, "clipboard_history");
                // A mismatch in any column, such as a nullable flag, stops the open. The message
                // names the entity class and prints both layouts.
                if (!_info.equals(_existing)) {
                    return new RoomOpenDelegate.ValidationResult(false, "clipboard_history(com.renrolin.keyboard.ime.clipboard.provider.ClipboardItem).\n Expected:\n" + _info + "\n Found:\n" + _existing);
                }
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        return _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final LinkedHashMap _shadowTablesMap = new LinkedHashMap();
        final LinkedHashMap _viewTables = new LinkedHashMap();
        // clipboard_history is the only tracked table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "clipboard_history");
    }

    @Override
    public final List createAutoMigrations(
            Map autoMigrationSpecs) {
        // No auto-migrations are defined; each call returns a new empty list.
        return new ArrayList<>();
    }

    @Override
    public final void clearAllTables() {
        // Clears only clipboard_history, without deferring foreign keys, because none are
        // declared.
        super.performClear(false, "clipboard_history");
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        final Set _autoMigrationSpecsSet = new LinkedHashSet<>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        final LinkedHashMap _typeConvertersMap = new LinkedHashMap();
        // The DAO class is registered with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ClipboardHistoryDao_Impl.class), EmptyList.INSTANCE);
        return _typeConvertersMap;
    }

    @Override
    public final ClipboardHistoryDao_Impl clipboardItemDao() {
        // A cast is needed because the Lazy is untyped; repeated calls return the same DAO.
        return (ClipboardHistoryDao_Impl) _clipboardHistoryDao.getValue();
    }
}
