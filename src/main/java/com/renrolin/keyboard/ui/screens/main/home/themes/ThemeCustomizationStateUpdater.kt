/*
 * Routes a single value from a UI control into ThemeCustomizationViewModel.updateState. Here
 * onSuccess is a selector rather than a callback, and onFailure is the view model. Selectors 0, 1,
 * 4, 6 and 9 take a Boolean and wrap it in ThemeCustomizationScreenLambda0. Selectors 2, 3, 5, 7,
 * 10, 11 and any other value take a Float for ThemeOffsetLambda, and selector 8 takes a
 * ThemeEffect.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import com.renrolin.keyboard.ime.media.ThemeOffsetLambda
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

internal class ThemeCustomizationStateUpdater(
    private val onSuccess: Int,
    private val onFailure: ThemeCustomizationViewModel,
) : (Any) -> Unit {
    /**
     * Each cast throws ClassCastException when the value's type does not match the selector, for
     * example a Float passed with selector 0.
     */
    override fun invoke(value: Any) {
        when (onSuccess) {
            0 -> {
                value as Boolean
                onFailure.updateState(ThemeCustomizationScreenLambda0(3, value))
            }

            1 -> {
                value as Boolean
                onFailure.updateState(ThemeCustomizationScreenLambda0(2, value))
            }

            2 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(2, value))
            }

            3 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(4, value))
            }

            4 -> {
                value as Boolean
                onFailure.updateState(ThemeCustomizationScreenLambda0(4, value))
            }

            5 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(3, value))
            }

            6 -> {
                value as Boolean
                onFailure.updateState(ThemeCustomizationScreenLambda0(1, value))
            }

            7 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(6, value))
            }

            8 -> {
                value as ThemeEffect
                // LEAF_FALL sets isAnimation, SNOW sets isAnimationType and NONE clears both; the
                // apply path in ThemeCustomizationAction turns these flags back into an effect.
                onFailure.updateState { it.copy(isAnimation = value == ThemeEffect.LEAF_FALL, isAnimationType = value == ThemeEffect.SNOW) }
            }

            9 -> {
                value as Boolean
                onFailure.updateState(ThemeCustomizationScreenLambda0(0, value))
            }

            10 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(7, value))
            }

            11 -> {
                value as Float
                onFailure.updateState(ThemeOffsetLambda(5, value))
            }

            else -> {
                // Any selector above 11, or a negative one, ends up here and is treated as a
                // Float.
                value as Float
                onFailure.updateState(ThemeOffsetLambda(8, value))
            }
        }
    }
}
