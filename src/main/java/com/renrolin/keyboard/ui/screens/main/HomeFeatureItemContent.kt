/*
 * Renders one home feature card as a horizontal row with a fixed-width illustration slot, a
 * weighted text column and a small circular arrow chip pinned to the bottom end. Everything shown
 * comes from the constructor: the item supplies image, title, subtitle and accent color,
 * `highlighted` only changes the chip's background alpha, and `subtitleColor` tints the second
 * text block. The class keeps no state, so calling the instance inside a composition just emits
 * the row.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

import com.king.typing.fonts.photo.grammar.keyboard.R

/** Single card row for a home feature — illustration left, title and subtitle, arrow chip right. */
class HomeFeatureItemContent(
    private val item: HomeFeatureItem,
    private val highlighted: Boolean,
    private val subtitleColor: Color,
) {
    /**
     * Declared as an operator so callers can write `content()` inside their own composable. The
     * row fills its parent's size, so the card's height is set by the caller, and the 7.sdp
     * vertical padding is taken from inside that height.
     */
    @Composable
    operator fun invoke() {
        Row(
            Modifier
                .fillMaxSize()
                .padding(vertical = 7.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 50.sdp slot so the text column starts at the same x on every card, whatever
            // the illustration's shape.
            Box(
                Modifier
                    .width(50.sdp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.Center,
            ) {
                // Padding applied after `size(40.sdp)` shrinks the drawable area to 37.sdp wide by
                // 40.sdp tall. `ContentScale.Fit` keeps the aspect ratio inside it, and a null
                // description leaves the image out of accessibility announcements.
                androidx.compose.foundation.Image(
                    painter = painterResource(item.illustration),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.sdp)
                        .padding(start = 3.sdp),
                    contentScale = ContentScale.Fit,
                )
            }

            Spacer(Modifier.width(5.sdp))

            // `weight(1f)` gives this column all the width left after the 50.sdp slot, the 5.sdp
            // spacer and the chip (18.sdp plus 5.sdp end padding), so long titles wrap here
            // instead of pushing the chip off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Turning off `includeFontPadding` drops Android's extra space above and below the
                // glyphs, so the 11.ssp line height at 12.ssp font size packs the two allowed
                // title lines tightly.
                androidx.compose.material3.Text(
                    text = item.title,
                    fontSize = 12.ssp,
                    fontWeight = FontWeight.ExtraBold,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = LocalTextStyle.current.let { base ->
                        base.copy(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        )
                    },
                    lineHeight = 11.ssp,
                    maxLines = 2,
                )

                Spacer(Modifier.height(4.sdp))

                // `minLines` and `maxLines` are both 3, so the subtitle reserves exactly three
                // lines of height. Cards with one-line and three-line subtitles therefore have
                // text blocks of equal height.
                androidx.compose.material3.Text(
                    text = item.subtitle,
                    fontSize = 10.ssp,
                    fontWeight = FontWeight.SemiBold,
                    color = subtitleColor,
                    style = LocalTextStyle.current.let { base ->
                        base.copy(
                            platformStyle = PlatformTextStyle(
                                includeFontPadding = false
                            )
                        )
                    },
                    lineHeight = 9.ssp,
                    maxLines = 3,
                    minLines = 3,
                )
            }

            // `align(Alignment.Bottom)` overrides the row's centered alignment for this child
            // only. Because padding comes before `size`, the circle stays 18.sdp while the padding
            // sits outside it. Example: the fill is the accent at alpha 0.17 when highlighted and
            // 0.1 otherwise.
            Box(
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 5.sdp, bottom = 1.sdp)
                    .size(18.sdp)
                    .clip(CircleShape)
                    .background(
                        color = item.accent.copy(
                            alpha = if (highlighted) 0.17f else 0.1f
                        )
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The arrow uses the full accent color over the same accent at low alpha, so it
                // stands out from its chip.
                androidx.compose.material3.Icon(
                    painter = painterResource(R.drawable.ic_next_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(8.sdp),
                    tint = item.accent,
                )
            }
        }
    }
}
