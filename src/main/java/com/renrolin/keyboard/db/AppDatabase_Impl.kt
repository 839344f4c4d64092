/*
 * Implements the AppDatabase schema on Room: it holds the SQL for eleven tables, checks an
 * existing file against that schema, and hands out nine DAO objects. Room calls createOpenDelegate
 * when the file is opened. On a fresh file, createAllTables builds every table and records the
 * identity hash. On every open, onValidateSchema compares each table's expected shape with what
 * the file actually holds, and onOpen then starts the invalidation tracker so observers see
 * writes. The table-name lists in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables describe the same eleven tables, so adding or
 * renaming a table means changing all of them together. Each DAO receives this database instance
 * and is created lazily.
 */
package com.renrolin.keyboard.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.renrolin.keyboard.db.dao.DayMyThemeDao_Impl
import com.renrolin.keyboard.db.dao.GifsPackageDao_Impl
import com.renrolin.keyboard.db.dao.KeyboardSuggestionDao_Impl
import com.renrolin.keyboard.db.dao.KeyboardThemeDao_Impl
import com.renrolin.keyboard.db.dao.NgramDao_Impl
import com.renrolin.keyboard.db.dao.VocabularyDao_Impl
import com.renrolin.keyboard.db.dao.NightThemeDao_Impl
import com.renrolin.keyboard.db.dao.PrefixSuggestionDao_Impl
import com.renrolin.keyboard.db.dao.PremiumThemeDao_Impl
import kotlin.reflect.KClass

/**
 * Concrete subclass of AppDatabase; every abstract DAO accessor of the base class is answered by
 * one of the lazy fields below.
 */
internal class AppDatabase_Impl : AppDatabase() {
    /**
     * Kotlin's default lazy is synchronized, so the DAO is built once on first access even if
     * several threads ask at the same moment, and every later call returns that same instance; all
     * nine DAO fields follow this pattern and share this database object.
     */
    private val _premiumThemeDao = lazy { PremiumThemeDao_Impl(this) }

    private val _prefixSuggestionDao = lazy { PrefixSuggestionDao_Impl(this) }

    private val _gifsPackageDao = lazy { GifsPackageDao_Impl(this) }

    private val _keyboardThemeDao = lazy { KeyboardThemeDao_Impl(this) }

    private val _dayMyThemeDao = lazy { DayMyThemeDao_Impl(this) }

    private val _nightThemeDao = lazy { NightThemeDao_Impl(this) }

    private val _ngramDao = lazy { NgramDao_Impl(this) }

    private val _vocabularyDao = lazy { VocabularyDao_Impl(this) }

    private val _keyboardSuggestionDao = lazy { KeyboardSuggestionDao_Impl(this) }

    /**
     * No automatic migrations are registered and the passed spec map is ignored, so moving from an
     * older schema version relies on whatever migrations or fallback the database builder is
     * given.
     */
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>,
    ): List<Migration> {
        val migrations = mutableListOf<Migration>()
        return migrations
    }

    /**
     * Builds the callback object that Room drives through create, open, migrate and validate; it
     * captures nothing but the enclosing database, which onOpen needs for the invalidation
     * tracker.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The first argument is the schema version 8; the two strings are identity hashes that
        // Room compares with the hash stored in room_master_table to notice a schema that changed
        // without a version bump, and the first one is the same value written by createAllTables
        // below.
        val _openDelegate = object : RoomOpenDelegate(8, "3186616b7c8bc2db9d03f796a36eedc1", "6db7c329acc5fd0d2168a2580fd0d4f5") {
            // Runs when the file has no tables yet; every statement uses IF NOT EXISTS, so running
            // it against a file that already has some of these tables does not fail, but it also
            // leaves a differently shaped existing table untouched, which validation would then
            // reject.
            override fun createAllTables(connection: SQLiteConnection) {
                // phrase alone is the primary key, so one phrase can be stored only once whatever
                // its locale; inserting the same phrase for a second locale conflicts with the
                // first row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `keyboard_suggestions` (`phrase` TEXT NOT NULL, `locale` TEXT NOT NULL, `frequency` INTEGER NOT NULL, `wordCount` INTEGER NOT NULL, PRIMARY KEY(`phrase`))")
                // Non-unique index so lookups filtered by locale avoid a full table scan;
                // onValidateSchema expects exactly this index name and column.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_keyboard_suggestions_locale` ON `keyboard_suggestions` (`locale`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `vocabulary` (`id` INTEGER NOT NULL, `word` TEXT NOT NULL, `language` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // nextWordId must match an id in vocabulary; with ON DELETE CASCADE, when SQLite
                // foreign keys are enforced, deleting a vocabulary row also deletes every n-gram
                // pointing at it, while updates to that id are not propagated.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `ngrams` (`id` INTEGER NOT NULL, `nextWordId` INTEGER NOT NULL, `language` TEXT NOT NULL, `context` TEXT NOT NULL, `frequency` INTEGER NOT NULL, FOREIGN KEY(`nextWordId`) REFERENCES `vocabulary`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , PRIMARY KEY(`id`))")
                // Indexing the child column of the foreign key lets a cascade find the referencing
                // n-grams without scanning the whole ngrams table.
                connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ngrams_nextWordId` ON `ngrams` (`nextWordId`)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `premium_fonts` (`id` INTEGER NOT NULL, `fontName` TEXT NOT NULL, `fontIndex` INTEGER NOT NULL, `lockTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `premium_themes` (`id` INTEGER NOT NULL, `themeHeader` TEXT NOT NULL, `themeIndex` INTEGER NOT NULL, `lockTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Only id is the key, so any number of rows may share the same prefix and
                // language.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `prefix_suggestion` (`prefix` TEXT NOT NULL, `language` TEXT NOT NULL, `id` INTEGER NOT NULL, `suggestionId` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The key is the pair (packageName, category), so the same package may appear once
                // per category; id is not part of the key and may repeat.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `gifs_packages` (`id` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `display` TEXT NOT NULL, `category` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`packageName`, `category`))")
                // This unique index covers the same two columns as the primary key; validation
                // expects it to exist, so removing it from the entity without a migration makes
                // the open fail.
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_gifs_packages_packageName_category` ON `gifs_packages` (`packageName`, `category`)")
                // Same column layout, key and unique index as gifs_packages, kept as a separate
                // table.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stickers_packages` (`id` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `display` TEXT NOT NULL, `category` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`packageName`, `category`))")
                connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_stickers_packages_packageName_category` ON `stickers_packages` (`packageName`, `category`)")
                // AUTOINCREMENT makes SQLite hand out ids that are never reused after a row is
                // deleted; Kotlin Boolean and Int properties land in INTEGER columns and Float
                // properties in REAL columns, and every column must match the KeyboardThemes entry
                // in onValidateSchema by name, type and NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `KeyboardThemes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isPremiumTheme` INTEGER NOT NULL, `dayNightThemeToggle` INTEGER NOT NULL, `dayNightThemeButtonSelection` INTEGER NOT NULL, `isKeyboardBackgroundImage` INTEGER NOT NULL, `isKeyboardBackgroundGradient` INTEGER NOT NULL, `isKeyBackgroundGradient` INTEGER NOT NULL, `isFunctionKeyGradient` INTEGER NOT NULL, `isEnterKeyGradient` INTEGER NOT NULL, `isSpaceKeyGradient` INTEGER NOT NULL, `themeType` TEXT NOT NULL, `topBarBackPressButtonBackgroundColor` INTEGER NOT NULL, `topBarBackPressButtonIconColor` INTEGER NOT NULL, `keyboardBackground2ndColor` INTEGER NOT NULL, `keyBackground2ndColor` INTEGER NOT NULL, `functionKey2ndBgColor` INTEGER NOT NULL, `enterKeyBackground2ndColor` INTEGER NOT NULL, `spaceKeyBackground2ndColor` INTEGER NOT NULL, `keyboardBackgroundColor` INTEGER NOT NULL, `keyBackgroundColor` INTEGER NOT NULL, `functionKeyBgColor` INTEGER NOT NULL, `enterKeyBackgroundColor` INTEGER NOT NULL, `spaceKeyBackgroundColor` INTEGER NOT NULL, `keyTextColor` INTEGER NOT NULL, `functionKeyTextColor` INTEGER NOT NULL, `enterKeyTextColor` INTEGER NOT NULL, `topBarIconsColor` INTEGER NOT NULL, `keyBackgroundTransparency` REAL NOT NULL, `functionKeyTransparency` REAL NOT NULL, `enterButtonTransparency` REAL NOT NULL, `spaceKeyBackgroundTransparency` REAL NOT NULL, `backgroundImage` TEXT NOT NULL, `backgroundImageTransparency` REAL NOT NULL, `isAnimation` INTEGER NOT NULL, `isAnimationType` INTEGER NOT NULL, `buttonCornerRadius` REAL NOT NULL, `buttonBorderWidth` REAL NOT NULL, `buttonBorderColor` INTEGER NOT NULL, `isButtonBorderEnabled` INTEGER NOT NULL)")
                // The day and night theme tables share one shape: an auto-increment id, a name, an
                // isSelected flag and the whole theme serialized as text in themeJson.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DayMyTheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `themeJson` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `NightMyTheme` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `themeJson` TEXT NOT NULL)")
                // Room's bookkeeping table; it is not among the tables dropped, tracked or cleared
                // below.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps exactly one hash row, so recreating
                // tables overwrites the stored hash instead of adding a second row.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3186616b7c8bc2db9d03f796a36eedc1')")
            }

            // Drops the same eleven tables createAllTables makes, but not room_master_table; Room
            // uses it when it rebuilds the file destructively.
            override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `keyboard_suggestions`")
                connection.execSQL("DROP TABLE IF EXISTS `vocabulary`")
                connection.execSQL("DROP TABLE IF EXISTS `ngrams`")
                connection.execSQL("DROP TABLE IF EXISTS `premium_fonts`")
                connection.execSQL("DROP TABLE IF EXISTS `premium_themes`")
                connection.execSQL("DROP TABLE IF EXISTS `prefix_suggestion`")
                connection.execSQL("DROP TABLE IF EXISTS `gifs_packages`")
                connection.execSQL("DROP TABLE IF EXISTS `stickers_packages`")
                connection.execSQL("DROP TABLE IF EXISTS `KeyboardThemes`")
                connection.execSQL("DROP TABLE IF EXISTS `DayMyTheme`")
                connection.execSQL("DROP TABLE IF EXISTS `NightMyTheme`")
            }

            // Nothing is seeded after creation, so every table starts empty.
            override fun onCreate(connection: SQLiteConnection) {
            }

            // Registers the tracker's bookkeeping on this connection; without it, queries observed
            // through Flow or LiveData would not be re-run after writes.
            override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Removes FTS synchronization triggers before any migration runs; the shadow-table map
            // in createInvalidationTracker is empty, so there are no FTS tables here for it to act
            // on.
            override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // No work is done after migrations; validation below still runs against the migrated
            // file.
            override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // For each table in turn, builds the expected TableInfo (columns, foreign keys,
            // indices), reads the real one from the connection and compares them; the first
            // mismatch returns a failed result whose message shows both shapes, so only one bad
            // table is reported per open, and only when all eleven match does it return success.
            override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsKeyboardSuggestions = mutableMapOf<String, TableInfo.Column>()
                // Column arguments are name, SQL type, notNull, position in the primary key
                // (1-based, 0 when not part of it) and default value; here phrase is position 1 of
                // a one-column key, matching PRIMARY KEY(`phrase`).
                _columnsKeyboardSuggestions.put("phrase", TableInfo.Column("phrase", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardSuggestions.put("locale", TableInfo.Column("locale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardSuggestions.put("frequency", TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardSuggestions.put("wordCount", TableInfo.Column("wordCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysKeyboardSuggestions = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesKeyboardSuggestions = mutableSetOf<TableInfo.Index>()
                // Index arguments are name, unique flag, columns and sort orders; false matches
                // the plain CREATE INDEX above.
                _indicesKeyboardSuggestions.add(TableInfo.Index("index_keyboard_suggestions_locale", false, listOf("locale"), listOf("ASC")))
                val _infoKeyboardSuggestions = TableInfo("keyboard_suggestions", _columnsKeyboardSuggestions, _foreignKeysKeyboardSuggestions, _indicesKeyboardSuggestions)
                val _existingKeyboardSuggestions = read(connection, "keyboard_suggestions")
                // Equality covers column names and their attributes, foreign keys and indices; a
                // column added by hand or a changed NOT NULL makes this false.
                if (!_infoKeyboardSuggestions.equals(_existingKeyboardSuggestions)) {
                    // trimMargin strips the leading margin and the blank first line, so the
                    // message reads "keyboard_suggestions(...).", " Expected:", the expected
                    // TableInfo, an empty line, " Found:" and then the table read from the file.
                    return RoomOpenDelegate.ValidationResult(false, """
                            |keyboard_suggestions(com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity).
                            | Expected:
                            |""".trimMargin() + _infoKeyboardSuggestions + """
                            |
                            | Found:
                            |""".trimMargin() + _existingKeyboardSuggestions)
                }
                // vocabulary has only its id key and no foreign keys or indices, matching the
                // CREATE TABLE above.
                val _columnsVocabulary = mutableMapOf<String, TableInfo.Column>()
                _columnsVocabulary.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVocabulary.put("word", TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsVocabulary.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysVocabulary = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesVocabulary = mutableSetOf<TableInfo.Index>()
                val _infoVocabulary = TableInfo("vocabulary", _columnsVocabulary, _foreignKeysVocabulary, _indicesVocabulary)
                val _existingVocabulary = read(connection, "vocabulary")
                if (!_infoVocabulary.equals(_existingVocabulary)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |vocabulary(com.renrolin.keyboard.db.entity.VocabularyEntity).
                            | Expected:
                            |""".trimMargin() + _infoVocabulary + """
                            |
                            | Found:
                            |""".trimMargin() + _existingVocabulary)
                }
                // ngrams is the one table whose validation includes a foreign key.
                val _columnsNgrams = mutableMapOf<String, TableInfo.Column>()
                _columnsNgrams.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNgrams.put("nextWordId", TableInfo.Column("nextWordId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNgrams.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNgrams.put("context", TableInfo.Column("context", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNgrams.put("frequency", TableInfo.Column("frequency", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNgrams = mutableSetOf<TableInfo.ForeignKey>()
                // ForeignKey arguments are referenced table, onDelete, onUpdate, child columns and
                // parent columns, so CASCADE and NO ACTION must stay in this order to match the
                // SQL.
                _foreignKeysNgrams.add(TableInfo.ForeignKey("vocabulary", "CASCADE", "NO ACTION", listOf("nextWordId"), listOf("id")))
                val _indicesNgrams = mutableSetOf<TableInfo.Index>()
                // Expected as non-unique to match index_ngrams_nextWordId in createAllTables.
                _indicesNgrams.add(TableInfo.Index("index_ngrams_nextWordId", false, listOf("nextWordId"), listOf("ASC")))
                val _infoNgrams = TableInfo("ngrams", _columnsNgrams, _foreignKeysNgrams, _indicesNgrams)
                val _existingNgrams = read(connection, "ngrams")
                if (!_infoNgrams.equals(_existingNgrams)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |ngrams(com.renrolin.keyboard.db.entity.NgramEntity).
                            | Expected:
                            |""".trimMargin() + _infoNgrams + """
                            |
                            | Found:
                            |""".trimMargin() + _existingNgrams)
                }
                // premium_fonts and premium_themes are checked with the same four-column shape: an
                // INTEGER id key, a TEXT field, an INTEGER index and an INTEGER lockTime.
                val _columnsPremiumFonts = mutableMapOf<String, TableInfo.Column>()
                _columnsPremiumFonts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumFonts.put("fontName", TableInfo.Column("fontName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumFonts.put("fontIndex", TableInfo.Column("fontIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumFonts.put("lockTime", TableInfo.Column("lockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPremiumFonts = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPremiumFonts = mutableSetOf<TableInfo.Index>()
                val _infoPremiumFonts = TableInfo("premium_fonts", _columnsPremiumFonts, _foreignKeysPremiumFonts, _indicesPremiumFonts)
                val _existingPremiumFonts = read(connection, "premium_fonts")
                if (!_infoPremiumFonts.equals(_existingPremiumFonts)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |premium_fonts(com.renrolin.keyboard.db.entity.PremiumFonts).
                            | Expected:
                            |""".trimMargin() + _infoPremiumFonts + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPremiumFonts)
                }
                val _columnsPremiumThemes = mutableMapOf<String, TableInfo.Column>()
                _columnsPremiumThemes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumThemes.put("themeHeader", TableInfo.Column("themeHeader", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumThemes.put("themeIndex", TableInfo.Column("themeIndex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPremiumThemes.put("lockTime", TableInfo.Column("lockTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPremiumThemes = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPremiumThemes = mutableSetOf<TableInfo.Index>()
                val _infoPremiumThemes = TableInfo("premium_themes", _columnsPremiumThemes, _foreignKeysPremiumThemes, _indicesPremiumThemes)
                val _existingPremiumThemes = read(connection, "premium_themes")
                if (!_infoPremiumThemes.equals(_existingPremiumThemes)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |premium_themes(com.renrolin.keyboard.db.entity.PremiumThemes).
                            | Expected:
                            |""".trimMargin() + _infoPremiumThemes + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPremiumThemes)
                }
                val _columnsPrefixSuggestion = mutableMapOf<String, TableInfo.Column>()
                // The columns are compared as a map keyed by name, so listing id third changes
                // nothing; what matters is that only id carries primary-key position 1.
                _columnsPrefixSuggestion.put("prefix", TableInfo.Column("prefix", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrefixSuggestion.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrefixSuggestion.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrefixSuggestion.put("suggestionId", TableInfo.Column("suggestionId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrefixSuggestion = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesPrefixSuggestion = mutableSetOf<TableInfo.Index>()
                val _infoPrefixSuggestion = TableInfo("prefix_suggestion", _columnsPrefixSuggestion, _foreignKeysPrefixSuggestion, _indicesPrefixSuggestion)
                val _existingPrefixSuggestion = read(connection, "prefix_suggestion")
                if (!_infoPrefixSuggestion.equals(_existingPrefixSuggestion)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |prefix_suggestion(com.renrolin.keyboard.db.entity.PrefixSuggestionEntity).
                            | Expected:
                            |""".trimMargin() + _infoPrefixSuggestion + """
                            |
                            | Found:
                            |""".trimMargin() + _existingPrefixSuggestion)
                }
                val _columnsGifsPackages = mutableMapOf<String, TableInfo.Column>()
                // id has key position 0, so it is not part of the key; packageName is position 1
                // and category position 2, which reproduces the order of PRIMARY
                // KEY(`packageName`, `category`).
                _columnsGifsPackages.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGifsPackages.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGifsPackages.put("display", TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGifsPackages.put("category", TableInfo.Column("category", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsGifsPackages.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysGifsPackages = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesGifsPackages = mutableSetOf<TableInfo.Index>()
                // Unique flag true and two ascending columns, matching CREATE UNIQUE INDEX for
                // gifs_packages.
                _indicesGifsPackages.add(TableInfo.Index("index_gifs_packages_packageName_category", true, listOf("packageName", "category"), listOf("ASC", "ASC")))
                val _infoGifsPackages = TableInfo("gifs_packages", _columnsGifsPackages, _foreignKeysGifsPackages, _indicesGifsPackages)
                val _existingGifsPackages = read(connection, "gifs_packages")
                if (!_infoGifsPackages.equals(_existingGifsPackages)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |gifs_packages(com.renrolin.keyboard.db.entity.GifsPackageEntity).
                            | Expected:
                            |""".trimMargin() + _infoGifsPackages + """
                            |
                            | Found:
                            |""".trimMargin() + _existingGifsPackages)
                }
                // Mirrors the gifs_packages check column for column, with the stickers table and
                // index names.
                val _columnsStickersPackages = mutableMapOf<String, TableInfo.Column>()
                _columnsStickersPackages.put("id", TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStickersPackages.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStickersPackages.put("display", TableInfo.Column("display", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStickersPackages.put("category", TableInfo.Column("category", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStickersPackages.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStickersPackages = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesStickersPackages = mutableSetOf<TableInfo.Index>()
                _indicesStickersPackages.add(TableInfo.Index("index_stickers_packages_packageName_category", true, listOf("packageName", "category"), listOf("ASC", "ASC")))
                val _infoStickersPackages = TableInfo("stickers_packages", _columnsStickersPackages, _foreignKeysStickersPackages, _indicesStickersPackages)
                val _existingStickersPackages = read(connection, "stickers_packages")
                if (!_infoStickersPackages.equals(_existingStickersPackages)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |stickers_packages(com.renrolin.keyboard.db.entity.StickersPackageEntity).
                            | Expected:
                            |""".trimMargin() + _infoStickersPackages + """
                            |
                            | Found:
                            |""".trimMargin() + _existingStickersPackages)
                }
                val _columnsKeyboardThemes = mutableMapOf<String, TableInfo.Column>()
                // Only id is in the key; the remaining entries must track the entity's properties
                // exactly, so adding a theme property needs both a new entry here and a schema
                // version bump with a migration.
                _columnsKeyboardThemes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isPremiumTheme", TableInfo.Column("isPremiumTheme", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("dayNightThemeToggle", TableInfo.Column("dayNightThemeToggle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("dayNightThemeButtonSelection", TableInfo.Column("dayNightThemeButtonSelection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isKeyboardBackgroundImage", TableInfo.Column("isKeyboardBackgroundImage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isKeyboardBackgroundGradient", TableInfo.Column("isKeyboardBackgroundGradient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isKeyBackgroundGradient", TableInfo.Column("isKeyBackgroundGradient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isFunctionKeyGradient", TableInfo.Column("isFunctionKeyGradient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isEnterKeyGradient", TableInfo.Column("isEnterKeyGradient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isSpaceKeyGradient", TableInfo.Column("isSpaceKeyGradient", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("themeType", TableInfo.Column("themeType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("topBarBackPressButtonBackgroundColor", TableInfo.Column("topBarBackPressButtonBackgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("topBarBackPressButtonIconColor", TableInfo.Column("topBarBackPressButtonIconColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("keyboardBackground2ndColor", TableInfo.Column("keyboardBackground2ndColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("keyBackground2ndColor", TableInfo.Column("keyBackground2ndColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("functionKey2ndBgColor", TableInfo.Column("functionKey2ndBgColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("enterKeyBackground2ndColor", TableInfo.Column("enterKeyBackground2ndColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("spaceKeyBackground2ndColor", TableInfo.Column("spaceKeyBackground2ndColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("keyboardBackgroundColor", TableInfo.Column("keyboardBackgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("keyBackgroundColor", TableInfo.Column("keyBackgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("functionKeyBgColor", TableInfo.Column("functionKeyBgColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("enterKeyBackgroundColor", TableInfo.Column("enterKeyBackgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("spaceKeyBackgroundColor", TableInfo.Column("spaceKeyBackgroundColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("keyTextColor", TableInfo.Column("keyTextColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("functionKeyTextColor", TableInfo.Column("functionKeyTextColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("enterKeyTextColor", TableInfo.Column("enterKeyTextColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("topBarIconsColor", TableInfo.Column("topBarIconsColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The transparency, radius and border-width values are expected as REAL; changing
                // such a property to Int in the entity would make it INTEGER and fail this check
                // on existing files.
                _columnsKeyboardThemes.put("keyBackgroundTransparency", TableInfo.Column("keyBackgroundTransparency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("functionKeyTransparency", TableInfo.Column("functionKeyTransparency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("enterButtonTransparency", TableInfo.Column("enterButtonTransparency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("spaceKeyBackgroundTransparency", TableInfo.Column("spaceKeyBackgroundTransparency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("backgroundImage", TableInfo.Column("backgroundImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("backgroundImageTransparency", TableInfo.Column("backgroundImageTransparency", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isAnimation", TableInfo.Column("isAnimation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isAnimationType", TableInfo.Column("isAnimationType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("buttonCornerRadius", TableInfo.Column("buttonCornerRadius", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("buttonBorderWidth", TableInfo.Column("buttonBorderWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("buttonBorderColor", TableInfo.Column("buttonBorderColor", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsKeyboardThemes.put("isButtonBorderEnabled", TableInfo.Column("isButtonBorderEnabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysKeyboardThemes = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesKeyboardThemes = mutableSetOf<TableInfo.Index>()
                val _infoKeyboardThemes = TableInfo("KeyboardThemes", _columnsKeyboardThemes, _foreignKeysKeyboardThemes, _indicesKeyboardThemes)
                val _existingKeyboardThemes = read(connection, "KeyboardThemes")
                if (!_infoKeyboardThemes.equals(_existingKeyboardThemes)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |KeyboardThemes(com.renrolin.keyboard.data.utils.themes.MyThemeEntity).
                            | Expected:
                            |""".trimMargin() + _infoKeyboardThemes + """
                            |
                            | Found:
                            |""".trimMargin() + _existingKeyboardThemes)
                }
                // DayMyTheme and NightMyTheme are validated with identical column sets; only the
                // table name and the entity named in the message differ.
                val _columnsDayMyTheme = mutableMapOf<String, TableInfo.Column>()
                _columnsDayMyTheme.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDayMyTheme.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDayMyTheme.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDayMyTheme.put("themeJson", TableInfo.Column("themeJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDayMyTheme = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesDayMyTheme = mutableSetOf<TableInfo.Index>()
                val _infoDayMyTheme = TableInfo("DayMyTheme", _columnsDayMyTheme, _foreignKeysDayMyTheme, _indicesDayMyTheme)
                val _existingDayMyTheme = read(connection, "DayMyTheme")
                if (!_infoDayMyTheme.equals(_existingDayMyTheme)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |DayMyTheme(com.renrolin.keyboard.db.entity.DayMyThemeEntity).
                            | Expected:
                            |""".trimMargin() + _infoDayMyTheme + """
                            |
                            | Found:
                            |""".trimMargin() + _existingDayMyTheme)
                }
                val _columnsNightMyTheme = mutableMapOf<String, TableInfo.Column>()
                _columnsNightMyTheme.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNightMyTheme.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNightMyTheme.put("isSelected", TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNightMyTheme.put("themeJson", TableInfo.Column("themeJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNightMyTheme = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesNightMyTheme = mutableSetOf<TableInfo.Index>()
                val _infoNightMyTheme = TableInfo("NightMyTheme", _columnsNightMyTheme, _foreignKeysNightMyTheme, _indicesNightMyTheme)
                val _existingNightMyTheme = read(connection, "NightMyTheme")
                if (!_infoNightMyTheme.equals(_existingNightMyTheme)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |NightMyTheme(com.renrolin.keyboard.db.entity.NightMyThemeEntity).
                            | Expected:
                            |""".trimMargin() + _infoNightMyTheme + """
                            |
                            | Found:
                            |""".trimMargin() + _existingNightMyTheme)
                }
                // Reached only after all eleven tables matched.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    /**
     * The shadow-table and view maps are empty, and the eleven names are the tables observed; a
     * write to any of them marks queries reading that table as stale.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = mutableMapOf<String, String>()
        val viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, shadowTablesMap, viewTables, "keyboard_suggestions", "vocabulary", "ngrams", "premium_fonts", "premium_themes", "prefix_suggestion", "gifs_packages", "stickers_packages", "KeyboardThemes", "DayMyTheme", "NightMyTheme")
    }

    /**
     * Deletes the rows of all eleven tables while keeping their schema; the list must name the
     * same tables as createAllTables for a clear to empty everything.
     */
    public override fun clearAllTables() {
        super.performClear(false, "keyboard_suggestions", "vocabulary", "ngrams", "premium_fonts", "premium_themes", "prefix_suggestion", "gifs_packages", "stickers_packages", "KeyboardThemes", "DayMyTheme", "NightMyTheme")
    }

    /**
     * Each of the nine DAOs maps to the shared empty list, meaning none of them needs a type
     * converter class supplied at build time.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
                    val _emptyList: List<KClass<*>> = emptyList()
                    _typeConvertersMap.put(PremiumThemeDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(PrefixSuggestionDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(GifsPackageDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(KeyboardThemeDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(DayMyThemeDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(NightThemeDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(NgramDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(VocabularyDao_Impl::class, _emptyList)
                    _typeConvertersMap.put(KeyboardSuggestionDao_Impl::class, _emptyList)
        return _typeConvertersMap
    }

    /**
     * Empty, in line with createAutoMigrations returning no migrations.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Each accessor returns the lazily built DAO, so callers get the same instance on every call.
     */
    public override fun premiumThemeDao(): PremiumThemeDao_Impl = _premiumThemeDao.value

    public override fun prefixSuggestionDao(): PrefixSuggestionDao_Impl = _prefixSuggestionDao.value

    /**
     * userDao() hands out the GifsPackageDao_Impl instance.
     */
    public override fun userDao(): GifsPackageDao_Impl = _gifsPackageDao.value

    public override fun keyboardThemeDao(): KeyboardThemeDao_Impl = _keyboardThemeDao.value

    public override fun dayMyThemeDao(): DayMyThemeDao_Impl = _dayMyThemeDao.value

    public override fun nightMyThemeDao(): NightThemeDao_Impl = _nightThemeDao.value

    public override fun ngramDao(): NgramDao_Impl = _ngramDao.value

    public override fun vocabularyDao(): VocabularyDao_Impl = _vocabularyDao.value

    public override fun keyboardSuggestionDao(): KeyboardSuggestionDao_Impl = _keyboardSuggestionDao.value
}
