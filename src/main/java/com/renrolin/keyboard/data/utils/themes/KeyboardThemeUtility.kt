/*
 * Builds the theme cards for the themes screen from compact tables of ARGB longs. Each
 * get...Assets function passes category a name resource, a theme type string and one LongArray per
 * card, and category turns each array into a KeyboardItemCard through card. card fills the other
 * fields from these values: the key colour also serves the space key, and the text colour also
 * serves the function key text, enter key text and top bar icons. A gradient background is turned
 * on only when a sixth colour is given. Nothing is cached, so each call reads the string resource
 * again and builds a new list.
 */
package com.renrolin.keyboard.data.utils.themes

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.king.typing.fonts.photo.grammar.keyboard.R

/**
 * The built-in theme cards of each category on the themes screen. The first cards of a category
 * are free, the last two are premium themes.
 */
object KeyboardThemeUtility {

    /** One card: keyboard, key, function key and enter key colours with the given text colour. */
    private fun card(
        name: String,
        themeType: String,
        premium: Boolean,
        background: Long,
        key: Long,
        functionKey: Long,
        enterKey: Long,
        text: Long,
        background2nd: Long? = null,
        keyTransparency: Float = 100f,
        cornerRadius: Float = 6f,
        border: Long? = null,
    ) = KeyboardItemCard(
        name = name,
        isPremiumTheme = premium,
        themeType = themeType,
        isKeyboardBackgroundGradient = background2nd != null,
        isKeyBackgroundGradient = false,
        isFunctionKeyGradient = false,
        isEnterKeyGradient = false,
        isSpaceKeyGradient = false,
        keyboardBackground2ndColor = Color(background2nd ?: background),
        keyboardBackgroundColor = Color(background),
        keyBackgroundColor = Color(key),
        functionKeyBgColor = Color(functionKey),
        enterKeyBackgroundColor = Color(enterKey),
        spaceKeyBackgroundColor = Color(key),
        keyTextColor = Color(text),
        functionKeyTextColor = Color(text),
        enterKeyTextColor = Color(text),
        topBarIconsColor = Color(text),
        keyBackgroundTransparency = keyTransparency,
        buttonCornerRadius = cornerRadius,
        buttonBorderWidth = if (border != null) 1f else 0f,
        buttonBorderColor = if (border != null) Color(border) else Color.Transparent,
        isButtonBorderEnabled = border != null,
    )

    /** Cards named after the category, numbered from 1; the last two are premium. */
    private fun category(context: Context, nameRes: Int, themeType: String, vararg colours: LongArray): List<KeyboardItemCard> {
        // The localized category name is read once and becomes the prefix of every card name, for
        // example "Dark 1", "Dark 2".
        val name = context.getString(nameRes)
        // Each array needs at least five colours, in the order background, key, function key,
        // enter key, text; with fewer, c[4] throws. A sixth colour, if present, is the second
        // background colour. premium compares the index with size - 2, so with six arrays i = 4
        // and 5 (cards 5 and 6) are premium. A single array gives i >= -1, which makes that card
        // premium. An empty vararg yields an empty list.
        return colours.mapIndexed { i, c ->
            card(
                name = "$name ${i + 1}",
                themeType = themeType,
                premium = i >= colours.size - 2,
                background = c[0], key = c[1], functionKey = c[2], enterKey = c[3], text = c[4],
                background2nd = c.getOrNull(5),
            )
        }
    }

    /**
     * Six light cards with no sixth colour, so none has a gradient background and cards 1 to 4 are
     * free; getDefaultLightTheme returns this same list.
     */
    fun getStandardAssets(context: Context) = category(
        context, R.string.standard, "STANDARD",
        longArrayOf(0xFFE3E5E8, 0xFFFFFFFF, 0xFFC9CDD2, 0xFF2E7CF6, 0xFF1F1F1F),
        longArrayOf(0xFFD6E4F0, 0xFFFFFFFF, 0xFFB3C7D9, 0xFF1565C0, 0xFF102A43),
        longArrayOf(0xFFF3E5D8, 0xFFFFFBF5, 0xFFE0C9B1, 0xFFD2691E, 0xFF3E2723),
        longArrayOf(0xFFE8F5E9, 0xFFFFFFFF, 0xFFC8E6C9, 0xFF2E7D32, 0xFF1B3A1D),
        longArrayOf(0xFFFCE4EC, 0xFFFFFFFF, 0xFFF8BBD0, 0xFFC2185B, 0xFF4A1024),
        longArrayOf(0xFFEDE7F6, 0xFFFFFFFF, 0xFFD1C4E9, 0xFF5E35B1, 0xFF21143F),
    )

    /** The default light keyboard themes (the standard cards); the first one is applied. */
    fun getDefaultLightTheme(context: Context) = getStandardAssets(context)

    /** The default dark keyboard themes (the dark cards); the first one is applied. */
    fun getDefaultDarkTheme(context: Context) = getDarkAssets(context)

    /**
     * Four dark cards, of which cards 3 and 4 are premium; getDefaultDarkTheme returns this list.
     */
    fun getDarkAssets(context: Context) = category(
        context, R.string.dark, "DARK",
        longArrayOf(0xFF1E1E1E, 0xFF3A3A3C, 0xFF2C2C2E, 0xFF0A84FF, 0xFFFFFFFF),
        longArrayOf(0xFF101820, 0xFF263238, 0xFF1C262B, 0xFF00897B, 0xFFECEFF1),
        longArrayOf(0xFF1A1423, 0xFF33294A, 0xFF251D36, 0xFF7E57C2, 0xFFF3E5F5),
        longArrayOf(0xFF000000, 0xFF1C1C1E, 0xFF111111, 0xFFFF9F0A, 0xFFFFFFFF),
    )

    /**
     * Dark backgrounds with saturated accents; in the second card the enter key and the text share
     * one colour.
     */
    fun getClassicAssets(context: Context) = category(
        context, R.string.classic, "CLASSIC",
        longArrayOf(0xFF0D0221, 0xFF1A0B3D, 0xFF140730, 0xFFFF00E4, 0xFF00F0FF),
        longArrayOf(0xFF001219, 0xFF002A36, 0xFF001E28, 0xFF39FF14, 0xFF39FF14),
        longArrayOf(0xFF120012, 0xFF2B002B, 0xFF1E001E, 0xFFFF3131, 0xFFFFE600),
        longArrayOf(0xFF03001C, 0xFF0B0546, 0xFF070333, 0xFF00FFC6, 0xFFFF5EDF),
    )

    /**
     * Every neon card has the same near-black keyboard, key and function key colours and differs
     * only in one accent, which serves as both the enter key colour and the text colour.
     */
    fun getNeonAssets(context: Context) = category(
        context, R.string.neon, "DARK NEON",
        longArrayOf(0xFF000000, 0xFF0A0A0A, 0xFF050505, 0xFF00E5FF, 0xFF00E5FF),
        longArrayOf(0xFF000000, 0xFF0A0A0A, 0xFF050505, 0xFFFF1744, 0xFFFF1744),
        longArrayOf(0xFF000000, 0xFF0A0A0A, 0xFF050505, 0xFF76FF03, 0xFF76FF03),
        longArrayOf(0xFF000000, 0xFF0A0A0A, 0xFF050505, 0xFFD500F9, 0xFFD500F9),
    )

    /**
     * Each array carries a sixth colour, so every card here gets a gradient background from the
     * first colour to the sixth. The keys and function keys are white with an alpha byte of 0x66
     * or 0x44 out of 0xFF, so the gradient shows through them.
     */
    fun getLightGradientAssets(context: Context) = category(
        context, R.string.light_gradient, "LIGHT GRADIENT",
        longArrayOf(0xFFFFDEE9, 0x66FFFFFF, 0x44FFFFFF, 0xFFFF6F91, 0xFF3A1F2B, 0xFFB5FFFC),
        longArrayOf(0xFFA1C4FD, 0x66FFFFFF, 0x44FFFFFF, 0xFF4A6CF7, 0xFF16213E, 0xFFC2E9FB),
        longArrayOf(0xFFFBC2EB, 0x66FFFFFF, 0x44FFFFFF, 0xFF9B5DE5, 0xFF2D1B3D, 0xFFA6C1EE),
        longArrayOf(0xFFFDFCFB, 0x66FFFFFF, 0x44FFFFFF, 0xFFE2A26B, 0xFF3B2A1E, 0xFFE2D1C3),
    )

    /**
     * Greys only. On the white card the enter key and the text are black, and on the black card
     * both are white.
     */
    fun getMonochromeAssets(context: Context) = category(
        context, R.string.monochrome, "MONOCHROME",
        longArrayOf(0xFFFFFFFF, 0xFFF2F2F2, 0xFFDDDDDD, 0xFF000000, 0xFF000000),
        longArrayOf(0xFF000000, 0xFF222222, 0xFF111111, 0xFFFFFFFF, 0xFFFFFFFF),
        longArrayOf(0xFF808080, 0xFF9E9E9E, 0xFF6E6E6E, 0xFF303030, 0xFFFFFFFF),
        longArrayOf(0xFFBDBDBD, 0xFFE0E0E0, 0xFF9E9E9E, 0xFF424242, 0xFF212121),
    )

    /**
     * Six candy cards, of which cards 5 and 6 are premium. The type string CANDY marks them for
     * the screen that applies them.
     */
    fun getCandyAssets(context: Context) = category(
        context, R.string.candy, "CANDY",
        longArrayOf(0xFFFFC1E3, 0xFFFFF0F7, 0xFFFF99CC, 0xFFFF4FA3, 0xFF5B1036),
        longArrayOf(0xFFB9FBC0, 0xFFF1FFF3, 0xFF98F5E1, 0xFF3DDC97, 0xFF0B3D2E),
        longArrayOf(0xFFFFE5A5, 0xFFFFF8E1, 0xFFFFD166, 0xFFFF9F1C, 0xFF4A3000),
        longArrayOf(0xFFCDB4DB, 0xFFF6EEFB, 0xFFBDE0FE, 0xFFA2D2FF, 0xFF2B2D42),
        longArrayOf(0xFFFFAFCC, 0xFFFFF0F5, 0xFFFFC8DD, 0xFFE5989B, 0xFF4A1020),
        longArrayOf(0xFFA0E7E5, 0xFFF0FFFE, 0xFFB4F8C8, 0xFF45B7B0, 0xFF0D3B3A),
    )
}
