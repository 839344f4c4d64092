/*
 * Draws one string as a small piece of Compose UI, chosen by a classId fixed at construction. The
 * same text flows unchanged into a heading, label, card or plain Text. Ids 6 through 12 and every
 * id above 13 or below 0 all end in the same SetHeading call.
 */
package com.renrolin.keyboard.ui.nav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.renrolin.keyboard.ui.screens.main.home.InnerSectionLabel
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutHeroCard
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SetHeading
import com.renrolin.keyboard.ui.screens.main.home.themes.SetThemeCatTitle
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.ui.screens.main.home.dictionary.SetHeading as DictionarySetHeading

// Composable content that renders a single string; classId selects which composable is used.
class HomeNavStringContent(
    private val text: String,
    private val classId: Int
) : @Composable () -> Unit {

    // The second argument is not used; the third selects the content.
    constructor(text: String, ignored: Int, classId: Int) : this(text, classId)

    /** Every branch draws [text] through one composable. */
    @Composable
    override fun invoke() {
        val i = classId
        val s = text
        when (i) {
            0 -> {
                HomeNav(s)
            }
            1 -> {
                // Uses the theme-aware colour on one line. With softWrap off and maxLines 1, long
                // text is cut with an ellipsis instead of wrapping.
                Text(text, color = MaterialTheme.colorScheme.onBackground, overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
            }
            2 -> {
                // Centred content with 10sdp as horizontal padding only.
                Box(modifier = Modifier.padding(horizontal = 10.sdp), contentAlignment = Alignment.Center) {
                    val style = TextStyle(fontSize = 10.ssp, fontWeight = FontWeight.SemiBold)
                    // Black is fixed here, unlike the theme colour in branch 1, so this label does
                    // not follow a dark colour scheme.
                    val textColor = Color.Black
                    Text(text, color = textColor, style = style)
                }
            }
            3 -> {
                InnerSectionLabel(s)
            }
            4 -> {
                AboutHeroCard(s)
            }
            5 -> {
                // This is the dictionary package's SetHeading, imported under an alias, not the
                // keyboard sub-settings one used below.
                DictionarySetHeading(s)
            }
            6 -> {
                // Ids 6 to 12 differ only in number, and each renders the same heading.
                SetHeading(s)
            }
            7 -> {
                SetHeading(s)
            }
            8 -> {
                SetHeading(s)
            }
            9 -> {
                SetHeading(s)
            }
            10 -> {
                SetHeading(s)
            }
            11 -> {
                SetHeading(s)
            }
            12 -> {
                SetHeading(s)
            }
            13 -> {
                SetThemeCatTitle(s)
            }
            else -> {
                // Every id not matched above, including negatives, falls back to the sub-settings
                // heading.
                SetHeading(s)
            }
        }
    }
}
