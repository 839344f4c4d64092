package com.renrolin.keyboard.data.utils.themes

import androidx.compose.ui.graphics.Color

/**
 * Equality, hashCode and copy() are generated from every constructor property, not just id. Two
 * entries with the same id but any differing colour, flag, float or image string compare unequal.
 * Adding a property here changes equality and every positional constructor call.
 */
data class MyThemeEntity(
    val id: Long,
    val name:String,
    val isPremiumTheme: Boolean,
    val dayNightThemeToggle:Boolean,
    val dayNightThemeButtonSelection:Boolean,
    val isKeyboardBackgroundImage: Boolean,
    val isKeyboardBackgroundGradient:Boolean,
    val isKeyBackgroundGradient:Boolean,
    val isFunctionKeyGradient:Boolean,

    val isEnterKeyGradient:Boolean,
    val isSpaceKeyGradient:Boolean,
    val themeType: String,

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
    val keyBackgroundTransparency: Float,
    val functionKeyTransparency: Float,
    val enterButtonTransparency: Float,
    val spaceKeyBackgroundTransparency: Float,
    val backgroundImage: String,
    val backgroundImageTransparency: Float,
    val isAnimation: Boolean,
    val isAnimationType: Boolean,
    val buttonCornerRadius:Float,
    val buttonBorderWidth:Float,
    val buttonBorderColor:Color,
    val isButtonBorderEnabled:Boolean

)
