/*
 * Defines a row of the prefix_suggestion table, keyed by id alone, so several rows may share one
 * prefix and language.
 */
package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "prefix_suggestion"
)
data class PrefixSuggestionEntity(
    val prefix: String,
    val language: String,
    @PrimaryKey val id: Int,
    val suggestionId: Int
)
