package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.ui.graphics.Color

// ===== KeyboardPreviewUI =====
/**
 * Field order matches the constructor, equals, hashCode and toString; add a new field to all
 * four.
 */
// Key must be non-null, or equals and hashCode throw NullPointerException. Colors compare
// by packed value. Float.compare makes NaN equal NaN and 0.0 differ from -0.0, which
// agrees with Float.hashCode.
// Colors hash as their packed long value
// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
// Colors print through Color's formatter, not as raw longs.
data class KeyboardPreviewUI(
    val key: String,
    val keyBg: Color,
    val keyTextColor: Color,
    val isGradient: Boolean,
    val keyBg2: Color,
    val transparency: Float,
)
