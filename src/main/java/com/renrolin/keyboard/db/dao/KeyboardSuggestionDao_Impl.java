/*
 * Stores and looks up learned words and phrases in the keyboard_suggestions table, kept apart by
 * locale. Each method runs its work through DBUtil.performBlocking, either as an inline lambda or
 * as a KeyboardSuggestionDao_ImplStatement selected by number, so the lookup SQL lives in that
 * class while this one combines results. Writes run inside a transaction; reads run read-only
 * without one.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class KeyboardSuggestionDao_Impl implements KeyboardSuggestionDao {
  public final RoomDatabase __db;

  public final EntityInsertStatementAdapter __insertAdapterOfKeyboardSuggestionEntity;

  public KeyboardSuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter is built once per DAO and reused for every saveSuggestions call.
    this.__insertAdapterOfKeyboardSuggestionEntity = new EntityInsertStatementAdapter(8);
  }

    /**
     * Learns a word or phrase: a stored one gains 1 in frequency, a new one starts at 1.
     */
    @Override
    public final void saveSuggestions(String word, String locale) {
        // The lookup and the insert run in one write transaction, so the frequency that is read
        // and the row that is written belong to the same step.
        DBUtil.performBlocking(__db, false, true, connection -> {
            final KeyboardSuggestionEntity existing = (KeyboardSuggestionEntity) new KeyboardSuggestionDao_ImplStatement(locale, word, 1).invoke(connection);
            // The case-insensitive lookup keeps the stored casing: with "Hello" stored at
            // frequency 4, saving "hello" writes "Hello" with frequency 5.
            final int frequency = existing == null ? 1 : existing.getFrequency() + 1;
            final String phrase = existing == null ? word : existing.getPhrase();
            // wordCount is taken after trimming and splitting on runs of spaces: "  good  morning
            // " trims to "good  morning" and gives 2, while an empty word still counts as 1.
            __insertAdapterOfKeyboardSuggestionEntity.insert(connection, new KeyboardSuggestionEntity(locale, phrase, frequency, phrase.trim().split(" +").length));
            return Unit.INSTANCE;
        });
    }

    /**
     * Deletes every casing of the phrase in the locale.
     */
    @Override
    public final void deleteSuggestions(String locale, String query) {
        // Statement 0 compares through SQLite's LOWER, which folds only ASCII letters, so "ÉTÉ"
        // and "été" are not treated as the same phrase.
        DBUtil.performBlocking(__db, false, true, new KeyboardSuggestionDao_ImplStatement(locale, query, 0));
    }

    /**
     * Deletes every suggestion of the locale.
     */
    @Override
    public final void deleteSuggestions(String locale) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            final SQLiteStatement _stmt = connection.prepare("DELETE FROM keyboard_suggestions WHERE locale = ?");
            try {
                _stmt.bindText(1, locale);
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * Single words that start with the query, then stored phrases that continue it, each by
     * frequency.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final List<String> fetchSuggestions(String query, String locale) {
        // Single words come first (at most 30), then continuing phrases (at most 20), so the list
        // holds up to 50 entries.
        return DBUtil.performBlocking(__db, true, false, connection -> {
            final List<String> _result = new ArrayList<>();
            for (KeyboardSuggestionEntity entity : (List<KeyboardSuggestionEntity>) new KeyboardSuggestionDao_ImplStatement(locale, query, 2).invoke(connection)) {
                _result.add(entity.getPhrase());
            }
            // Statement 3 matches the query followed by a space, so "good" finds "good morning"
            // here, while "goodbye" can only come from the single-word search.
            _result.addAll((List<String>) new KeyboardSuggestionDao_ImplStatement(locale, query, 3).invoke(connection));
            return _result;
        });
    }

    /**
     * Stored phrases that continue the context, by frequency.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final List<String> fetchContextSuggestions(String query, String locale, String context) {
        // Matches phrases that begin with context followed by a space, up to 20, most frequent
        // first.
        return (List<String>) DBUtil.performBlocking(__db, true, false, new KeyboardSuggestionDao_ImplStatement(locale, context, 3));
    }

    @Override
    public final int getSuggestionCount(String locale) {
        return DBUtil.performBlocking(__db, true, false, connection -> {
            final SQLiteStatement _stmt = connection.prepare("SELECT COUNT(*) FROM keyboard_suggestions WHERE locale = ?");
            try {
                _stmt.bindText(1, locale);
                // COUNT(*) returns a row even when nothing matches, giving 0 for a locale with no
                // suggestions.
                return _stmt.step() ? (int) _stmt.getLong(0) : 0;
            } finally {
                _stmt.close();
            }
        });
    }
}
