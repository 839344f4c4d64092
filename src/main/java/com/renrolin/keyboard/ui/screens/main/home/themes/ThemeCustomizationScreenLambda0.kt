package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.ui.graphics.Color
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState

// State updates applied by the toggles in ThemeCustomizationScreen
internal class ThemeCustomizationScreenLambda0(
    private val classId: Int,
    private val enabledParameter: Boolean
) : (Any) -> Any {
    override fun invoke(arg1: Any): Any {
        // classId picks the field to update; any id other than 0 to 3 falls through to function
        // key transparency.
        return when (classId) {
            // Button border toggle
            0 -> {
                val currentState = arg1 as CustomThemeUiState
                val currentWidth = currentState.buttonBorderWidth
                val currentColor = currentState.buttonBorderColor
                
                currentState.copy(
                    buttonBorderWidth = when {
                        // Enabling with zero width sets 1 so the border shows; disabling keeps the
                        // width for later.
                        enabledParameter && currentWidth == 0f -> 1f
                        else -> currentWidth
                    },
                    buttonBorderColor = when {
                        // Transparent or Unspecified colours become Gray only when enabling;
                        // otherwise the colour is kept.
                        enabledParameter && (currentColor == Color.Transparent || currentColor == Color.Unspecified) -> Color.Gray
                        else -> currentColor
                    },
                    isButtonBorderEnabled = enabledParameter
                )
            }
            // Keyboard background gradient toggle: only the flag changes, and the second colour stays as
            // it is.
            1 -> {
                val currentState = arg1 as CustomThemeUiState
                currentState.copy(
                    isKeyboardBackgroundGradient = enabledParameter
                )
            }
            // Enter button transparency toggle
            2 -> {
                val currentState = arg1 as CustomThemeUiState
                val currentTrans = currentState.enterButtonTransparency
                currentState.copy(
                    enterButtonTransparency = when {
                        // Disabling stores 0, so a later enable finds no positive value and
                        // restores 100, not the old value.
                        enabledParameter && currentTrans > 0f -> currentTrans
                        enabledParameter -> 100f // Fall back to 100 when there is no previous value
                        else -> 0f
                    }
                )
            }
            // Space key background transparency toggle
            3 -> {
                val currentState = arg1 as CustomThemeUiState
                val currentTrans = currentState.spaceKeyBackgroundTransparency
                currentState.copy(
                    spaceKeyBackgroundTransparency = when {
                        enabledParameter && currentTrans > 0f -> currentTrans
                        enabledParameter -> 100f // Fall back to 100 when there is no previous value
                        else -> 0f
                    }
                )
            }
            // Function key transparency toggle
            else -> {
                val currentState = arg1 as CustomThemeUiState
                val currentTrans = currentState.functionKeyTransparency
                currentState.copy(
                    functionKeyTransparency = when {
                        enabledParameter && currentTrans > 0f -> currentTrans
                        enabledParameter -> 100f // Fall back to 100 when there is no previous value
                        else -> 0f
                    }
                )
            }
        }
    }
}
