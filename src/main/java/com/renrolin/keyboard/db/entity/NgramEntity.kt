/*
 * Defines a row of the ngrams table. nextWordId must name an existing vocabulary id, and deleting
 * that vocabulary row cascades to this row; the index keeps that lookup from scanning the table.
 */
package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "ngrams",
    foreignKeys = [
        ForeignKey(
            entity = VocabularyEntity::class,
            parentColumns = ["id"],
            childColumns = ["nextWordId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index(value = ["nextWordId"])]
)
data class NgramEntity(
    @PrimaryKey val id: Int,
    val context: String,
    val nextWordId: Int,
    val frequency: Int,
    val language: String
)
