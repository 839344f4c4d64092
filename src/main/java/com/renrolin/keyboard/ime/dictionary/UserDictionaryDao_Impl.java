package com.renrolin.keyboard.ime.dictionary;

import androidx.room.RoomDatabase;
import androidx.sqlite.SQLite;

import coil.compose.AsyncImagePainter$$ExternalSyntheticLambda0;
import coil.disk.DiskLruCache$$ExternalSyntheticLambda1;

import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale;
import com.renrolin.keyboard.db.dao.NgramDao_Impl$$ExternalSyntheticLambda0;
import com.renrolin.keyboard.db.dao.NgramDao_Impl$1;
import com.renrolin.keyboard.db.dao.PremiumThemeDao_Impl$2;

import java.util.List;

/**
 * Every call runs synchronously on the caller's thread through __db.
 */
public final class UserDictionaryDao_Impl implements UserDictionaryDao {
    public final RoomDatabase __db;
    public final NgramDao_Impl$1 __insertAdapterOfUserDictionaryEntry;
    public final PremiumThemeDao_Impl$2 __deleteAdapterOfUserDictionaryEntry;
    public final PremiumThemeDao_Impl$2 __updateAdapterOfUserDictionaryEntry;
    
    public UserDictionaryDao_Impl(RoomDatabase database) {
        super();
        __db = database;
        __insertAdapterOfUserDictionaryEntry = new NgramDao_Impl$1(15);
        __deleteAdapterOfUserDictionaryEntry = new PremiumThemeDao_Impl$2(7);
        __updateAdapterOfUserDictionaryEntry = new PremiumThemeDao_Impl$2(8);
    }
    
    @Override()
    public final void insert(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 0 means insert; these codes must match the switch in UserDictionaryWriteAction.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 0);
        // Writes take a writable connection inside a transaction and block until finished.
        SQLite.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final void update(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 2 has no case of its own and lands in the default branch, which updates.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 2);
        SQLite.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final void delete(com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry entry) {
        // Code 1 selects the delete adapter.
        UserDictionaryWriteAction action = new UserDictionaryWriteAction(this, entry, 1);
        SQLite.performBlocking(__db, false, true, action);
    }
    
    @Override()
    public final java.util.List queryAll() {
        AsyncImagePainter$$ExternalSyntheticLambda0 lambda = new AsyncImagePainter$$ExternalSyntheticLambda0(28);
        // Reads take a read-only connection with no transaction and block until the list is built.
        return (List) SQLite.performBlocking(__db, true, false, lambda);
    }
    
    @Override()
    public final java.util.List queryAll(com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale language) {
        DiskLruCache$$ExternalSyntheticLambda1 lambda = new DiskLruCache$$ExternalSyntheticLambda1(this, language);
        return (List) SQLite.performBlocking(__db, true, false, lambda);
    }
    
    @Override()
    public final java.util.List queryLanguageList() {
        AsyncImagePainter$$ExternalSyntheticLambda0 lambda = new AsyncImagePainter$$ExternalSyntheticLambda0(27, this);
        return (List) SQLite.performBlocking(__db, true, false, lambda);
    }
    
    @Override()
    public final java.util.List queryExact(java.lang.String word, com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale language) {
        NgramDao_Impl$$ExternalSyntheticLambda0 lambda = new NgramDao_Impl$$ExternalSyntheticLambda0(word, this, language);
        return (List) SQLite.performBlocking(__db, true, false, lambda);
    }
}
