package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R

/*
 * Merged lambda class of the premium screen's file; written here with the bodies that are called:
 * the value texts of the keyboard layout settings' sliders (ids 14 to 18), of the clipboard
 * suggestion timeout (id 23) and of the haptic sliders (ids 28, 29).
 */
class `PremiumScreenKt$$ExternalSyntheticLambda9`(private val classId: Int) {
    @Composable
    operator fun invoke(value: Int): String =
        when (classId) {
            // Long key press delay, vibration duration
            14, 28 -> stringResource(R.string.unit_milliseconds, value)
            // Font size, keyboard height: percent of the standard size; vibration strength
            15, 16, 29 -> stringResource(R.string.unit_percent, value)
            // Clipboard suggestion timeout
            23 -> stringResource(R.string.unit_seconds, value)
            // Key spacing, bottom offset
            else -> stringResource(R.string.unit_dp, value)
        }
}
