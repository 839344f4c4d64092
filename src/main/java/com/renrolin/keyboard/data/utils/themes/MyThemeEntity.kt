/*
 * Holds one keyboard theme as an immutable value: boolean switches, Compose colors, transparency
 * and shape floats, and a background image string. As a data class it compares by all fields, and
 * a variant is made with copy rather than by changing fields.
 */
package com.renrolin.keyboard.data.utils.themes

import androidx.compose.ui.graphics.Color

/**
 * Fields marked JvmField are exposed to Java as public fields without getters, while the Color
 * properties, which lack that mark, are reached from Java through generated getters. Each of the
 * five gradient flags has a matching 2nd color field beside the primary color for the same area.
 */
data class MyThemeEntity(
    @JvmField val id: Long,
    @JvmField val name:String,
    @JvmField val isPremiumTheme: Boolean,
    @JvmField val dayNightThemeToggle:Boolean,
    @JvmField val dayNightThemeButtonSelection:Boolean,
    @JvmField val isKeyboardBackgroundImage: Boolean,
    @JvmField val isKeyboardBackgroundGradient:Boolean,
    @JvmField val isKeyBackgroundGradient:Boolean,
    @JvmField val isFunctionKeyGradient:Boolean,

    @JvmField val isEnterKeyGradient:Boolean,
    @JvmField val isSpaceKeyGradient:Boolean,
    @JvmField val themeType: String,

    val topBarBackPressButtonBackgroundColor: Color,
    val topBarBackPressButtonIconColor: Color,
    val keyboardBackground2ndColor: Color,
    val keyBackground2ndColor: Color,
    val functionKey2ndBgColor: Color,
    val enterKeyBackground2ndColor: Color,
    val spaceKeyBackground2ndColor: Color,


    val keyboardBackgroundColor: Color,
    val keyBackgroundColor: Color,

    val functionKeyBgColor: Color,
    val enterKeyBackgroundColor: Color,
    val spaceKeyBackgroundColor: Color,


    val keyTextColor: Color,
    val functionKeyTextColor: Color,
    val enterKeyTextColor: Color,
    val topBarIconsColor: Color,
    @JvmField val keyBackgroundTransparency: Float,
    @JvmField val functionKeyTransparency: Float,
    @JvmField val enterButtonTransparency: Float,
    @JvmField val spaceKeyBackgroundTransparency: Float,
    @JvmField val backgroundImage: String,
    @JvmField val backgroundImageTransparency: Float,
    @JvmField val isAnimation: Boolean,
    @JvmField val isAnimationType: Boolean,
    @JvmField val buttonCornerRadius:Float,
    @JvmField val buttonBorderWidth:Float,
    val buttonBorderColor:Color,
    @JvmField val isButtonBorderEnabled:Boolean

)
