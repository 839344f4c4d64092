/*
 * Defines a row of premium_fonts, keyed by id; @JvmField exposes each property to Java as a plain
 * field, and lockTime is stored as INTEGER.
 */
package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "premium_fonts"
)
data class PremiumFonts(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val fontName: String,
    @JvmField val fontIndex: Int,
    @JvmField val lockTime: Long
)
