/*
 * Room database type for the words table; MultilingualUserDictionaryDatabase_Impl supplies its
 * schema and DAO.
 */
package com.renrolin.keyboard.ime.dictionary;

import androidx.room.RoomDatabase;

public abstract class MultilingualUserDictionaryDatabase extends RoomDatabase implements UserDictionaryDatabase {
}
