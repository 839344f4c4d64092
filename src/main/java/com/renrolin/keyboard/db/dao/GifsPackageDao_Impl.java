/*
 * Holds the database and the converter that GifsPackageDao_ImplQuery uses to turn the stored gifs
 * JSON text into a list of strings.
 */
package com.renrolin.keyboard.db.dao;

import androidx.room.RoomDatabase;

import com.renrolin.keyboard.db.StringListConverter;

public final class GifsPackageDao_Impl {
  public final RoomDatabase __db;

  /**
   * fromString is static, so the variant given here has no effect on parsing.
   */
  public final StringListConverter __stringListConverter = new StringListConverter(0);

  public GifsPackageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
