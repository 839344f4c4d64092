/*
 * Click handler that opens the colour picker for one colour slot of the custom theme being edited,
 * with the slot chosen by classId. On each invocation it reads the current colour for that slot
 * from uiState, which must hold a CustomThemeUiState or the cast throws. It then passes the three
 * dialog states, a slot key string and that colour to openColorPicker. Ids 0 to 15 each map to one
 * field and key, and any other id falls to the main key text colour. Reading at click time means
 * the picker starts from the latest state, not from a value captured at construction.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState

/**
 * uiState is typed MutableState<*> and cast on each read, so a holder of any other type fails only
 * on the first click, not at construction.
 */
class ThemeCustomizationScreenLambda67(
    private val uiState: MutableState<*>,
    private val showColorPickerDialog: MutableState<Any?>,
    private val selectedColorType: MutableState<Any?>,
    private val selectedColorValue: MutableState<Any?>,
    private val classId: Int,
) : () -> Unit {
    /**
     * Each branch reads exactly one field and then returns, so one click opens the picker for a
     * single slot.
     */
    override fun invoke() {
        val state = uiState
        when (classId) {
            // Id 0 pairs with id 4: the space key's primary fill here, its gradient second colour
            // there.
            0 -> {
                val spaceKeyBackgroundColor =
                    (state.value as CustomThemeUiState).spaceKeyBackgroundColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "space_key_background",
                    spaceKeyBackgroundColor
                )
                return
            }

            // Ids 1 to 3 cover the enter key: primary fill, gradient second colour and text
            // colour.
            1 -> {
                val enterKeyBackgroundColor =
                    (state.value as CustomThemeUiState).enterKeyBackgroundColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "input_key_background",
                    enterKeyBackgroundColor
                )
                return
            }

            // The second colour is read even when the enter key gradient is off, so the picker
            // opens with whatever value is stored.
            2 -> {
                val enterKeyBackground2ndColor =
                    (state.value as CustomThemeUiState).enterKeyBackground2ndColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "input_key_gradiant_color",
                    enterKeyBackground2ndColor
                )
                return
            }

            3 -> {
                val enterKeyTextColor = (state.value as CustomThemeUiState).enterKeyTextColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "key_text_color",
                    enterKeyTextColor
                )
                return
            }

            // Gradient partner of id 0, read from spaceKeyBackground2ndColor regardless of
            // isSpaceKeyGradient.
            4 -> {
                val spaceKeyBackground2ndColor =
                    (state.value as CustomThemeUiState).spaceKeyBackground2ndColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "space_key_gradiant_color",
                    spaceKeyBackground2ndColor
                )
                return
            }

            // Ids 5 to 7 cover the function keys in the same order as the enter key block: fill,
            // gradient colour, text colour.
            5 -> {
                val functionKeyBgColor = (state.value as CustomThemeUiState).functionKeyBgColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "function_key_background",
                    functionKeyBgColor
                )
                return
            }

            6 -> {
                val functionKey2ndBgColor =
                    (state.value as CustomThemeUiState).functionKey2ndBgColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "function_key_gradiant_color",
                    functionKey2ndBgColor
                )
                return
            }

            7 -> {
                val functionKeyTextColor = (state.value as CustomThemeUiState).functionKeyTextColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "function_key_text_color",
                    functionKeyTextColor
                )
                return
            }

            // Ids 8 and 9 edit the whole keyboard background and its gradient partner; the
            // partner's key uses the main_ prefix rather than keyboard_.
            8 -> {
                val keyboardBackgroundColor =
                    (state.value as CustomThemeUiState).keyboardBackgroundColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "keyboard_background",
                    keyboardBackgroundColor
                )
                return
            }

            9 -> {
                val keyboardBackground2ndColor =
                    (state.value as CustomThemeUiState).keyboardBackground2ndColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "main_gradiant_color",
                    keyboardBackground2ndColor
                )
                return
            }

            // Ids 10 to 12 cover the top bar: the icon colour, then the back button's fill and
            // icon colour, under smartbar_ and top_left_ keys.
            10 -> {
                val topBarIconsColor = (state.value as CustomThemeUiState).topBarIconsColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "smartbar_keys_color",
                    topBarIconsColor
                )
                return
            }

            11 -> {
                val topBarBackPressButtonBackgroundColor =
                    (state.value as CustomThemeUiState).topBarBackPressButtonBackgroundColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "top_left_key_background_color",
                    topBarBackPressButtonBackgroundColor
                )
                return
            }

            // Icon colour of the top-left back button, paired with the fill from id 11.
            12 -> {
                val topBarBackPressButtonIconColor =
                    (state.value as CustomThemeUiState).topBarBackPressButtonIconColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "top_left_key_text_color",
                    topBarBackPressButtonIconColor
                )
                return
            }

            // Border colour is offered whatever isButtonBorderEnabled holds; the picker starts
            // from the stored buttonBorderColor.
            13 -> {
                val buttonBorderColor = (state.value as CustomThemeUiState).buttonBorderColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "button_border_color_type",
                    buttonBorderColor
                )
                return
            }

            // Ids 14 and 15 are the regular key fill and its gradient colour, mirroring the space
            // and enter key pairs.
            14 -> {
                val keyBackgroundColor = (state.value as CustomThemeUiState).keyBackgroundColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "main_key_background",
                    keyBackgroundColor
                )
                return
            }

            15 -> {
                val keyBackground2ndColor =
                    (state.value as CustomThemeUiState).keyBackground2ndColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "main_key_gradiant_color",
                    keyBackground2ndColor
                )
                return
            }

            else -> {
                val keyTextColor = (state.value as CustomThemeUiState).keyTextColor
                openColorPicker(
                    showColorPickerDialog,
                    selectedColorType,
                    selectedColorValue,
                    "main_key_text_color",
                    keyTextColor
                )
                return
            }
        }
    }
}
