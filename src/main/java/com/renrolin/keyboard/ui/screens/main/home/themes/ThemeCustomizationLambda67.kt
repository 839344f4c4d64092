/*
 * Starts colour editing for one theme colour chosen by classId. Each call reads that colour from
 * uiState.value and passes it, with the three picker states, to
 * ColorPickerUtils.setupColorPickerState. Because the read happens at call time and not at
 * construction, a long-lived instance always passes the current colour, not the one present when
 * it was built.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState

internal class ThemeCustomizationLambda67(
  private val uiState: MutableState<CustomThemeUiState>,
  private val firstPickerState: MutableState<Color>,
  private val secondPickerState: MutableState<Color>,
  private val thirdPickerState: MutableState<Color>,
  private val classId: Int,
) : Function0<Unit> {
  override operator fun invoke() {
    // The background colours pair up per key group: 1 and 2 for enter, 0 and 4 for space, 5 and 6
    // for function, 14 and 15 for the main keys. The text colours are 3 and 7, and 13 is the
    // border colour.
    when (this.classId) {
      0 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.spaceKeyBackgroundColor, secondPickerState, thirdPickerState)
        return Unit
      }
      1 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.enterKeyBackgroundColor, secondPickerState, thirdPickerState)
        return Unit
      }
      2 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.enterKeyBackground2ndColor, secondPickerState, thirdPickerState)
        return Unit
      }
      3 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.enterKeyTextColor, secondPickerState, thirdPickerState)
        return Unit
      }
      4 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.spaceKeyBackground2ndColor, secondPickerState, thirdPickerState)
        return Unit
      }
      5 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.functionKeyBgColor, secondPickerState, thirdPickerState)
        return Unit
      }
      6 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.functionKey2ndBgColor, secondPickerState, thirdPickerState)
        return Unit
      }
      7 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.functionKeyTextColor, secondPickerState, thirdPickerState)
        return Unit
      }
      13 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.buttonBorderColor, secondPickerState, thirdPickerState)
        return Unit
      }
      14 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.keyBackgroundColor, secondPickerState, thirdPickerState)
        return Unit
      }
      15 -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.keyBackground2ndColor, secondPickerState, thirdPickerState)
        return Unit
      }
      else -> {
        ColorPickerUtils.setupColorPickerState(firstPickerState, uiState.value.keyTextColor, secondPickerState, thirdPickerState)
        return Unit
      }
    }
  }
}
