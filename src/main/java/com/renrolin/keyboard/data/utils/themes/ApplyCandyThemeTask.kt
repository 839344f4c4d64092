/*
 * Applies a theme card's look to the keyboard through the view model when launched as a coroutine.
 * It first sets the candy string as the edit button text for the card's index, then picks the
 * falling effect, then copies colours, gradient flags and transparencies from the card. After that
 * it derives the two key switch states, turns off the background image, and finally copies the
 * button shape and border. The scope argument is not used.
 */
package com.renrolin.keyboard.data.utils.themes

import android.content.Context
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that applies a CANDY theme card, moved out of the merged suspend bin
 * androidx.work.LaunchFutureContinuation (its classId 12, which calls this), so that
 * ThemeSelectionAction can launch it while that bin stays out of the build.
 */
class ApplyCandyThemeTask(
    private val model: multilingualImeViewModel,
    private val index: Int,
    private val context: Context,
    private val card: KeyboardItemCard,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val string = context.getString(R.string.candy)
        model.setEditButton(index, string)
        // Leaf fall wins when both isAnimation and isAnimationType are set. Snow needs
        // isAnimationType alone, and with neither flag set there is no effect.
        model.saveThemeEffect(
            if (card.isAnimation) {
                ThemeEffect.LEAF_FALL
            } else if (card.isAnimationType) {
                ThemeEffect.SNOW
            } else {
                ThemeEffect.NONE
            }
        )
        val functionKeyBgColor = card.functionKeyBgColor
        // The two transparencies are kept in locals because each feeds both its own setter and a
        // switch state further down.
        val enterButtonTransparency = card.enterButtonTransparency
        val functionKeyTransparency = card.functionKeyTransparency
        model.setFunctionKeyBgColor(functionKeyBgColor)
        model.setEnterKeyBackgroundColor(card.enterKeyBackgroundColor)
        model.setTopBarBackPressButtonBackgroundColor(card.topBarBackPressButtonBackgroundColor)
        model.setKeyboardBackgroundColor(card.keyboardBackgroundColor)
        model.setKeyboardBackground2ndColor(card.keyboardBackground2ndColor)
        model.setIsKeyboardBackgroundGradient(card.isKeyboardBackgroundGradient)
        model.setKeyTextColor(card.keyTextColor)
        model.setFunctionKeyTextColor(card.functionKeyTextColor)
        model.setEnterKeyTextColor(card.enterKeyTextColor)
        model.setSpaceKeyBackgroundColor(card.spaceKeyBackgroundColor)
        model.setSpaceKeyBackground2ndColor(card.spaceKeyBackground2ndColor)
        model.setEnterKeyBackground2ndColor(card.enterKeyBackground2ndColor)
        model.setTopBarBackPressButtonIconColor(card.topBarBackPressButtonIconColor)
        model.setTopBarIconsColor(card.topBarIconsColor)
        model.setKeyBackgroundColor(card.keyBackgroundColor)
        model.setKeyBackground2ndColor(card.keyBackground2ndColor)
        model.setFunctionKey2ndBgColor(card.functionKey2ndBgColor)
        model.setFunctionKeyTransparency(functionKeyTransparency)
        // The enter key's transparency goes to the input key setter.
        model.setInputKeyTransparency(enterButtonTransparency)
        model.setKeyBackgroundTransparency(card.keyBackgroundTransparency)
        model.setSpaceKeyBackgroundTransparency(card.spaceKeyBackgroundTransparency)
        model.setIsFunctionKeyGradient(card.isFunctionKeyGradient)
        model.setIsEnterKeyGradient(card.isEnterKeyGradient)
        model.setIsSpaceKeyGradient(card.isSpaceKeyGradient)
        model.setIsKeyBackgroundGradient(card.isKeyBackgroundGradient)
        // A switch is on only for a positive transparency. For example, 0.5f turns it on, while
        // 0.0f or a negative value turns it off.
        model.setFunctionKeySwitchState(functionKeyTransparency > 0.0f)
        model.setInputKeySwitchState(enterButtonTransparency > 0.0f)
        // A theme card carries no image, so the image transparency is set to 100 and the image
        // background flag is cleared, whatever was set before.
        model.setImageBackgroundTransparency(100.0f)
        model.setIsKeyboardBackgroundImage(false)
        // The button shape and border are copied as given, with no check against each other.
        model.setButtonCornerRadius(card.buttonCornerRadius)
        model.setButtonBorderWidth(card.buttonBorderWidth)
        model.setButtonBorderColor(card.buttonBorderColor)
        model.setIsButtonBorderEnabled(card.isButtonBorderEnabled)
    }
}
