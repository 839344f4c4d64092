/*
 * Sets one of four gradient flags through viewModel.updateState, chosen by classId: 0 for the
 * space key, 1 for the enter key, 2 for the function key, and every other value, such as 4, for
 * the main key background.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

internal class ThemeCustomizationLambda66(
  private val viewModel: ThemeCustomizationViewModel,
  private val classId: Int,
) : Function1<Boolean, Unit> {
  override operator fun invoke(isGradient: Boolean) {
    when (this.classId) {
      0 -> {
        viewModel.updateState { it.copy(isSpaceKeyGradient = isGradient) }
        return Unit
      }
      1 -> {
        viewModel.updateState { it.copy(isEnterKeyGradient = isGradient) }
        return Unit
      }
      2 -> {
        viewModel.updateState { it.copy(isFunctionKeyGradient = isGradient) }
        return Unit
      }
      else -> {
        viewModel.updateState { it.copy(isKeyBackgroundGradient = isGradient) }
        return Unit
      }
    }
  }
}
