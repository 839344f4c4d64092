/*
 * Describes one keyboard theme as a single immutable value built on Compose Color. For each visual
 * group (the keyboard background and the regular, function, enter and space keys) it holds a
 * gradient flag and two colours, and most groups also get a transparency. Text and top-bar
 * colours, a background image reference, animation flags and button corner and border settings
 * complete the theme.
 */
package com.renrolin.keyboard.data.utils.themes

import androidx.compose.ui.graphics.Color

/**
 * Only name has a default, so every other field must be passed on construction. Being a data
 * class, it compares by value and offers copy, which makes a variant theme by changing only chosen
 * fields, for example copy(id = 2, name = "Dark").
 */
data class KeyboardRemote(
    val id: Long,
    val name: String = "",
    val isPremiumTheme: Boolean,
    val isKeyboardBackgroundImage: Boolean,
    val isKeyboardBackgroundGradient: Boolean,
    val isKeyBackgroundGradient: Boolean,
    val isFunctionKeyGradient: Boolean,
    val isEnterKeyGradient: Boolean,
    val isSpaceKeyGradient: Boolean,
    val dayNightThemeToggle: Boolean,
    val dayNightThemeButtonSelection: Boolean,
    val keyboardBackgroundColor: Color,
    val keyboardBackground2ndColor: Color,
    val keyBackgroundColor: Color,
    val keyBackground2ndColor: Color,
    val functionKeyBgColor: Color,
    val functionKey2ndBgColor: Color,
    val enterKeyBackgroundColor: Color,
    val enterKeyBackground2ndColor: Color,
    val spaceKeyBackgroundColor: Color,
    val spaceKeyBackground2ndColor: Color,
    val keyTextColor: Color,
    val functionKeyTextColor: Color,
    val enterKeyTextColor: Color,
    val topBarIconsColor: Color,
    val topBarBackPressButtonBackgroundColor: Color,
    val topBarBackPressButtonIconColor: Color,
    val themeType: String,
    val backgroundImage: String,
    val backgroundImageTransparency: Float,
    val keyBackgroundTransparency: Float,
    val functionKeyTransparency: Float,
    val spaceKeyBackgroundTransparency: Float,
    val enterButtonTransparency: Float,
    val isAnimation: Boolean,
    val isAnimationType: Boolean,
    val buttonCornerRadius: Float,
    val buttonBorderWidth: Float,
    val buttonBorderColor: Color,
    val isButtonBorderEnabled: Boolean
)
