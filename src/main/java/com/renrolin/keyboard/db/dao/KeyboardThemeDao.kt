package com.renrolin.keyboard.db.dao

import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import kotlinx.coroutines.flow.Flow

/**
 * The user's themes in `KeyboardThemes`. Writes suspend, so callers on the main thread do not
 * block it; [getAll] emits again after every write to the table.
 */
interface KeyboardThemeDao {
    fun getAll(): Flow<List<MyThemeEntity>>

    /** Inserts the theme, or replaces the row with its id; returns the row id. */
    suspend fun upsert(theme: MyThemeEntity): Long

    suspend fun update(theme: MyThemeEntity)

    suspend fun delete(theme: MyThemeEntity)
}
