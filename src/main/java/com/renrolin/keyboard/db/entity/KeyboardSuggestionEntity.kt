package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "keyboard_suggestions",
    indices = [Index("locale")] // Index on locale
)
/**
 * phrase alone is the key, so the same phrase cannot be stored for two locales.
 */
data class KeyboardSuggestionEntity(
    val locale: String,          // Language locale this suggestion belongs to
    @PrimaryKey val phrase: String,
    val frequency: Int,          // Frequency score of the phrase
    val wordCount: Int           // The number of words in the phrase
)
