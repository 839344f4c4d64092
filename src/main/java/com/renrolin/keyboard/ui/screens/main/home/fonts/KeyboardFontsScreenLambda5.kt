/*
 * Draws one entry of a font list as a composable that runs inside a Column. The entry has a blue
 * tile showing "Aa" run through transformText with the given font, a crown badge when the font is
 * premium, the font name with a sample line, and a check circle when the entry is selected. All
 * inputs come in through the constructor and nothing changes after that. invoke picks one of two
 * prebuilt layouts by classId and runs it on the caller's ColumnScope. The two layouts differ only
 * in sizes, padding and the length of the sample text.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.KeyboardFont
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Implements the composable ColumnScope function type, so an instance can be passed anywhere such
 * a lambda is expected. The constructor values are read by both layout lambdas below.
 */
internal class KeyboardFontsScreenLambda5(
    private val isSelected: Boolean,
    private val selectedBackground: Color,
    private val isPremium: Boolean,
    private val font: KeyboardFont,
    private val nameColor: Color,
    private val sampleColor: Color,
    private val classId: Int,
) : @Composable (ColumnScope) -> Unit {

    /**
     * The larger layout: a 28x30 tile with 16ssp glyphs, the long alphabet sample, 12sdp gap
     * before the text and an 18sdp check circle. It is held in a field, so the lambda object is
     * built once per instance rather than on every invoke.
     */
    private val regularContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This Box has no size of its own, so it wraps the tile. The crown is aligned to its
            // top-start corner and then offset outward, so the badge overlaps the tile's corner.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                // clip comes before background, so the rectangular fill is cut to the 6sdp rounded
                // corners. In the other order the fill would keep square corners.
                Box(
                    modifier = Modifier
                        .width(28.sdp)
                        .height(30.sdp)
                        .clip(RoundedCornerShape(6.sdp))
                        .background(Color(0xFF5F7DF7), RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    // includeFontPadding is turned off so the platform's extra top and bottom font
                    // padding does not push the glyphs off center in this small tile.
                    Text(
                        text = transformText("Aa", font),
                        color = Color.White,
                        fontSize = 16.ssp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = LocalTextStyle.current.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
                if (isPremium) {
                    // offset moves the crown by (-6, -10)sdp and rotate tilts it -33 degrees, and
                    // neither changes measured size, so the wrapping Box stays tile-sized.
                    // Color.Unspecified keeps the drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(R.drawable.ic_crown),
                        contentDescription = "Premium",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .offset((-6).sdp, (-10).sdp)
                            .rotate(-33.0f)
                            .size(20.sdp),
                        tint = Color.Unspecified,
                    )
                }
            }
            // weight(1f, fill = true) gives this column all the width left in the Row, which
            // pushes the check circle to the far end. Without the weight, the check would sit
            // right after the text.
            Column(
                modifier = Modifier.padding(start = 12.sdp).weight(1.0f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // maxLines = 1 with a 16ssp line height over 14ssp text keeps every entry the same
                // height whatever the name length.
                Text(
                    text = font.name,
                    color = nameColor,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.ssp,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
                // The sample goes through the same transformText call as the tile, so it previews
                // the font's styling. maxLines = 1 cuts it off if the transformed text runs wider
                // than the column.
                Text(
                    text = transformText("AA Bb Cc Dd Ee Ff Gg 123", font),
                    color = sampleColor,
                    fontSize = 10.ssp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.ssp,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // When the entry is not selected nothing is placed here and no space is kept, so the
            // weighted column reaches the row's end.
            if (isSelected) {
                // Clipping to CircleShape before the background turns the rectangular fill into an
                // 18sdp disc behind the 12sdp check.
                Box(
                    modifier = Modifier
                        .size(18.sdp)
                        .clip(CircleShape)
                        .background(selectedBackground, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(12.sdp),
                        tint = Color.White,
                    )
                }
            }
        }
    }

    /**
     * The compact layout has the same structure as regularContent with smaller sizes: a 26x28 tile
     * with 15ssp glyphs, 6sdp gap, a shorter sample, and a 15sdp circle with a 10sdp check. The
     * crown keeps the same 20sdp size and offset.
     */
    private val compactContent: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.sdp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                Box(
                    modifier = Modifier
                        .width(26.sdp)
                        .height(28.sdp)
                        .clip(RoundedCornerShape(6.sdp))
                        .background(Color(0xFF5F7DF7), RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = transformText("Aa", font),
                        color = Color.White,
                        fontSize = 15.ssp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        maxLines = 1,
                        style = LocalTextStyle.current.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
                if (isPremium) {
                    Icon(
                        painter = painterResource(R.drawable.ic_crown),
                        contentDescription = "Premium",
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .offset((-6).sdp, (-10).sdp)
                            .rotate(-33.0f)
                            .size(20.sdp),
                        tint = Color.Unspecified,
                    )
                }
            }
            // The start padding is 6sdp here against 12sdp in the larger layout, which leaves more
            // width for the text in a tighter cell.
            Column(
                modifier = Modifier.padding(start = 6.sdp).weight(1.0f, true),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = font.name,
                    color = nameColor,
                    fontSize = 14.ssp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 16.ssp,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
                // The shorter sample keeps the one-line preview from being cut off in the narrower
                // text column.
                Text(
                    text = transformText("AA Bb Cc123", font),
                    color = sampleColor,
                    fontSize = 10.ssp,
                    fontWeight = FontWeight.Normal,
                    lineHeight = 12.ssp,
                    maxLines = 1,
                    style = LocalTextStyle.current.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                    ),
                )
            }
            // Same rule as the larger layout: the check appears only when selected and takes no
            // space otherwise.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .size(15.sdp)
                        .clip(CircleShape)
                        .background(selectedBackground, RectangleShape),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Selected",
                        modifier = Modifier.size(10.sdp),
                        tint = Color.White,
                    )
                }
            }
        }
    }

    @Composable
    override fun invoke(
        scope: ColumnScope,
    ) {
        // classId 0 selects the larger layout. Every other value, including negative numbers,
        // falls to the compact one.
        val content = when (classId) {
            0 -> regularContent
            else -> compactContent
        }
        // with(scope) supplies the ColumnScope receiver that the extension lambdas need, so the
        // chosen layout composes as direct content of the caller's Column.
        with(scope) { content() }
    }
}
