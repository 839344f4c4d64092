/*
 * Defines a row of premium_themes, keyed by id; @JvmField exposes each property to Java as a plain
 * field, and lockTime is stored as INTEGER.
 */
package com.renrolin.keyboard.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "premium_themes"
)
data class PremiumThemes(
    @PrimaryKey @JvmField val id: Int,
    @JvmField val themeHeader: String,
    @JvmField val themeIndex: Int,
    @JvmField val lockTime: Long
)
