package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.screens.main.home.themes.SetThemeCatTitle

import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * classId picks the body. Case 1 draws the My Themes title, case 2 draws the offline placeholder,
 * and every other value is the bleed layout with its own placementId.
 */
class ThemesTabContentLambda(val classId: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {

    override fun invoke(p1: MeasureScope, p2: Measurable, p3: Constraints): MeasureResult {
        // An empty map means this layout reports no alignment lines to its parent.
        val map: Map<AlignmentLine, Int> = emptyMap()
        when (classId) {
            0 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 8)
            3 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 4)
            4 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 7)
            5 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 5)
            6 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 3)
            7 -> return layoutWithHorizontalBleed(p1, p2, p3, map, 9)
            else -> return layoutWithHorizontalBleed(p1, p2, p3, map, 6)
        }
    }

    /** The composable cases: 1 (the My Themes title) and 2 (the offline placeholder). */
    @Composable
    operator fun invoke() {
        when (classId) {
            1 -> SetThemeCatTitle(stringResource(R.string.my_themes))
            else -> {
                // Offline placeholder: an icon above a title and a hint line, centered in a column
                val companion = Modifier
                val modifier: Modifier = companion.fillMaxWidth().padding(vertical = 16.sdp)
                val horizontal: Alignment.Horizontal = Alignment.CenterHorizontally
                Column(modifier, Arrangement.Center, horizontal) {
                    Image(painterResource(R.drawable.ic_no_internet_connected), null, companion.size(140.sdp))
                    Spacer(companion.height(6.sdp))
                    val title = stringResource(R.string.no_internet_connection)
                    val titleSize = 14.ssp
                    val weight = FontWeight.SemiBold
                    val local = MaterialTheme.colorScheme
                    Text(title, color = local.onSurface, fontSize = titleSize, fontWeight = weight, textAlign = TextAlign.Center)
                    val hint = stringResource(R.string.turn_on_your_wifi)
                    val hintSize = 11.ssp
                    Text(hint, color = local.onSurface.copy(alpha = 0.6f), fontSize = hintSize, textAlign = TextAlign.Center)
                }
            }
        }
    }

    // Measures the child 16dp wider on each side and reports the width without that extra,
    // so the content extends past the parent's horizontal padding.
    private fun layoutWithHorizontalBleed(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
        map: Map<AlignmentLine, Int>,
        placementId: Int
    ): MeasureResult {
        // Example: at density 2.0 this is 32px, so totalBleed is 64px. A 1000px max width then
        // lets the child measure up to 1064px, and the layout reports placeable.width - 64.
        val bleedPx = with(scope) { 16.dp.roundToPx() }
        val maxWidth = constraints.maxWidth
        val totalBleed = bleedPx * 2
        // Only the width bound is passed as widened. The height comes from the child as it is.
        val placeable: Placeable = measurable.measure(
            constraints.copy(maxWidth = maxWidth + totalBleed)
        )
        // The reported width leaves out the bleed, so the parent lays this node out as if it had
        // its own width. placementId named the call site's placement lambda, the same for every
        // case: the child goes back by the bleed, so it starts at the grid's edge.
        return scope.layout(
            placeable.width - totalBleed, placeable.height, map
        ) { placeable.place(-bleedPx, 0) }
    }
}
