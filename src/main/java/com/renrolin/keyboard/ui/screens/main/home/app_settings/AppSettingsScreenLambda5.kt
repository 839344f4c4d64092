/*
 * Draws the inside of a settings list row for one of two item types, chosen by classId. With 0,
 * entry is read as AppSettingsItemUi; with any other id, entry is read as HomeItemUi. Both
 * branches build the same row: a tinted icon tile, a bold title, a scrolling subtitle and a
 * trailing arrow. Because entry is typed Any, the caller must pair each classId with the matching
 * item type, or the cast throws ClassCastException during composition.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.HomeItemUi
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

class AppSettingsScreenLambda5(
    private val iconColor: Color,
    private val darkTheme: Boolean,
    private val entry: Any,
    private val titleColor: Color,
    private val subtitleColor: Color,
    private val classId: Int
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        when (classId) {
            0 -> {
                // Both icon fields of this item type are checked for null below, unlike the
                // HomeItemUi branch.
                val item = entry as AppSettingsItemUi
                run {
                    // fillMaxSize takes all the space the enclosing container gives, and the
                    // 10.sdp start and end padding keep the tile and arrow off the edges.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 10.sdp, end = 10.sdp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // The tile is a 28.sdp rounded square whose gradient runs from iconColor
                        // to the same color at 82% alpha, which gives a slight fade behind the
                        // white 14.sdp icon.
                        Box(
                            modifier = Modifier
                                .size(28.sdp)
                                .clip(RoundedCornerShape(8.sdp))
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(iconColor, iconColor.copy(alpha = 0.82f))
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {

                            // A drawable resource takes priority: when icon is set it is drawn
                            // even if vectorIcon is also set, and when both are null the tile
                            // stays empty.
                            if (item.icon != null) {
                                Icon(
                                    painter = painterResource(item.icon),
                                    contentDescription = item.title,
                                    tint = Color.White,
                                    modifier = Modifier.size(14.sdp)
                                )
                            } else if (item.vectorIcon != null) {
                                Icon(
                                    imageVector = item.vectorIcon,
                                    contentDescription = item.title,
                                    tint = Color.White,
                                    modifier = Modifier.size(14.sdp)
                                )
                            }
                        }

                        // This 10.sdp gap and the 8.sdp gap before the arrow frame the text
                        // column.
                        Spacer(Modifier.width(10.sdp))

                        // weight(1f) gives the text column all the space between the tile and the
                        // arrow, so long text is limited there instead of pushing the arrow off
                        // the row.
                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                            // A 13.ssp line height is smaller than the 14.ssp font size, which
                            // packs the title tightly against the subtitle; long titles are cut to
                            // one line with an ellipsis.
                            Text(
                                item.title,
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.Bold,
                                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle()),
                                lineHeight = 13.ssp,
                                color = titleColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // basicMarquee scrolls the subtitle sideways when it is wider than its
                            // space, so a long subtitle can still be read in full on its single
                            // line.
                            Text(item.subtitle,
                                modifier = Modifier.basicMarquee(),
                                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle()),
                                lineHeight = 12.ssp,
                                fontSize = 12.ssp,
                                fontWeight = FontWeight.Normal,
                                color = subtitleColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1)
                        }

                        Spacer(Modifier.width(8.sdp))

                        // A null content description marks the arrow as decorative for
                        // accessibility; it is white in dark theme and the theme's primary color
                        // otherwise.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = if (darkTheme) Color.White else MaterialTheme.colorScheme.primary ,
                            modifier = Modifier.size(22.sdp)
                        )
                    }

                }
            }

            else -> {
                // This item type's icon goes straight to painterResource with no vector fallback,
                // so every entry here must carry a drawable resource id.
                val item = entry as HomeItemUi
                run {
                    // This row repeats the layout, sizes and colors of the branch above, so the
                    // two list styles stay alike only if a change to one is copied to the other.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 10.sdp, end = 10.sdp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Box(
                            modifier = Modifier
                                .size(28.sdp)
                                .clip(RoundedCornerShape(8.sdp))
                                .background(
                                    brush = Brush.linearGradient(
                                        listOf(iconColor, iconColor.copy(alpha = 0.82f))
                                    )
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Unlike the other branch there is no branch on the icon source; the
                            // drawable is always drawn white at 14.sdp.
                            Icon(
                                painter = painterResource(item.icon ),
                                contentDescription = item.title,
                                tint = Color.White,
                                modifier = Modifier.size(14.sdp)
                            )

                        }

                        Spacer(Modifier.width(10.sdp))

                        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                            Text(
                                item.title,
                                fontSize = 14.ssp,
                                fontWeight = FontWeight.Bold,
                                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle()),
                                lineHeight = 13.ssp,
                                color = titleColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            // Same single-line marquee subtitle as above, with the 12.ssp line
                            // height equal to its font size.
                            Text(item.subtitle,
                                modifier = Modifier.basicMarquee(),
                                style = LocalTextStyle.current.copy(platformStyle = PlatformTextStyle()),
                                lineHeight = 12.ssp,
                                fontSize = 12.ssp,
                                fontWeight = FontWeight.Normal,
                                color = subtitleColor,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1)
                        }

                        Spacer(Modifier.width(8.sdp))

                        // The arrow tint again follows darkTheme, matching the rows in the other
                        // branch.
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                            contentDescription = null,
                            tint = if (darkTheme) Color.White else MaterialTheme.colorScheme.primary ,
                            modifier = Modifier.size(22.sdp)
                        )
                    }

                }

            }
        }

    }
}
