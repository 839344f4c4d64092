/*
 * Runs one of four fixed SQL statements on keyboard_suggestions, chosen by statementId, as a
 * Function1 over an SQLiteConnection. The four are a case-insensitive delete, a case-insensitive
 * single-row lookup, a prefix search over single words, and a search for phrases that continue a
 * given text. KeyboardSuggestionDao_Impl builds one instance per call and either invokes it inside
 * a block of its own or passes it straight to DBUtil.performBlocking. Each branch prepares its
 * statement and closes it in a finally block.
 */
package com.renrolin.keyboard.db.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardSuggestionDao_ImplStatement implements Function1 {
  // 0 deletes the phrase, 1 finds it, 2 lists single words by prefix, else lists following phrases
  public final int statementId;
  public final String locale;
  public final String phrase;

  public KeyboardSuggestionDao_ImplStatement(String locale, String phrase, int statementId) {
    this.statementId = statementId;
    this.locale = locale;
    this.phrase = phrase;
  }

  @Override
  public final Object invoke(Object connection) {
    final SQLiteConnection _connection = (SQLiteConnection) connection;
    switch (statementId) {
      case 0: {
        // Returns Unit rather than a row count, so callers can't tell whether anything was
        // deleted; every matching casing goes, so the query "hello" removes both "Hello" and
        // "HELLO".
        final String _sql = "DELETE FROM keyboard_suggestions WHERE locale = ? AND LOWER(phrase) = LOWER(?)";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, locale);
          _argIndex = 2;
          _stmt.bindText(_argIndex, phrase);
          _stmt.step();
          return Unit.INSTANCE;
        } finally {
          _stmt.close();
        }
      }
      case 1: {
        // There is no ORDER BY, so when several casings of one phrase are stored, SQLite decides
        // which of them LIMIT 1 returns.
        final String _sql = "SELECT * FROM keyboard_suggestions WHERE locale = ? AND LOWER(phrase) = LOWER(?) LIMIT 1";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, locale);
          _argIndex = 2;
          _stmt.bindText(_argIndex, phrase);
          final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
          final int _columnIndexOfPhrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phrase");
          final int _columnIndexOfFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
          final int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
          final KeyboardSuggestionEntity _result;
          // No matching row gives null, which saveSuggestions treats as a new phrase starting at
          // frequency 1.
          if (_stmt.step()) {
            final String _tmpLocale;
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
            final String _tmpPhrase;
            _tmpPhrase = _stmt.getText(_columnIndexOfPhrase);
            final int _tmpFrequency;
            _tmpFrequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
            final int _tmpWordCount;
            _tmpWordCount = (int) (_stmt.getLong(_columnIndexOfWordCount));
            _result = new KeyboardSuggestionEntity(_tmpLocale,_tmpPhrase,_tmpFrequency,_tmpWordCount);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      case 2: {
        // Only rows with wordCount 1 qualify, so stored multi-word phrases never appear as
        // completions here; at most 30 rows are returned, most frequent first.
        final String _sql = "\n"
                + "        SELECT * FROM keyboard_suggestions\n"
                + "        WHERE locale = ?\n"
                + "        AND wordCount = 1\n"
                + "        AND phrase LIKE ? || '%'\n"
                + "        ORDER BY frequency DESC\n"
                + "        LIMIT ?\n"
                + "    ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, locale);
          _argIndex = 2;
          // In this branch phrase is the prefix: LIKE ignores ASCII case, treats % or _ in it as
          // wildcards, and an empty prefix matches every single word.
          _stmt.bindText(_argIndex, phrase);
          _argIndex = 3;
          _stmt.bindLong(_argIndex, 30L);
          final int _columnIndexOfLocale = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "locale");
          final int _columnIndexOfPhrase = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "phrase");
          final int _columnIndexOfFrequency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "frequency");
          final int _columnIndexOfWordCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wordCount");
          final List<KeyboardSuggestionEntity> _result = new ArrayList<KeyboardSuggestionEntity>();
          while (_stmt.step()) {
            final String _tmpLocale;
            _tmpLocale = _stmt.getText(_columnIndexOfLocale);
            final String _tmpPhrase;
            _tmpPhrase = _stmt.getText(_columnIndexOfPhrase);
            final int _tmpFrequency;
            _tmpFrequency = (int) (_stmt.getLong(_columnIndexOfFrequency));
            final int _tmpWordCount;
            _tmpWordCount = (int) (_stmt.getLong(_columnIndexOfWordCount));
            _result.add(new KeyboardSuggestionEntity(_tmpLocale,_tmpPhrase,_tmpFrequency,_tmpWordCount));
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
      default: {
        // The pattern is phrase plus ' %', so "good" matches "good morning" but not "goodbye".
        final String _sql = "\n"
                + "        SELECT phrase FROM keyboard_suggestions\n"
                + "        WHERE locale = ?\n"
                + "        AND phrase LIKE ? || ' %'\n"
                + "        ORDER BY frequency DESC\n"
                + "        LIMIT ?\n"
                + "    ";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
          int _argIndex = 1;
          _stmt.bindText(_argIndex, locale);
          _argIndex = 2;
          _stmt.bindText(_argIndex, phrase);
          _argIndex = 3;
          // At most 20 continuations are returned.
          _stmt.bindLong(_argIndex, 20L);
          final List<String> _result = new ArrayList<String>();
          while (_stmt.step()) {
            // Only the phrase column is selected, so it is read at index 0 and the result is a
            // list of strings rather than entities.
            _result.add(_stmt.getText(0));
          }
          return _result;
        } finally {
          _stmt.close();
        }
      }
    }
  }
}
