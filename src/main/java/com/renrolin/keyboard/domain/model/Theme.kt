/*
 * Holds one keyboard theme's look as an immutable value: base colors for the keyboard, keys,
 * function, enter and space keys, a gradient flag for each with its second color, per-group
 * transparencies, key corner radius and border, and a background image string.
 */
package com.renrolin.keyboard.domain.model

import androidx.compose.ui.graphics.Color

/**
 * Nine parameters have no default and must always be given, among them every key text color except
 * the enter key's, keyBackgroundTransparency and backgroundImage. Each gradient flag pairs with a
 * 2nd color. keyBackground2ndColor alone defaults to Color.Unspecified. The transparency defaults
 * of 100f are percent values per their comments.
 */
data class Theme(
    val id: Long = 0,
    val isPremiumTheme: Boolean = false,
    val dayNightThemeToggle:Boolean = false,
    val dayNightThemeButtonSelection:Boolean = true,
    val isKeyboardBackgroundImage: Boolean = false,
    val isKeyboardBackgroundGradient: Boolean = false,
    val isKeyBackgroundGradient: Boolean = false,
    val isFunctionKeyGradient: Boolean = false,
    val isEnterKeyGradient: Boolean = false,
    val isSpaceKeyGradient: Boolean = false,
    val themeType: String = "",
    val topBarBackPressButtonBackgroundColor:Color= Color.Black,
    val topBarBackPressButtonIconColor:Color= Color.White,
    val keyboardBackground2ndColor:Color= Color.Red,
    val keyBackground2ndColor:Color= Color.Unspecified,
    val functionKey2ndBgColor:Color= Color.White,
    val enterKeyBackground2ndColor:Color= Color.White,
    val spaceKeyBackground2ndColor:Color= Color.White,
    val keyboardBackgroundColor: Color,
    val keyBackgroundColor: Color,
    val functionKeyBgColor: Color=Color.White,
    val enterKeyBackgroundColor: Color,
    val spaceKeyBackgroundColor: Color,
    val keyTextColor: Color,
    val functionKeyTextColor: Color,
    val enterKeyTextColor: Color = Color.White,
    val topBarIconsColor: Color,
    val keyBackgroundTransparency: Float,
    val functionKeyTransparency: Float = 100f,    // Default value 100%
    val enterButtonTransparency: Float = 100f,    // Default value 100%
    val spaceKeyBackgroundTransparency: Float = 100f,    // Default value 100%
    val backgroundImage: String,
    val isAnimation: Boolean = false,
    val isAnimationType: Boolean = false, // Default value false
    val buttonCornerRadius: Float = 6f,  // Default corner radius
    val buttonBorderWidth: Float = 0f,   // Default value is no border
    val buttonBorderColor: Color= Color.Gray,  // Default border color
    val isButtonBorderEnabled: Boolean= false  // Button border Enabled
)
