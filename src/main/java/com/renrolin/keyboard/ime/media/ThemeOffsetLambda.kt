package com.renrolin.keyboard.ime.media

import androidx.compose.ui.unit.IntOffset
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import kotlin.math.roundToInt

/**
 * Maps a float to either a horizontal offset or a theme state with one field replaced, chosen by
 * classId.
 */
class ThemeOffsetLambda(
    private val classId: Int,
    private val value: Float
) : Function1<Any, Any> {
    // Cases 2 and up replace a single field of the theme state.
    override fun invoke(
        it: Any
    ): Any = when (classId) {
        // The input is ignored here; value is rounded to the nearest pixel, e.g. 12.6f gives
        // IntOffset(13, 0), with no vertical shift.
        0 -> IntOffset(value.roundToInt(), 0)
        1 -> IntOffset(value.roundToInt(), 0)
        // From here on the input must be a CustomThemeUiState or the cast throws; each branch
        // replaces a different field.
        2 -> (it as CustomThemeUiState).copy(enterButtonTransparency = value)
        3 -> (it as CustomThemeUiState).copy(functionKeyTransparency = value)
        4 -> (it as CustomThemeUiState).copy(spaceKeyBackgroundTransparency = value)
        5 -> (it as CustomThemeUiState).copy(buttonCornerRadius = value)
        6 -> (it as CustomThemeUiState).copy(backgroundImageTransparency = value)
        7 -> (it as CustomThemeUiState).copy(buttonBorderWidth = value)
        else -> (it as CustomThemeUiState).copy(keyBackgroundTransparency = value)
    }
}
