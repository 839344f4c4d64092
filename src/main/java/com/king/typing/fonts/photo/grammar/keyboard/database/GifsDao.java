/*
 * Declares operations on Datum records held in the LatestGiphyGifModel table. It offers a
 * replacing insert, an entity delete, lookup of one row by int itemId or of all rows, and deletion
 * by id or of the whole table.
 */
package com.king.typing.fonts.photo.grammar.keyboard.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.king.typing.fonts.photo.grammar.keyboard.data.gif_model.Datum;

import java.util.List;

@Dao
public interface GifsDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertSingleGif(Datum latestModel);

  @Delete
  void deleteSingleGif(Datum latestModel);

  @Query("SELECT *FROM LatestGiphyGifModel WHERE itemId=:itemId")
  Datum getGifById(int itemId);

  @Query("SELECT *FROM LatestGiphyGifModel")
  List<Datum> getAllGifs();

  @Query("DELETE FROM LatestGiphyGifModel WHERE itemId=:itemId")
  void deleteGifById(int itemId);

  @Query("DELETE FROM LatestGiphyGifModel")
  void deleteAllGifs();
}
