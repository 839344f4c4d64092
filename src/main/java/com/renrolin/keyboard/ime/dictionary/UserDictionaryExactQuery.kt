/*
 * Prepares one statement on the given connection and binds the word once and the locale tag twice.
 * It then steps through the rows and builds one entry for each, finding columns by name. The
 * statement is closed in finally, whether the stepping completes or throws. For a null locale,
 * only rows whose locale is NULL match.
 */
package com.renrolin.keyboard.ime.dictionary

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale

/**
 * The user dictionary's exact lookup (Room's query lambda for [UserDictionaryDao_Impl.queryExact],
 * moved here from the merged NgramDaoLambda, its classId 18): the rows of [word] in [locale], a
 * null locale meaning the words of every language.
 */
class UserDictionaryExactQuery(
    private val word: String,
    private val locale: MultilingualLocale?
) : Function1<SQLiteConnection, List<UserDictionaryEntry?>> {
    override fun invoke(connection: SQLiteConnection): List<UserDictionaryEntry?> {
        // In SQL, "locale = NULL" is never true, so the second clause lets a NULL parameter match
        // rows whose locale is NULL. With "en_US", parameters 2 and 3 both hold "en_US": the first
        // clause can match, and the second cannot, because the parameter is not NULL.
        val _sql = "SELECT * FROM words WHERE word = ? AND (locale = ? OR (locale IS NULL AND ? IS NULL))"
        val _stmt = connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, word)
            _argIndex = 2
            // The tag is built with '_', so a locale matches rows stored as, for example, "en_US".
            val _tmpLocale: String? = locale?.buildLocaleString('_')
            if (_tmpLocale == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpLocale)
            }
            _argIndex = 3
            // Parameter 3 needs the same value as parameter 2 for the IS NULL test.
            val _tmpLocale_1: String? = locale?.buildLocaleString('_')
            if (_tmpLocale_1 == null) {
                _stmt.bindNull(_argIndex)
            } else {
                _stmt.bindText(_argIndex, _tmpLocale_1)
            }
            // Each lookup throws if the result has no column of that name, before any row is read.
            val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "_id")
            val _columnIndexOfWord = getColumnIndexOrThrow(_stmt, "word")
            val _columnIndexOfFrequency =
                getColumnIndexOrThrow(_stmt, "frequency")
            val _columnIndexOfLocale = getColumnIndexOrThrow(_stmt, "locale")
            val _columnIndexOfShortcut =
                getColumnIndexOrThrow(_stmt, "shortcut")
            val _result: ArrayList<UserDictionaryEntry?> = ArrayList<UserDictionaryEntry?>()
            // step returns true once for each result row and false after the last one.
            while (_stmt.step()) {
                val _item: UserDictionaryEntry?
                val _tmpId: Long
                _tmpId = _stmt.getLong(_columnIndexOfId)
                val _tmpWord: String
                _tmpWord = _stmt.getText(_columnIndexOfWord)
                val _tmpFrequency: Int
                val _tmp_1: Int
                // The column is read as a Long and narrowed with toInt, which keeps only its low
                // 32 bits.
                _tmp_1 = _stmt.getLong(_columnIndexOfFrequency).toInt()
                _tmpFrequency = _tmp_1
                val _tmpLocale_2: String?
                if (_stmt.isNull(_columnIndexOfLocale)) {
                    _tmpLocale_2 = null
                } else {
                    _tmpLocale_2 = _stmt.getText(_columnIndexOfLocale)
                }
                val _tmpShortcut: String?
                if (_stmt.isNull(_columnIndexOfShortcut)) {
                    _tmpShortcut = null
                } else {
                    _tmpShortcut = _stmt.getText(_columnIndexOfShortcut)
                }
                // Frequency comes first in the constructor, ahead of the id.
                _item = UserDictionaryEntry(_tmpFrequency, _tmpId, _tmpWord, _tmpLocale_2, _tmpShortcut)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing here also releases the statement when binding or reading a column throws.
            _stmt.close()
        }
    }
}
