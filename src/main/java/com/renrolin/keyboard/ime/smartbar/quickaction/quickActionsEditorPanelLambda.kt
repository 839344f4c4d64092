/*
 * Maps a theme state to a copy with one colour replaced: the picked colour arrives as a packed
 * ULong, and the key held in the shared MutableState chooses which colour field of
 * CustomThemeUiState changes. The key is read on each invoke, not when the lambda is built, so a
 * key set later still takes effect. Each call builds its result with copy and does not change the
 * state passed in.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState

/**
 * A merged lambda; classId 1 (the theme customisation's colour picker) sets the colour field that
 * [selectedColorType] names (the keys of ThemeCustomizationScreenLambda67) to the picked [value].
 */
class quickActionsEditorPanelLambda(
    private val value: ULong,
    private val selectedColorType: MutableState<Any?>,
    private val classId: Int,
) : (CustomThemeUiState) -> CustomThemeUiState {
    /**
     * Only the matched field differs from the given state, so applying this to an earlier result
     * keeps the colours set before it.
     */
    override fun invoke(state: CustomThemeUiState): CustomThemeUiState {
        // Color(ULong) reads the value as Compose's packed colour, colour-space bits included, not
        // as an ARGB Int; a value taken from Color.value gives back the same colour.
        val color = Color(value)
        // An unknown key leaves the state as it is.
        return when (selectedColorType.value) {
            "keyboard_background" -> state.copy(keyboardBackgroundColor = color)
            "main_gradiant_color" -> state.copy(keyboardBackground2ndColor = color)
            "main_key_background" -> state.copy(keyBackgroundColor = color)
            "main_key_gradiant_color" -> state.copy(keyBackground2ndColor = color)
            "main_key_text_color" -> state.copy(keyTextColor = color)
            "function_key_background" -> state.copy(functionKeyBgColor = color)
            "function_key_gradiant_color" -> state.copy(functionKey2ndBgColor = color)
            "function_key_text_color" -> state.copy(functionKeyTextColor = color)
            "input_key_background" -> state.copy(enterKeyBackgroundColor = color)
            "input_key_gradiant_color" -> state.copy(enterKeyBackground2ndColor = color)
            "key_text_color" -> state.copy(enterKeyTextColor = color)
            "space_key_background" -> state.copy(spaceKeyBackgroundColor = color)
            "space_key_gradiant_color" -> state.copy(spaceKeyBackground2ndColor = color)
            "smartbar_keys_color" -> state.copy(topBarIconsColor = color)
            "top_left_key_background_color" -> state.copy(topBarBackPressButtonBackgroundColor = color)
            "top_left_key_text_color" -> state.copy(topBarBackPressButtonIconColor = color)
            "button_border_color_type" -> state.copy(buttonBorderColor = color)
            else -> state
        }
    }
}
