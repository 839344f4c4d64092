package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database and one insert adapter, both fixed at construction.
 */
public final class KeyboardSuggestionDao_Impl {
  public final RoomDatabase __db;

  public final NgramDao_Impl$1 __insertAdapterOfKeyboardSuggestionEntity;

  public KeyboardSuggestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfKeyboardSuggestionEntity = new NgramDao_Impl$1(8);
  }
}
