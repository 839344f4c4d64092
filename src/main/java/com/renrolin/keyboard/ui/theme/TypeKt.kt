/*
 * Builds the app's Material 3 Typography once, on first access of the top-level property, from one
 * font family whose five weights are loaded from font resources. The run block first creates that
 * family, then twelve TextStyles that all share it, and passes each one to the matching Typography
 * slot. The three headline slots are not passed, so they keep the library's default styles and not
 * this family. Each style asks only for a weight, and Compose picks from the family the face
 * registered under that weight.
 */
package com.renrolin.keyboard.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R

val Typography: Typography = run {
    // This value is both the weight the regular face is registered under and the weight the three
    // body styles request, so changing it here keeps the two matched.
    val fontWeight = FontWeight.Normal
    // Each Font pairs a resource with the weight it is registered under; a style asking for
    // FontWeight.SemiBold, for example, gets the semibold file.
    val fontListFontFamily = FontFamily(
        Font(
            R.font.darker_grotesque_regular,
            fontWeight
        ),
        Font(
            R.font.darker_grotesque_medium,
            FontWeight.Medium
        ),
        Font(
            R.font.darker_grotesque_semibold,
            FontWeight.SemiBold
        ),
        Font(
            R.font.darker_grotesque_bold,
            FontWeight.Bold
        ),
        Font(
            R.font.darker_grotesque_extrabold,
            FontWeight.ExtraBold
        )
    )
    // Each style leaves its colour unspecified. Text that gets no colour of its own takes the
    // content colour of the current colour scheme.
    val bodyLargeStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = fontWeight,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )
    val bodyMediumStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = fontWeight,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.25.sp
    )
    val bodySmallStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = fontWeight,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.4.sp
    )
    // Titles and displays take heavier faces than the body styles: ExtraBold for titleLarge and
    // displayLarge, Bold for titleMedium, displayMedium and displaySmall, and Medium for
    // titleSmall.
    val titleLargeStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp
    )
    val titleMediumStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.15.sp
    )
    val titleSmallStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.1.sp
    )
    // labelLarge has the same values as titleSmall (Medium, 14.sp on 20.sp, 0.1.sp spacing).
    // Because they are separate objects, either one can change without touching the other.
    val labelLargeStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.1.sp
    )
    val labelMediumStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp
    )
    val labelSmallStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 11.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp
    )
    // displayLarge is the only style with negative letter spacing, -0.25.sp, which draws the 57.sp
    // glyphs slightly closer together.
    val displayLargeStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.ExtraBold,
        fontSize = 57.sp,
        lineHeight = 64.sp,
        letterSpacing = -0.25.sp
    )
    val displayMediumStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 45.sp,
        lineHeight = 52.sp,
        letterSpacing = 0.sp
    )
    val displaySmallStyle = TextStyle(
        color = Color.Unspecified,
        fontFamily = fontListFontFamily,
        fontWeight = FontWeight.Bold,
        fontSize = 36.sp,
        lineHeight = 44.sp,
        letterSpacing = 0.sp
    )
    Typography(
        displayLarge = displayLargeStyle,
        displayMedium = displayMediumStyle,
        displaySmall = displaySmallStyle,
        titleLarge = titleLargeStyle,
        titleMedium = titleMediumStyle,
        titleSmall = titleSmallStyle,
        bodyLarge = bodyLargeStyle,
        bodyMedium = bodyMediumStyle,
        bodySmall = bodySmallStyle,
        labelLarge = labelLargeStyle,
        labelMedium = labelMediumStyle,
        labelSmall = labelSmallStyle
    )
}
