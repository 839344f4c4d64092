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
    // Cases 2 and up replace a single field of the theme state; the trailing
    // arguments are the default masks that keep every other field as it was.
    override fun invoke(
        it: Any
    ): Any = when (classId) {
        // The input is ignored here; value is rounded to the nearest pixel, e.g. 12.6f gives
        // IntOffset(13, 0), with no vertical shift.
        0 -> IntOffset(value.roundToInt(), 0)
        1 -> IntOffset(value.roundToInt(), 0)
        // From here on the input must be a CustomThemeUiState or the cast throws; each branch
        // places value at a different argument, so the slot decides which field changes.
        2 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, value, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, 0.0f, 0.0f, 0L, false, -1048577, 255
        )
        3 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, value, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, 0.0f, 0.0f, 0L, false, -32769, 255
        )
        4 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, value, 0L, 0L,
            0L, false, false, null, 0.0f, 0.0f, 0L, false, -33554433, 255
        )
        // This and case 7 put value in neighbouring slots near the end and use a different final
        // mask from the other cases; both must move together with the copy signature.
        5 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, value, 0.0f, 0L, false, -1, 239
        )
        6 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, value, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, 0.0f, 0.0f, 0L, false, -65, 255
        )
        7 -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, 0.0f, value, 0L, false, -1, 223
        )
        else -> CustomThemeUiState.`copy_IEPcySQ$default`(
            it as CustomThemeUiState, 0L, false, 0L, false, null, 0.0f, 0L, false,
            0L, value, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L, false, 0L, 0.0f, 0L, 0L,
            0L, false, false, null, 0.0f, 0.0f, 0L, false, -1025, 255
        )
    }
}
