package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "premium_fonts"
)
/**
 * id is supplied by the caller, not generated, and lockTime is stored as INTEGER.
 */
data class PremiumFonts(
    @PrimaryKey val id: Int,
    val fontName: String,
    val fontIndex: Int,
    val lockTime: Long
)
