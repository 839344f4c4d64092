package com.renrolin.keyboard.ui.screens.main.home.app_settings

import android.content.Context
import androidx.compose.runtime.Composable
import com.king.typing.fonts.photo.grammar.keyboard.R

/*
 * Merged lambda class of the about screen's file; written here with the bodies that are called:
 * the value texts of the clipboard settings' sliders (ids 3 to 5).
 */
class AboutAppScreenKtExternalSyntheticLambda10(private val context: Context, private val classId: Int) {
    @Composable
    operator fun invoke(value: Int): String =
        when (classId) {
            // Sensitive items are removed after this many seconds
            3 -> context.getString(R.string.unit_seconds, value)
            // Old items are removed after this many minutes
            4 -> context.getString(R.string.unit_minutes, value)
            // Largest history size
            else -> context.getString(R.string.unit_items, value)
        }
}
