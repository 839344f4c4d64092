package com.renrolin.keyboard.ime.keyboard

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import dev.garroren.jetpref.datastore.model.observeAsState

private val LocalKeyboardRowBaseHeight = compositionLocalOf { 52.dp }

/**
 * The base height of a key row: lower in landscape, where the screen is short, times the keyboard
 * height setting of the orientation (in percent).
 */
@Composable
fun ProvideKeyboardRowBaseHeight(content: @Composable () -> Unit) {
    val configuration = LocalConfiguration.current
    val prefs by multilingualPreferenceModel()
    val landscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    val factor by (if (landscape) prefs.keyboard.heightFactorLandscape else prefs.keyboard.heightFactorPortrait).observeAsState()
    val height = (if (landscape) 40.dp else 52.dp) * (factor / 100f)
    CompositionLocalProvider(LocalKeyboardRowBaseHeight provides height, content = content)
}

/** The heights the input view is laid out with. */
object multilingualImeSizing {
    /** Rows of the characters keyboard (with the bottom row). */
    const val KEYBOARD_ROWS = 4

    val keyboardRowBaseHeight: Dp
        @Composable @ReadOnlyComposable get() = LocalKeyboardRowBaseHeight.current

    val smartbarHeight: Dp
        @Composable @ReadOnlyComposable get() = keyboardRowBaseHeight * 0.8f

    val keyboardUiHeight: Dp
        @Composable @ReadOnlyComposable get() = keyboardRowBaseHeight * KEYBOARD_ROWS

    val imeUiHeight: Dp
        @Composable @ReadOnlyComposable get() = smartbarHeight + keyboardUiHeight
}
