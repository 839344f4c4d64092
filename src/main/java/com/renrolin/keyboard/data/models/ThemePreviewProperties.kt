/*
 * Turns a keyboard theme into the flat set of colors, flags and sizes that a theme preview draws,
 * and builds four sample keys from them. The theme arrives untyped. A KeyboardRemote or a
 * KeyboardItemCard is copied field by field. Any other value, null included, gets fixed defaults.
 * The recentTheme string adds two things on top of the theme: which of the two background colors
 * becomes the single keyboardBackground, and whether isGradient is forced on. All values are
 * computed once in init and held as vals, so a different theme or recentTheme needs a new
 * instance.
 */
package com.renrolin.keyboard.data.models

import androidx.compose.ui.graphics.Color

import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardPreviewUI



/**
 * keyboardTheme is typed Any?, so init chooses its branch with runtime is-checks rather than
 * through a shared interface.
 */
class ThemePreviewProperties(keyboardTheme: Any?, recentTheme: String) {
    /**
     * The default branch sets this to 100, while every key transparency there is 0.
     */
    val backgroundImageTransparency: Float
    /**
     * bgBottom equals bgTop unless the source theme has its background gradient flag set.
     */
    val bgBottom: Color
    val bgTop: Color
    val buttonBorderColor: Color
    val buttonBorderWidth: Float
    val buttonCornerRadius: Float
    val enterButtonTransparency: Float
    val enterKeyBackground2ndColor: Color
    val enterKeyBackgroundColor: Color
    val enterKeyTextColor: Color
    val functionKey2ndBgColor: Color
    val functionKeyBgColor: Color
    val functionKeyTextColor: Color
    val functionKeyTransparency: Float
    val keyBackground2ndColor: Color
    val keyBackgroundColor: Color
    val keyBackgroundTransparency: Float
    val keyTextColor: Color
    /**
     * A single color picked from bgTop and bgBottom by isBottomFocused, set after the theme
     * branches.
     */
    val keyboardBackground: Color
    /**
     * Always four keys, in this order: function "#", letter "A", enter "⏎" and "Space".
     */
    val keyboardPreviewItems: List<KeyboardPreviewUI>
    val spaceKeyBackground2ndColor: Color
    val spaceKeyBackgroundColor: Color
    val spaceKeyBackgroundTransparency: Float
    /**
     * True only for the three exact recentTheme values checked in init.
     */
    val isBottomFocused: Boolean
    /**
     * Can be true even when bgTop and bgBottom are equal, because recentTheme alone can switch it
     * on.
     */
    val isGradient: Boolean
    val isButtonBorderEnabled: Boolean
    val isEnterKeyGradient: Boolean
    val isFunctionKeyGradient: Boolean
    val isKeyBackgroundGradient: Boolean
    /**
     * isLeaf and isSnow are copied from the theme's isAnimation and isAnimationType flags; the
     * default branch sets both to false.
     */
    val isLeaf: Boolean
    val isSnow: Boolean
    val isSpaceKeyGradient: Boolean
    val topBarBackPressButtonBackgroundColor: Color
    val topBarBackPressButtonIconColor: Color
    val topBarIconsColor: Color

    init {
        // The match is exact and case-sensitive. For example, "SNOWY" gives true, while "snowy" or
        // "SNOWY_2" gives false.
        this.isBottomFocused = listOf("STANDARD", "SNOWY", "POPULAR").contains(recentTheme)
        // The recentTheme check ignores case. For example, "Gradient Picks" sets isGradient even
        // for a null theme, whose background is then Gray over DarkGray.
        this.isGradient = recentTheme.contains("gradient", true) || (if (keyboardTheme is KeyboardRemote) keyboardTheme.isKeyboardBackgroundGradient else if (keyboardTheme is KeyboardItemCard) keyboardTheme.isKeyboardBackgroundGradient else false)
        // Kotlin requires every val to be assigned exactly once on each path. A new property must
        // therefore be set in all three branches, or init will not compile.
        if (keyboardTheme is KeyboardRemote) {
            val keyboardRemote = keyboardTheme
            this.bgTop = keyboardRemote.keyboardBackgroundColor
            // With the gradient flag off, both ends get keyboardBackgroundColor, so the preview
            // background is flat whatever isBottomFocused picks.
            this.bgBottom = if (keyboardRemote.isKeyboardBackgroundGradient) keyboardRemote.keyboardBackground2ndColor else keyboardRemote.keyboardBackgroundColor
            this.keyTextColor = keyboardRemote.keyTextColor
            this.keyBackgroundColor = keyboardRemote.keyBackgroundColor
            this.keyBackgroundTransparency = keyboardRemote.keyBackgroundTransparency
            this.functionKeyBgColor = keyboardRemote.functionKeyBgColor
            this.enterKeyBackgroundColor = keyboardRemote.enterKeyBackgroundColor
            this.isEnterKeyGradient = keyboardRemote.isEnterKeyGradient
            this.enterKeyBackground2ndColor = keyboardRemote.enterKeyBackground2ndColor
            this.isKeyBackgroundGradient = keyboardRemote.isKeyBackgroundGradient
            this.keyBackground2ndColor = keyboardRemote.keyBackground2ndColor
            this.isFunctionKeyGradient = keyboardRemote.isFunctionKeyGradient
            this.functionKey2ndBgColor = keyboardRemote.functionKey2ndBgColor
            this.spaceKeyBackgroundColor = keyboardRemote.spaceKeyBackgroundColor
            this.isSpaceKeyGradient = keyboardRemote.isSpaceKeyGradient
            this.spaceKeyBackground2ndColor = keyboardRemote.spaceKeyBackground2ndColor
            this.enterKeyTextColor = keyboardRemote.enterKeyTextColor
            this.functionKeyTransparency = keyboardRemote.functionKeyTransparency
            this.enterButtonTransparency = keyboardRemote.enterButtonTransparency
            this.spaceKeyBackgroundTransparency = keyboardRemote.spaceKeyBackgroundTransparency
            this.backgroundImageTransparency = keyboardRemote.backgroundImageTransparency
            this.topBarBackPressButtonBackgroundColor = keyboardRemote.topBarBackPressButtonBackgroundColor
            this.topBarBackPressButtonIconColor = keyboardRemote.topBarBackPressButtonIconColor
            this.topBarIconsColor = keyboardRemote.topBarIconsColor
            // isLeaf takes isAnimation and isSnow takes isAnimationType, with the names kept as
            // they are in the theme classes.
            this.isLeaf = keyboardRemote.isAnimation
            this.isSnow = keyboardRemote.isAnimationType
            this.functionKeyTextColor = keyboardRemote.functionKeyTextColor
            this.buttonCornerRadius = keyboardRemote.buttonCornerRadius
            this.buttonBorderWidth = keyboardRemote.buttonBorderWidth
            this.buttonBorderColor = keyboardRemote.buttonBorderColor
            this.isButtonBorderEnabled = keyboardRemote.isButtonBorderEnabled
        } else if (keyboardTheme is KeyboardItemCard) {
            val keyboardItemCard = keyboardTheme
            this.bgTop = keyboardItemCard.keyboardBackgroundColor
            // Same rule as for KeyboardRemote: the second background color is used only when the
            // background gradient flag is set.
            this.bgBottom = if (keyboardItemCard.isKeyboardBackgroundGradient) keyboardItemCard.keyboardBackground2ndColor else keyboardItemCard.keyboardBackgroundColor
            this.keyTextColor = keyboardItemCard.keyTextColor
            this.keyBackgroundColor = keyboardItemCard.keyBackgroundColor
            this.keyBackgroundTransparency = keyboardItemCard.keyBackgroundTransparency
            this.functionKeyBgColor = keyboardItemCard.functionKeyBgColor
            this.functionKey2ndBgColor = keyboardItemCard.functionKey2ndBgColor
            this.enterKeyBackgroundColor = keyboardItemCard.enterKeyBackgroundColor
            this.isEnterKeyGradient = keyboardItemCard.isEnterKeyGradient
            this.enterKeyBackground2ndColor = keyboardItemCard.enterKeyBackground2ndColor
            this.isKeyBackgroundGradient = keyboardItemCard.isKeyBackgroundGradient
            this.keyBackground2ndColor = keyboardItemCard.keyBackground2ndColor
            this.isFunctionKeyGradient = keyboardItemCard.isFunctionKeyGradient
            this.spaceKeyBackgroundColor = keyboardItemCard.spaceKeyBackgroundColor
            this.isSpaceKeyGradient = keyboardItemCard.isSpaceKeyGradient
            this.spaceKeyBackground2ndColor = keyboardItemCard.spaceKeyBackground2ndColor
            this.enterKeyTextColor = keyboardItemCard.enterKeyTextColor
            this.functionKeyTransparency = keyboardItemCard.functionKeyTransparency
            this.enterButtonTransparency = keyboardItemCard.enterButtonTransparency
            this.spaceKeyBackgroundTransparency = keyboardItemCard.spaceKeyBackgroundTransparency
            this.backgroundImageTransparency = keyboardItemCard.backgroundImageTransparency
            this.topBarBackPressButtonBackgroundColor = keyboardItemCard.topBarBackPressButtonBackgroundColor
            this.topBarBackPressButtonIconColor = keyboardItemCard.topBarBackPressButtonIconColor
            this.topBarIconsColor = keyboardItemCard.topBarIconsColor
            this.isLeaf = keyboardItemCard.isAnimation
            this.isSnow = keyboardItemCard.isAnimationType
            this.functionKeyTextColor = keyboardItemCard.functionKeyTextColor
            this.buttonCornerRadius = keyboardItemCard.buttonCornerRadius
            this.buttonBorderWidth = keyboardItemCard.buttonBorderWidth
            this.buttonBorderColor = keyboardItemCard.buttonBorderColor
            this.isButtonBorderEnabled = keyboardItemCard.isButtonBorderEnabled
        } else {
            this.bgTop = Color.Gray
            this.bgBottom = Color.DarkGray
            this.keyTextColor = Color.White
            // One transparent value is shared by the key, function-key, second-color and border
            // fields.
            val transparent = Color.Transparent
            this.keyBackgroundColor = transparent
            // All key transparencies default to 0 here, unlike backgroundImageTransparency below.
            this.keyBackgroundTransparency = 0.0f
            this.functionKeyBgColor = transparent
            this.enterKeyBackgroundColor = Color.Gray
            this.isEnterKeyGradient = false
            this.enterKeyBackground2ndColor = Color.White
            this.isKeyBackgroundGradient = false
            this.keyBackground2ndColor = transparent
            this.isFunctionKeyGradient = false
            this.functionKey2ndBgColor = transparent
            this.spaceKeyBackgroundColor = Color.Gray
            this.isSpaceKeyGradient = false
            this.spaceKeyBackground2ndColor = Color.White
            this.enterKeyTextColor = Color.White
            this.functionKeyTransparency = 0.0f
            this.enterButtonTransparency = 0.0f
            this.spaceKeyBackgroundTransparency = 0.0f
            // This is the only transparency in the default branch that is not 0.
            this.backgroundImageTransparency = 100.0f
            this.topBarBackPressButtonBackgroundColor = Color.White
            this.topBarBackPressButtonIconColor = Color.Black
            this.topBarIconsColor = Color.White
            this.isLeaf = false
            this.isSnow = false
            this.functionKeyTextColor = Color.White
            // The default branch keeps a 6 corner radius even though borders are turned off, with
            // zero width and transparent color.
            this.buttonCornerRadius = 6.0f
            this.buttonBorderWidth = 0.0f
            this.buttonBorderColor = transparent
            this.isButtonBorderEnabled = false
        }
        // Must run after the branches because it reads the properties they assign. The Space key
        // takes keyTextColor, since no separate space-key text color exists. Each key carries its
        // own gradient flag, second color and transparency.
        this.keyboardPreviewItems = listOf(KeyboardPreviewUI("#", this.functionKeyBgColor, this.functionKeyTextColor, this.isFunctionKeyGradient, this.functionKey2ndBgColor, this.functionKeyTransparency), KeyboardPreviewUI("A", this.keyBackgroundColor, this.keyTextColor, this.isKeyBackgroundGradient, this.keyBackground2ndColor, this.keyBackgroundTransparency), KeyboardPreviewUI("⏎", this.enterKeyBackgroundColor, this.enterKeyTextColor, this.isEnterKeyGradient, this.enterKeyBackground2ndColor, this.enterButtonTransparency), KeyboardPreviewUI("Space", this.spaceKeyBackgroundColor, this.keyTextColor, this.isSpaceKeyGradient, this.spaceKeyBackground2ndColor, this.spaceKeyBackgroundTransparency))
        // For example, recentTheme "POPULAR" with a gradient KeyboardRemote gives
        // keyboardBackground2ndColor, and any other recentTheme gives keyboardBackgroundColor.
        this.keyboardBackground = if (this.isBottomFocused) this.bgBottom else this.bgTop
    }
}
