/*
 * A composable function object that draws one of two screens, chosen by the classId set in
 * whichever public constructor was used. Constructor 0 forwards its text, dark flag, preferences,
 * premium flag and callback to LauncherMainContent. Constructor 1 draws a padded card: a header
 * row with a gradient dot, the title and a Free/Premium badge, then a full-width keyboard theme
 * preview for the given theme name. The prefs and extra fields carry different types per classId,
 * and invoke casts them by that id, so the id and the stored values must stay paired.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.themes.components.themes.KeyboardPreviewThemes

/**
 * The prefs and extra fields are typed Any? so both constructors can share them; extra holds the
 * content callback for id 0 and the theme name for id 1.
 */
class SplashScreenLambda10 private constructor(
    private val classId: Int,
    private val text: String,
    private val isDark: Boolean,
    private val prefs: Any?,
    private val isPremium: Boolean,
    private val extra: Any?,
) : @Composable () -> Unit {

    // The trailing flags argument is not stored; the content is always recomposed with fixed flags.
    constructor(
        text: String,
        isDark: Boolean,
        prefs: SharedPrefs,
        isPremium: Boolean,
        content: () -> Unit,
        changed: Int,
    ) : this(0, text, isDark, prefs, isPremium, content)

    /**
     * Sets classId 1 and keeps prefs unchecked; note that isPremium comes before prefs here,
     * unlike in the first constructor.
     */
    constructor(
        text: String,
        isDark: Boolean,
        isPremium: Boolean,
        prefs: Any?,
        themeName: String,
    ) : this(1, text, isDark, prefs, isPremium, themeName)

    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        // Only the ids 0 and 1 come from the constructors; any id other than 0 falls into the card
        // branch.
        when (classId) {
            0 -> {
                // These casts hold only because the id-0 constructor stores a SharedPrefs and a ()
                // -> Unit; a mismatch throws ClassCastException at composition time.
                LauncherMainContent(text, isDark, prefs as SharedPrefs, isPremium, extra as () -> Unit)
            }
            else -> {
                val themeName = extra as String
                Column(modifier = Modifier.padding(12.dp)) {
                    // Header row: gradient dot, title and plan badge
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        // The dot's linear gradient runs from the theme's secondary color to its
                        // primary color.
                        val colors = listOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.primary)
                        Box(Modifier.size(10.dp).clip(CircleShape).background(Brush.linearGradient(colors)))
                        Spacer(Modifier.width(10.dp))
                        Text(text, color = MaterialTheme.colorScheme.onBackground, fontSize = 15.sp, fontWeight = FontWeight.ExtraBold)
                        // This weighted spacer takes the remaining row width and pushes the badge
                        // to the row's end.
                        Spacer(Modifier.weight(1.0f, true))
                        // Plan badge. The border is drawn with 26-unit corners, while the clip
                        // uses 8-unit corners, so the two shapes differ.
                        val borderColor = if (isDark) Color(4280366193L) else MaterialTheme.colorScheme.background
                        // Dark mode uses fixed badge colors; light mode derives them from the
                        // theme, with the background at 8% of the primary color's alpha.
                        val badgeBackground = if (isDark) Color(4279970391L) else MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
                        Box(
                            Modifier.clip(RoundedCornerShape(8.dp)).border(1.dp, borderColor, RoundedCornerShape(26.dp))
                                .background(badgeBackground, RectangleShape)
                        ) {
                            // The badge text is read from string resources, so it follows the
                            // device locale.
                            val planLabel = stringResource(if (isPremium) R.string.premium else R.string.free)
                            val labelColor = if (isDark) Color(4287284983L) else MaterialTheme.colorScheme.primary
                            Text(planLabel, Modifier.padding(horizontal = 8.dp), color = labelColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                    // Theme preview
                    Spacer(Modifier.height(10.dp))
                    Box(Modifier.fillMaxWidth()) {
                        // The preview gets the unchecked prefs value and the theme name, and fills
                        // the card's width.
                        KeyboardPreviewThemes(prefs, themeName)
                    }
                }
            }
        }
    }
}
