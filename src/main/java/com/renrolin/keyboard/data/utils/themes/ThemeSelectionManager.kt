/*
 * Four extension functions on multilingualImeViewModel copy the look of a KeyboardItemCard into
 * the view model through its setters. Each one clears the selected theme id and records the edit
 * button for index and themeName. It then saves a ThemeEffect chosen from the card's two animation
 * flags and pushes the card's colours, gradient flags, transparencies and border settings. Each
 * ends with the background image turned off and image background transparency fixed at 100f. The
 * four variants call the same setters with the same card fields and differ only in the order of
 * the calls and in which field is first read into a local.
 */
package com.renrolin.keyboard.data.utils.themes

import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Applies the colours, gradients, transparencies and border settings of the given neon theme card.
 */
fun multilingualImeViewModel.applyNeonThemeVariant0(index: Int, themeName: String, themeData: KeyboardItemCard) {
    val defaultEffect = ThemeEffect.NONE
    val snowEffect =  ThemeEffect.SNOW
    val leafEffect =  ThemeEffect.LEAF_FALL

    // Null clears the selected theme id before the edit button is tied to index and themeName;
    // variants 1 and 2 make these two calls in the opposite order.
    changeSelectedThemeId(null)
    setEditButton(index,themeName)

    // isAnimation wins over isAnimationType: both true gives LEAF_FALL, only isAnimationType gives
    // SNOW, and neither gives NONE.
    val currentEffect = if (themeData.isAnimation) leafEffect else if (themeData.isAnimationType) snowEffect else defaultEffect
    saveThemeEffect(currentEffect)

    // The two transparencies are read once because each feeds both a switch state and its own
    // transparency setter further down.
    val topBarBackPressButtonBackgroundColor = themeData.topBarBackPressButtonBackgroundColor
    val enterButtonTransparency = themeData.enterButtonTransparency
    val functionKeyTransparency = themeData.functionKeyTransparency

    setTopBarBackPressButtonBackgroundColor(topBarBackPressButtonBackgroundColor)
    setKeyboardBackgroundColor(themeData.keyboardBackgroundColor)
    setKeyTextColor(themeData.keyTextColor)
    setFunctionKeyTextColor(themeData.functionKeyTextColor)
    setEnterKeyTextColor(themeData.enterKeyTextColor)
    setKeyBackgroundColor(themeData.keyBackgroundColor)
    setSpaceKeyBackgroundColor(themeData.spaceKeyBackgroundColor)
    setSpaceKeyBackground2ndColor(themeData.spaceKeyBackground2ndColor)
    setIsSpaceKeyGradient(themeData.isSpaceKeyGradient)
    setIsFunctionKeyGradient(themeData.isFunctionKeyGradient)
    setIsEnterKeyGradient(themeData.isEnterKeyGradient)
    setIsKeyBackgroundGradient(themeData.isKeyBackgroundGradient)
    setIsKeyboardBackgroundGradient(themeData.isKeyboardBackgroundGradient)

    // The switches come from the card's transparencies rather than a flag of their own: a value
    // above 0f turns a switch on, while 0f or less turns it off. For example,
    // functionKeyTransparency 0.4f gives true and 0f gives false.
    setFunctionKeySwitchState(functionKeyTransparency > 0f)
    setInputKeySwitchState(enterButtonTransparency > 0f)

    setEnterKeyBackgroundColor(themeData.enterKeyBackgroundColor)
    setEnterKeyBackground2ndColor(themeData.enterKeyBackground2ndColor)
    setFunctionKeyBgColor(themeData.functionKeyBgColor)
    setTopBarBackPressButtonIconColor(themeData.topBarBackPressButtonIconColor)
    setKeyboardBackground2ndColor(themeData.keyboardBackground2ndColor)
    setKeyBackground2ndColor(themeData.keyBackground2ndColor)
    setFunctionKey2ndBgColor(themeData.functionKey2ndBgColor)
    setTopBarIconsColor(themeData.topBarIconsColor)

    // Reset Image with Basic Theme
    setIsKeyboardBackgroundImage(false)

    // The card's transparencies are stored as they are, while image background transparency is
    // always 100f, whatever the card holds.
    setSpaceKeyBackgroundTransparency(themeData.spaceKeyBackgroundTransparency)
    setFunctionKeyTransparency(functionKeyTransparency)
    setInputKeyTransparency(enterButtonTransparency)
    setKeyBackgroundTransparency(themeData.keyBackgroundTransparency)
    setImageBackgroundTransparency(100f)

    // Border settings come last in every variant, with the enabled flag applied after radius,
    // width and colour.
    setButtonCornerRadius(themeData.buttonCornerRadius)
    setButtonBorderWidth(themeData.buttonBorderWidth)
    setButtonBorderColor(themeData.buttonBorderColor)
    setIsButtonBorderEnabled(themeData.isButtonBorderEnabled)
}

/**
 * Applies the colours, gradients, transparencies and border settings of the given neon theme card.
 */
fun multilingualImeViewModel.applyNeonThemeVariant1(index: Int, themeName: String, themeData: KeyboardItemCard) {
    val defaultEffect = ThemeEffect.NONE
    val snowEffect =  ThemeEffect.SNOW
    val leafEffect =  ThemeEffect.LEAF_FALL

    // Here the edit button is set before the selected theme id is cleared, the reverse of variant
    // 0.
    setEditButton(index,themeName)
    changeSelectedThemeId(null)

    // Same precedence as the other variants: LEAF_FALL when isAnimation is true, otherwise SNOW
    // when isAnimationType is true, otherwise NONE.
    val currentEffect = if (themeData.isAnimation) leafEffect else if (themeData.isAnimationType) snowEffect else defaultEffect
    saveThemeEffect(currentEffect)

    // Only the back button background colour is read into a local here, and it is used once.
    val topBarBackPressButtonBackgroundColor = themeData.topBarBackPressButtonBackgroundColor
    val enterButtonTransparency = themeData.enterButtonTransparency
    val functionKeyTransparency = themeData.functionKeyTransparency

    setTopBarBackPressButtonBackgroundColor(topBarBackPressButtonBackgroundColor)
    // In this variant the keyboard background gradient flag is set before its first and second
    // colours, not after the other gradient flags.
    setIsKeyboardBackgroundGradient(themeData.isKeyboardBackgroundGradient)
    setKeyboardBackgroundColor(themeData.keyboardBackgroundColor)
    setKeyboardBackground2ndColor(themeData.keyboardBackground2ndColor)
    setKeyTextColor(themeData.keyTextColor)
    setFunctionKeyTextColor(themeData.functionKeyTextColor)
    setEnterKeyTextColor(themeData.enterKeyTextColor)
    setEnterKeyBackgroundColor(themeData.enterKeyBackgroundColor)
    setEnterKeyBackground2ndColor(themeData.enterKeyBackground2ndColor)
    setFunctionKeyBgColor(themeData.functionKeyBgColor)
    setTopBarBackPressButtonIconColor(themeData.topBarBackPressButtonIconColor)
    setTopBarIconsColor(themeData.topBarIconsColor)
    setIsFunctionKeyGradient(themeData.isFunctionKeyGradient)
    setIsEnterKeyGradient(themeData.isEnterKeyGradient)
    setIsSpaceKeyGradient(themeData.isSpaceKeyGradient)
    setIsKeyBackgroundGradient(themeData.isKeyBackgroundGradient)
    // The switch states use the same above-0f test as variant 0 and are set before their
    // transparencies are stored, with the key colours in between.
    setFunctionKeySwitchState(functionKeyTransparency > 0f)
    setInputKeySwitchState(enterButtonTransparency > 0f)
    setKeyBackgroundColor(themeData.keyBackgroundColor)
    setKeyBackground2ndColor(themeData.keyBackground2ndColor)
    setFunctionKey2ndBgColor(themeData.functionKey2ndBgColor)
    setInputKeyTransparency(enterButtonTransparency)
    setSpaceKeyBackgroundColor(themeData.spaceKeyBackgroundColor)
    setSpaceKeyBackground2ndColor(themeData.spaceKeyBackground2ndColor)
    setFunctionKeyTransparency(functionKeyTransparency)
    setSpaceKeyBackgroundTransparency(themeData.spaceKeyBackgroundTransparency)
    setKeyBackgroundTransparency(themeData.keyBackgroundTransparency)

    // Unlike variant 0, image transparency is set to 100f before the background image flag is
    // cleared.
    setImageBackgroundTransparency(100f)
    setIsKeyboardBackgroundImage(false)

    setButtonCornerRadius(themeData.buttonCornerRadius)
    setButtonBorderWidth(themeData.buttonBorderWidth)
    setButtonBorderColor(themeData.buttonBorderColor)
    setIsButtonBorderEnabled(themeData.isButtonBorderEnabled)
}

/**
 * Applies the colours, gradients, transparencies and border settings of the given neon theme card.
 */
fun multilingualImeViewModel.applyNeonThemeVariant2(index: Int, themeName: String, themeData: KeyboardItemCard) {
    val defaultEffect = ThemeEffect.NONE
    val snowEffect =  ThemeEffect.SNOW
    val leafEffect =  ThemeEffect.LEAF_FALL

    // Same call order as variant 1, so the edit button is set before the selected theme id is
    // cleared to null.
    setEditButton(index,themeName)
    changeSelectedThemeId(null)

    // Effect selection is unchanged: isAnimation gives LEAF_FALL, else isAnimationType gives SNOW,
    // else NONE.
    val currentEffect = if (themeData.isAnimation) leafEffect else if (themeData.isAnimationType) snowEffect else defaultEffect
    saveThemeEffect(currentEffect)

    // This variant reads the keyboard background colour into a local instead of a top bar colour;
    // the remaining fields are read from the card at each call.
    val keyboardBackgroundColor = themeData.keyboardBackgroundColor
    val enterButtonTransparency = themeData.enterButtonTransparency
    val functionKeyTransparency = themeData.functionKeyTransparency

    setKeyboardBackgroundColor(keyboardBackgroundColor)
    setKeyboardBackground2ndColor(themeData.keyboardBackground2ndColor)
    setIsKeyboardBackgroundGradient(themeData.isKeyboardBackgroundGradient)
    setKeyTextColor(themeData.keyTextColor)
    setFunctionKeyTextColor(themeData.functionKeyTextColor)
    setEnterKeyTextColor(themeData.enterKeyTextColor)
    setKeyBackgroundColor(themeData.keyBackgroundColor)
    setSpaceKeyBackgroundColor(themeData.spaceKeyBackgroundColor)
    setSpaceKeyBackground2ndColor(themeData.spaceKeyBackground2ndColor)
    setIsSpaceKeyGradient(themeData.isSpaceKeyGradient)
    setIsFunctionKeyGradient(themeData.isFunctionKeyGradient)
    setIsEnterKeyGradient(themeData.isEnterKeyGradient)
    setIsKeyBackgroundGradient(themeData.isKeyBackgroundGradient)

    // A transparency of exactly 0f switches the matching key group off; any positive value
    // switches it on.
    setFunctionKeySwitchState(functionKeyTransparency > 0f)
    setInputKeySwitchState(enterButtonTransparency > 0f)

    setEnterKeyBackgroundColor(themeData.enterKeyBackgroundColor)
    setEnterKeyBackground2ndColor(themeData.enterKeyBackground2ndColor)
    setFunctionKeyBgColor(themeData.functionKeyBgColor)
    // The top bar back button and icon colours are set after the key colours here, whereas variant
    // 0 starts with the back button background.
    setTopBarBackPressButtonBackgroundColor(themeData.topBarBackPressButtonBackgroundColor)
    setTopBarBackPressButtonIconColor(themeData.topBarBackPressButtonIconColor)
    setTopBarIconsColor(themeData.topBarIconsColor)

    setSpaceKeyBackgroundTransparency(themeData.spaceKeyBackgroundTransparency)
    setFunctionKeyTransparency(functionKeyTransparency)
    setInputKeyTransparency(enterButtonTransparency)
    setKeyBackgroundTransparency(themeData.keyBackgroundTransparency)
    // The second key colour and second function key colour come after the transparencies in this
    // variant.
    setKeyBackground2ndColor(themeData.keyBackground2ndColor)
    setFunctionKey2ndBgColor(themeData.functionKey2ndBgColor)
    // Image transparency goes to 100f and the background image flag is cleared last, in the same
    // order as variant 1.
    setImageBackgroundTransparency(100f)
    setIsKeyboardBackgroundImage(false)

    setButtonCornerRadius(themeData.buttonCornerRadius)
    setButtonBorderWidth(themeData.buttonBorderWidth)
    setButtonBorderColor(themeData.buttonBorderColor)
    setIsButtonBorderEnabled(themeData.isButtonBorderEnabled)
}

/**
 * Applies the colours, gradients, transparencies and border settings of the given neon theme card.
 */
fun multilingualImeViewModel.applyNeonThemeVariant3(index: Int, themeName: String, themeData: KeyboardItemCard) {
    val defaultEffect = ThemeEffect.NONE
    val snowEffect =  ThemeEffect.SNOW
    val leafEffect =  ThemeEffect.LEAF_FALL

    // As in variant 0, the selected theme id is cleared before the edit button is set.
    changeSelectedThemeId(null)
    setEditButton(index,themeName)

    // The same two-flag precedence picks the effect that is saved before any colour is applied.
    val currentEffect = if (themeData.isAnimation) leafEffect else if (themeData.isAnimationType) snowEffect else defaultEffect
    saveThemeEffect(currentEffect)

    // Here the back button icon colour is read into a local and set first, ahead of the keyboard
    // background.
    val topBarBackPressButtonIconColor = themeData.topBarBackPressButtonIconColor
    val enterButtonTransparency = themeData.enterButtonTransparency
    val functionKeyTransparency = themeData.functionKeyTransparency

    setTopBarBackPressButtonIconColor(topBarBackPressButtonIconColor)
    setKeyboardBackgroundColor(themeData.keyboardBackgroundColor)
    setKeyTextColor(themeData.keyTextColor)
    setKeyBackgroundColor(themeData.keyBackgroundColor)
    setTopBarBackPressButtonBackgroundColor(themeData.topBarBackPressButtonBackgroundColor)
    setFunctionKeyBgColor(themeData.functionKeyBgColor)
    setSpaceKeyBackgroundColor(themeData.spaceKeyBackgroundColor)
    setSpaceKeyBackground2ndColor(themeData.spaceKeyBackground2ndColor)
    setIsSpaceKeyGradient(themeData.isSpaceKeyGradient)
    setIsFunctionKeyGradient(themeData.isFunctionKeyGradient)
    setIsEnterKeyGradient(themeData.isEnterKeyGradient)
    setIsKeyBackgroundGradient(themeData.isKeyBackgroundGradient)
    setIsKeyboardBackgroundGradient(themeData.isKeyboardBackgroundGradient)
    // Both switch states follow the above-0f test on the card's transparencies.
    setFunctionKeySwitchState(functionKeyTransparency > 0f)
    setInputKeySwitchState(enterButtonTransparency > 0f)

    setEnterKeyBackgroundColor(themeData.enterKeyBackgroundColor)
    setEnterKeyBackground2ndColor(themeData.enterKeyBackground2ndColor)
    setKeyboardBackground2ndColor(themeData.keyboardBackground2ndColor)
    setKeyBackground2ndColor(themeData.keyBackground2ndColor)
    setFunctionKey2ndBgColor(themeData.functionKey2ndBgColor)
    // Enter and function key text colours are set late in this variant, after the second
    // background colours.
    setEnterKeyTextColor(themeData.enterKeyTextColor)
    setFunctionKeyTextColor(themeData.functionKeyTextColor)
    setTopBarIconsColor(themeData.topBarIconsColor)
    setSpaceKeyBackgroundTransparency(themeData.spaceKeyBackgroundTransparency)
    setFunctionKeyTransparency(functionKeyTransparency)
    setInputKeyTransparency(enterButtonTransparency)
    setKeyBackgroundTransparency(themeData.keyBackgroundTransparency)

    // Image transparency is fixed at 100f before the background image flag is turned off.
    setImageBackgroundTransparency(100f)
    setIsKeyboardBackgroundImage(false)

    // Border radius, width, colour and enabled flag are copied straight from the card, in the same
    // order as the other variants.
    setButtonCornerRadius(themeData.buttonCornerRadius)
    setButtonBorderWidth(themeData.buttonBorderWidth)
    setButtonBorderColor(themeData.buttonBorderColor)
    setIsButtonBorderEnabled(themeData.isButtonBorderEnabled)
}
