/*
 * Defines a row of the vocabulary table, keyed by id, which ngrams.nextWordId references.
 */
package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "vocabulary")
data class VocabularyEntity(
    @PrimaryKey val id: Int,
    val word: String,
    val language: String
)
