/*
 * Holds the complete styling of one keyboard theme as Compose colors, flags and numbers, in one
 * immutable value. Each surface (keyboard, keys, function, enter and space keys) has a main color,
 * a second color and a gradient flag. Transparencies, corner radius and an optional border
 * complete the styling.
 */
package com.renrolin.keyboard.data.utils.themes

import androidx.compose.ui.graphics.Color

/**
 * As a data class it gets structural equals, hashCode and copy, so a variant theme can be made
 * with copy. The gradient flags, main and text colors, keyBackgroundTransparency,
 * buttonCornerRadius and isButtonBorderEnabled have no defaults and must be passed. The other
 * transparencies default to 100f, and keyBackground2ndColor is the only second color that defaults
 * to Color.Unspecified instead of White.
 */
data class KeyboardItemCard(
    val name: String = "",
    val isPremiumTheme: Boolean = false,
    val themeType: String = "",

    // Background Styling
    val isKeyboardBackgroundImage: Boolean = false,
    val isKeyboardBackgroundGradient: Boolean = false,
    val isKeyBackgroundGradient: Boolean,
    val isFunctionKeyGradient: Boolean,
    val isEnterKeyGradient: Boolean,
    val isSpaceKeyGradient: Boolean,
    val dayNightThemeToggle: Boolean = false,
    val dayNightThemeButtonSelection: Boolean = true,
    val backgroundImage: String = "",
    val keyboardBackground2ndColor: Color = Color.White,
    val keyBackground2ndColor: Color = Color.Unspecified,
    val functionKey2ndBgColor: Color = Color.White,
    val enterKeyBackground2ndColor: Color = Color.White,
    val spaceKeyBackground2ndColor: Color = Color.White,

    // Additional Styling
    val id: Long = 0,
    val topBarBackPressButtonBackgroundColor: Color = Color.Black,
    val topBarBackPressButtonIconColor: Color = Color.White,
    val keyboardBackgroundColor: Color,
    val keyBackgroundColor: Color,
    val functionKeyBgColor: Color,
    val enterKeyBackgroundColor: Color,
    val spaceKeyBackgroundColor: Color,
    val keyTextColor: Color,
    val functionKeyTextColor: Color,
    val enterKeyTextColor: Color,
    val topBarIconsColor: Color,
    val keyBackgroundTransparency: Float,
    val functionKeyTransparency: Float = 100f,
    val enterButtonTransparency: Float = 100f,
    val spaceKeyBackgroundTransparency: Float = 100f,
    val backgroundImageTransparency: Float = 100f,
    val isAnimation: Boolean = false,
    val isAnimationType: Boolean = false,
    val buttonCornerRadius: Float,
    val buttonBorderWidth: Float = 0f,
    val buttonBorderColor: Color = Color.Transparent,
    val isButtonBorderEnabled : Boolean
)
