/*
 * Holds one custom keyboard theme's look as a single immutable value. The regular, function, enter
 * and space keys each keep a main color, a gradient flag, a second color and a transparency. The
 * keyboard background pairs its gradient with an image path and image transparency. Text colors,
 * top bar colors, animation and day/night flags and button border settings complete it.
 */
package com.renrolin.keyboard.ui.viewmodel

import androidx.compose.ui.graphics.Color

/**
 * No field has a default, so every value must be given at construction. Changes go through copy,
 * which returns a new instance, and equality compares all fields.
 */
data class CustomThemeUiState(
    val id: Long,
    val keyboardBackgroundColor: Color,
    val isKeyboardBackgroundGradient: Boolean,
    val keyboardBackground2ndColor: Color,
    val isKeyboardBackgroundImage: Boolean,
    val backgroundImage: String,
    val backgroundImageTransparency: Float,
    val keyBackgroundColor: Color,
    val isKeyBackgroundGradient: Boolean,
    val keyBackground2ndColor: Color,
    val keyBackgroundTransparency: Float,
    val keyTextColor: Color,
    val functionKeyBgColor: Color,
    val isFunctionKeyGradient: Boolean,
    val functionKey2ndBgColor: Color,
    val functionKeyTransparency: Float,
    val functionKeyTextColor: Color,
    val enterKeyBackgroundColor: Color,
    val isEnterKeyGradient: Boolean,
    val enterKeyBackground2ndColor: Color,
    val enterButtonTransparency: Float,
    val enterKeyTextColor: Color,
    val spaceKeyBackgroundColor: Color,
    val isSpaceKeyGradient: Boolean,
    val spaceKeyBackground2ndColor: Color,
    val spaceKeyBackgroundTransparency: Float,
    val topBarIconsColor: Color,
    val topBarBackPressButtonBackgroundColor: Color,
    val topBarBackPressButtonIconColor: Color,
    val isAnimation: Boolean,
    val isAnimationType: Boolean,
    val themeType: String,
    val dayNightThemeToggle : Boolean,
    val dayNightThemeButtonSelection : Boolean,
    val isPremiumTheme : Boolean,
    val isInitialized: Boolean,
    // Button customization
    val buttonCornerRadius: Float,
    val buttonBorderWidth: Float,
    val buttonBorderColor: Color,
    val isButtonBorderEnabled: Boolean
)
