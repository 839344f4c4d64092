/*
 * Declares the gallery-theme data access operations on LatestGalleryThemeModel. They cover an
 * insert that replaces a row with the same key, an entity delete, lookup by long id or of all
 * rows, and deletion by id or of every row.
 */
package com.king.typing.fonts.photo.grammar.keyboard.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.king.typing.fonts.photo.grammar.keyboard.data.models.LatestGalleryThemeModel;

import java.util.List;

@Dao
public interface GalleryThemesDao {
  /**
   * REPLACE means inserting an existing key overwrites the stored row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertSingleGalleryTheme(LatestGalleryThemeModel galleryThemeModel);

  @Delete
  void deleteSingleGalleryTheme(LatestGalleryThemeModel galleryThemeModel);

  @Query("SELECT *FROM LatestGalleryThemeModel WHERE itemId=:itemId")
  LatestGalleryThemeModel getGalleryThemeById(long itemId);

  @Query("SELECT *FROM LatestGalleryThemeModel")
  List<LatestGalleryThemeModel> getAllGalleryThemes();

  @Query("DELETE FROM LatestGalleryThemeModel WHERE itemId=:itemId")
  void deleteGalleryThemeById(long itemId);

  @Query("DELETE FROM LatestGalleryThemeModel")
  void deleteAllGalleryThemes();
}
