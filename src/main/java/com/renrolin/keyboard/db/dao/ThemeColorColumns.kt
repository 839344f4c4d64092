@file:JvmName("ThemeColorColumns")

package com.renrolin.keyboard.db.dao

import androidx.compose.ui.graphics.toArgb
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity

/**
 * The colour columns of a theme as ARGB ints, in the order the KeyboardThemes statements bind
 * them: the 16 colours from topBarBackPressButtonBackgroundColor to topBarIconsColor, then
 * buttonBorderColor. The Java statement adapters cannot read Compose Color properties themselves.
 */
fun themeColorArgb(theme: MyThemeEntity): IntArray = intArrayOf(
    theme.topBarBackPressButtonBackgroundColor.toArgb(),
    theme.topBarBackPressButtonIconColor.toArgb(),
    theme.keyboardBackground2ndColor.toArgb(),
    theme.keyBackground2ndColor.toArgb(),
    theme.functionKey2ndBgColor.toArgb(),
    theme.enterKeyBackground2ndColor.toArgb(),
    theme.spaceKeyBackground2ndColor.toArgb(),
    theme.keyboardBackgroundColor.toArgb(),
    theme.keyBackgroundColor.toArgb(),
    theme.functionKeyBgColor.toArgb(),
    theme.enterKeyBackgroundColor.toArgb(),
    theme.spaceKeyBackgroundColor.toArgb(),
    theme.keyTextColor.toArgb(),
    theme.functionKeyTextColor.toArgb(),
    theme.enterKeyTextColor.toArgb(),
    theme.topBarIconsColor.toArgb(),
    theme.buttonBorderColor.toArgb(),
)
