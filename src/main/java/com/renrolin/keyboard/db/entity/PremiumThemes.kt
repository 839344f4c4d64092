package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "premium_themes"
)
/**
 * id is supplied by the caller, not generated, and lockTime is stored as INTEGER.
 */
data class PremiumThemes(
    @PrimaryKey val id: Int,
    val themeHeader: String,
    val themeIndex: Int,
    val lockTime: Long
)
