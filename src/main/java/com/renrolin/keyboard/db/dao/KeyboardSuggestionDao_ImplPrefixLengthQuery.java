/*
 * Returns up to 50 single-word suggestions of one locale that start with prefix and whose length
 * lies between minLength and maxLength, most frequent first. It is a Function1 over an
 * SQLiteConnection that prepares and closes its statement on each invoke and maps every row to a
 * KeyboardSuggestionEntity.
 */
package com.renrolin.keyboard.db.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import androidx.room.util.SQLiteStatementUtil;

import com.renrolin.keyboard.db.entity.KeyboardSuggestionEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class KeyboardSuggestionDao_ImplPrefixLengthQuery implements Function1 {
  public final String locale;
  public final int minLength;
  public final int maxLength;
  public final String prefix;

  public KeyboardSuggestionDao_ImplPrefixLengthQuery(final String locale, final String prefix,
      final int minLength, final int maxLength) {
    this.locale = locale;
    this.minLength = minLength;
    this.maxLength = maxLength;
    this.prefix = prefix;
  }

  @Override
  public final Object invoke(Object connection) {
    final SQLiteConnection _connection = (SQLiteConnection) connection;
    // BETWEEN includes both ends: with prefix "th", minLength 3 and maxLength 5, "the" and "there"
    // match, while "th" and "through" do not. In SQLite, LIKE ignores case for ASCII letters, and
    // a % or _ inside prefix acts as a wildcard.
    final String _sql = "\n"
            + "        SELECT * FROM keyboard_suggestions\n"
            + "        WHERE locale = ?\n"
            + "        AND wordCount = 1\n"
            + "        AND length(phrase) BETWEEN ? AND ?\n"
            + "        AND phrase LIKE ? || '%'\n"
            + "        ORDER BY frequency DESC\n"
            + "        LIMIT ?\n"
            + "    ";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      _stmt.bindText(_argIndex, locale);
      _argIndex = 2;
      // If minLength exceeds maxLength, BETWEEN matches nothing and the list comes back empty.
      _stmt.bindLong(_argIndex, minLength);
      _argIndex = 3;
      _stmt.bindLong(_argIndex, maxLength);
      _argIndex = 4;
      _stmt.bindText(_argIndex, prefix);
      _argIndex = 5;
      // The row cap of 50 is fixed here rather than taken from the caller.
      _stmt.bindLong(_argIndex, 50L);
      // SELECT * leaves column order to the table, so each column is looked up by name; a missing
      // column throws instead of being read from the wrong position.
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
}
