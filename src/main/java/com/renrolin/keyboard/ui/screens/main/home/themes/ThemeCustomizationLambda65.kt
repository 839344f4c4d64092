/*
 * Turns a switch or slider value into one field update on the view model, with the field chosen by
 * classId. Each branch calls updateState with a copy of the current CustomThemeUiState that has
 * that one field changed. Switch selectors 0, 1, 4 and 9 cast the argument to Boolean, and the
 * other selectors cast it to Float, so a value of the wrong type throws ClassCastException.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

// Receives a Boolean from switches and a Float from sliders
internal class ThemeCustomizationLambda65(
  private val viewModel: ThemeCustomizationViewModel,
  private val classId: Int,
) : Function1<Any, Unit> {
  override operator fun invoke(value: Any) {
    when (this.classId) {
      // Background switches encode on and off as a transparency: on writes 0.5f and off writes 0f,
      // and the panel reads transparency > 0f as on.
      0 -> {
        val enabled = value as Boolean
        viewModel.updateState { it.copy(spaceKeyBackgroundTransparency = if (enabled) 0.5f else 0f) }
        return Unit
      }
      1 -> {
        val enabled = value as Boolean
        viewModel.updateState { it.copy(enterButtonTransparency = if (enabled) 0.5f else 0f) }
        return Unit
      }
      2 -> {
        val alpha = value as Float
        viewModel.updateState { it.copy(enterButtonTransparency = alpha) }
        return Unit
      }
      3 -> {
        val alpha = value as Float
        viewModel.updateState { it.copy(spaceKeyBackgroundTransparency = alpha) }
        return Unit
      }
      4 -> {
        val enabled = value as Boolean
        viewModel.updateState { it.copy(functionKeyTransparency = if (enabled) 0.5f else 0f) }
        return Unit
      }
      5 -> {
        val alpha = value as Float
        viewModel.updateState { it.copy(functionKeyTransparency = alpha) }
        return Unit
      }
      9 -> {
        val enabled = value as Boolean
        viewModel.updateState { it.copy(isButtonBorderEnabled = enabled) }
        return Unit
      }
      10 -> {
        val width = value as Float
        viewModel.updateState { it.copy(buttonBorderWidth = width) }
        return Unit
      }
      11 -> {
        val radius = value as Float
        viewModel.updateState { it.copy(buttonCornerRadius = radius) }
        return Unit
      }
      else -> {
        val alpha = value as Float
        viewModel.updateState { it.copy(keyBackgroundTransparency = alpha) }
        return Unit
      }
    }
  }
}
