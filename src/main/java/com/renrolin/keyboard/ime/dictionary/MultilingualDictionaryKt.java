/*
 * Column projections for reading user-dictionary rows, either whole entries or just their locale.
 */
package com.renrolin.keyboard.ime.dictionary;

import android.provider.BaseColumns;
import android.provider.UserDictionary.Words;

public abstract class MultilingualDictionaryKt {
    public static final String[] PROJECTIONS = {BaseColumns._ID, Words.WORD, Words.FREQUENCY, Words.LOCALE, Words.SHORTCUT};
    public static final String[] PROJECTIONS_LANGUAGE = {Words.LOCALE};
}
