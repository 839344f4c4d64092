/*
 * Room DAO that runs each operation synchronously through DBUtil.performBlocking on the shared
 * database. Writes wrap the entry in a UserDictionaryWriteAction, whose code picks the insert,
 * delete or update adapter, and run inside a transaction. Reads run read-only: they prepare a
 * statement, map each row and close the statement in a finally block. queryEntries serves both
 * queryAll variants, while the distinct-locale and exact-word queries use their own blocks.
 */
package com.renrolin.keyboard.ime.dictionary;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale;
import com.renrolin.keyboard.db.dao.EntityInsertStatementAdapter;
import com.renrolin.keyboard.db.dao.EntityStatementAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UserDictionaryDao_Impl implements UserDictionaryDao {
    public final RoomDatabase __db;
    /**
     * The three adapters are public so that UserDictionaryWriteAction can reach them through this
     * DAO.
     */
    public final EntityInsertStatementAdapter __insertAdapterOfUserDictionaryEntry;
    public final EntityStatementAdapter __deleteAdapterOfUserDictionaryEntry;
    public final EntityStatementAdapter __updateAdapterOfUserDictionaryEntry;
    
    public UserDictionaryDao_Impl(RoomDatabase database) {
        super();
        __db = database;
        __insertAdapterOfUserDictionaryEntry = new EntityInsertStatementAdapter(15);
        __deleteAdapterOfUserDictionaryEntry = new EntityStatementAdapter(7);
        __updateAdapterOfUserDictionaryEntry = new EntityStatementAdapter(8);
    }
    
    @Override()
    public final void insert(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 0 selects the insert adapter in UserDictionaryWriteAction; false and true ask
        // performBlocking for a writable connection inside a transaction.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 0);
        DBUtil.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final void update(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 2 falls to the default branch of UserDictionaryWriteAction, which uses the update
        // adapter.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 2);
        DBUtil.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final void delete(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 1 selects the delete adapter.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 1);
        DBUtil.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final java.util.List queryAll() {
        Function1<SQLiteConnection, List<UserDictionaryEntry>> lambda = connection -> queryEntries(connection, "SELECT * FROM words", false, null);
        // true and false request a read-only connection without a transaction.
        return (List) DBUtil.performBlocking(__db, true, false, lambda);
    }
    
    /**
     * Take a language whose locale string is S: both placeholders get S, so only rows with locale
     * = S match. With null, locale = NULL is never true, so the second branch keeps only rows
     * whose locale IS NULL.
     */
    @Override()
    public final java.util.List queryAll(com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale language) {
        // A null language selects the words stored for every language.
        Function1<SQLiteConnection, List<UserDictionaryEntry>> lambda = connection -> queryEntries(connection, "SELECT * FROM words WHERE locale = ? OR (locale IS NULL AND ? IS NULL)", true, language);
        return (List) DBUtil.performBlocking(__db, true, false, lambda);
    }
    
    @Override()
    public final java.util.List queryLanguageList() {
        // A NULL locale (words of every language) comes back as a null entry.
        Function1<SQLiteConnection, List<MultilingualLocale>> lambda = connection -> {
            // DISTINCT yields one entry per stored locale, including at most one for NULL.
            final SQLiteStatement _stmt = connection.prepare("SELECT DISTINCT locale FROM words");
            try {
                final List<MultilingualLocale> _result = new ArrayList<>();
                while (_stmt.step()) {
                    // Stored text is turned back into a MultilingualLocale by fromTag.
                    _result.add(_stmt.isNull(0) ? null : MultilingualLocale.Companion.fromTag(_stmt.getText(0)));
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even if stepping or parsing throws.
                _stmt.close();
            }
        };
        return (List) DBUtil.performBlocking(__db, true, false, lambda);
    }
    
    @Override()
    public final java.util.List queryExact(java.lang.String word, com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale language) {
        UserDictionaryExactQuery lambda = new UserDictionaryExactQuery(word, language);
        // The exact-word lookup runs read-only, like the other queries.
        return (List) DBUtil.performBlocking(__db, true, false, lambda);
    }

    /**
     * Reads all rows of the query; with a language, both placeholders get its locale string.
     */
    private static List<UserDictionaryEntry> queryEntries(SQLiteConnection connection, String sql, boolean bindLanguage, MultilingualLocale language) {
        final SQLiteStatement _stmt = connection.prepare(sql);
        try {
            // This step is skipped for queryAll without a language, whose SQL has no placeholders.
            if (bindLanguage) {
                final String _locale = language == null ? null : language.buildLocaleString('_');
                // Placeholders are 1-based and the SQL uses the locale twice, so the same value,
                // or NULL, goes to positions 1 and 2.
                for (int _argIndex = 1; _argIndex <= 2; _argIndex++) {
                    if (_locale == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindText(_argIndex, _locale);
                    }
                }
            }
            // Column indexes are resolved by name once, before the loop; a missing column throws
            // instead of reading the wrong field.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "_id");
            final int _columnIndexOfWord = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "word");
            final int _columnIndexOfFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
            final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
            final int _columnIndexOfShortcut = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut");
            final List<UserDictionaryEntry> _result = new ArrayList<>();
            while (_stmt.step()) {
                // The constructor order is frequency, id, word, locale, shortcut; frequency is
                // read as a long and narrowed to int.
                _result.add(new UserDictionaryEntry(
                        (int) _stmt.getLong(_columnIndexOfFrequency),
                        _stmt.getLong(_columnIndexOfId),
                        _stmt.getText(_columnIndexOfWord),
                        _stmt.isNull(_columnIndexOfLocale) ? null : _stmt.getText(_columnIndexOfLocale),
                        _stmt.isNull(_columnIndexOfShortcut) ? null : _stmt.getText(_columnIndexOfShortcut)));
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
