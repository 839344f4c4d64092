/*
 * Contract for user-dictionary rows: insert, update or delete one entry, list all entries or those
 * of one language, look up an exact word, or list the stored locales.
 */
package com.renrolin.keyboard.ime.dictionary;

import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale;

import java.util.List;

public interface UserDictionaryDao {
    void delete(UserDictionaryEntry entry);

    void insert(UserDictionaryEntry entry);

    List queryAll();

    List queryAll(MultilingualLocale language);

    List queryExact(String word, MultilingualLocale language);

    List queryLanguageList();

    void update(UserDictionaryEntry entry);
}
