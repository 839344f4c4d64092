/*
 * Every DAO call gets the ContentResolver from the weakly held context at the time of the call and
 * works on Words.CONTENT_URI. Updates and deletes pick their row by _ID, and locale filters use
 * tags joined with '_'. All reads go through query, which turns each cursor row into an entry by
 * column position.
 */
package com.renrolin.keyboard.ime.dictionary

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.provider.UserDictionary.Words
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import java.lang.ref.WeakReference

/**
 * The system's user dictionary (the platform's words provider) seen as a [UserDictionaryDatabase];
 * it reads the columns of [MultilingualDictionaryKt.PROJECTIONS]. The context is held weakly; with
 * none left, reads give nothing and writes do nothing.
 */
class SystemUserDictionaryDatabase(context: Context) : UserDictionaryDatabase {
    private val applicationContext = WeakReference(context.applicationContext ?: context)

    private val dao = object : UserDictionaryDao {
        override fun delete(entry: UserDictionaryEntry) {
            val resolver = applicationContext.get()?.contentResolver ?: return
            // Only the row whose _ID equals the entry's id is removed; an id that matches no row
            // deletes nothing.
            resolver.delete(Words.CONTENT_URI, "${Words._ID} = ?", arrayOf(entry.id.toString()))
        }

        override fun insert(entry: UserDictionaryEntry) {
            val resolver = applicationContext.get()?.contentResolver ?: return
            resolver.insert(Words.CONTENT_URI, values(entry))
        }

        // With no selection, rows of every locale are returned, including those with no locale.
        override fun queryAll(): List<UserDictionaryEntry> = query(null, null)

        // A null language selects only the rows that have no locale, not every row. Otherwise the
        // tag is built with '_', in the form such as "en_US".
        override fun queryAll(language: MultilingualLocale?): List<UserDictionaryEntry> =
            if (language == null) query("${Words.LOCALE} IS NULL", null)
            else query("${Words.LOCALE} = ?", arrayOf(language.buildLocaleString('_')))

        override fun queryExact(word: String, language: MultilingualLocale?): List<UserDictionaryEntry> =
            if (language == null) query("${Words.WORD} = ? AND ${Words.LOCALE} IS NULL", arrayOf(word))
            else query("${Words.WORD} = ? AND ${Words.LOCALE} = ?", arrayOf(word, language.buildLocaleString('_')))

        override fun queryLanguageList(): List<MultilingualLocale?> {
            val resolver = applicationContext.get()?.contentResolver ?: return emptyList()
            // A null cursor from the provider gives an empty list, like a missing context.
            val cursor = resolver.query(Words.CONTENT_URI, MultilingualDictionaryKt.PROJECTIONS_LANGUAGE, null, null, null)
                ?: return emptyList()
            val languages = mutableSetOf<String?>()
            // The set drops duplicates, and both an empty and a null locale become null, so "no
            // locale" shows up at most once.
            cursor.use { while (it.moveToNext()) languages.add(it.getString(0)?.takeIf { tag -> tag.isNotEmpty() }) }
            return languages.map { tag -> tag?.let { MultilingualLocale.fromTag(it) } }
        }

        override fun update(entry: UserDictionaryEntry) {
            val resolver = applicationContext.get()?.contentResolver ?: return
            resolver.update(Words.CONTENT_URI, values(entry), "${Words._ID} = ?", arrayOf(entry.id.toString()))
        }
    }

    override fun userDictionaryDao(): UserDictionaryDao = dao

    /**
     * entry.id is not put in, so on insert the provider assigns the row id. A null locale or
     * shortcut is stored as null.
     */
    private fun values(entry: UserDictionaryEntry) = ContentValues().apply {
        put(Words.WORD, entry.word)
        put(Words.FREQUENCY, entry.freq)
        put(Words.LOCALE, entry.locale)
        put(Words.SHORTCUT, entry.shortcut)
        put(Words.APP_ID, 0)
    }

    private fun query(selection: String?, args: Array<String>?): List<UserDictionaryEntry> {
        val resolver = applicationContext.get()?.contentResolver ?: return emptyList()
        val cursor: Cursor = resolver.query(Words.CONTENT_URI, MultilingualDictionaryKt.PROJECTIONS, selection, args, null)
            ?: return emptyList()
        // use closes the cursor even when reading a row throws.
        return cursor.use {
            buildList {
                while (it.moveToNext()) {
                    // Columns are read by position: 0 is the id, 1 the word, 2 the frequency, 3
                    // the locale and 4 the shortcut. PROJECTIONS must list its columns in this
                    // order.
                    add(UserDictionaryEntry(it.getInt(2), it.getLong(0), it.getString(1), it.getString(3), it.getString(4)))
                }
            }
        }
    }
}
