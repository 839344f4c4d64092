/*
 * Composes the card used when the ad carries a media asset, in one of two layouts chosen by
 * classId. The two constructors take the same values and differ only in where isDarkTheme and
 * gradient sit in the argument list, which is how Lambda35 picks the layout. Both layouts place
 * the existing media, icon, headline, body and button views through small factories that return
 * the instances passed in. The views sit in a rounded card with a border and a gradient
 * call-to-action bar.
 */
package com.renrolin.keyboard.core.monetization

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.king.typing.fonts.photo.grammar.keyboard.R

// Content of an ad card with media: variant 0 puts the media beside the texts, variant 1 above them
class NativeAdLayoutLambda3 : @Composable () -> Unit {
    /**
     * 0 for media beside the texts, 1 for media above them; set only by the constructors.
     */
    val classId: Int
    /**
     * Card fill, clipped to the 24dp card corners before it is drawn.
     */
    val backgroundColor: Color
    /**
     * Drawn as a 1dp border on the same 24dp shape.
     */
    val borderColor: Color
    /**
     * Painted behind the call-to-action button in both layouts.
     */
    val gradient: LinearGradient
    /**
     * Picks one of two fixed colors drawn behind the media view.
     */
    val isDarkTheme: Boolean
    val mediaView: MediaView
    val iconView: ImageView
    val headlineView: TextView
    val bodyView: TextView
    val callToActionButton: Button

    /**
     * gradient before isDarkTheme gives classId 0; variant 1 of Lambda35 calls this one.
     */
    constructor(
        backgroundColor: Color,
        borderColor: Color,
        gradient: LinearGradient,
        isDarkTheme: Boolean,
        mediaView: MediaView,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) : super() {
        this.classId = 0
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.gradient = gradient
        this.isDarkTheme = isDarkTheme
        this.mediaView = mediaView
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }

    /**
     * isDarkTheme before gradient gives classId 1; variant 0 of Lambda35 calls this one.
     */
    constructor(
        backgroundColor: Color,
        borderColor: Color,
        isDarkTheme: Boolean,
        gradient: LinearGradient,
        mediaView: MediaView,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) : super() {
        this.classId = 1
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.isDarkTheme = isDarkTheme
        this.gradient = gradient
        this.mediaView = mediaView
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }

    /**
     * Emits the whole card in one pass.
     */
    @Composable
    override fun invoke() {
        // Shared shape for plain fills; the rounding comes from the clip calls placed before each
        // background.
        val rectangleShape = RectangleShape
        val companion = Modifier
        when (classId) {
            0 -> {
                // Outer card for layout 0 has 12dp padding on every side, applied after the border
                // so it insets the content from it.
                val cardModifier = companion.fillMaxWidth(1.0f)
                    .clip(RoundedCornerShape(24.dp))
                    .background(backgroundColor, rectangleShape)
                    .border(1.dp, borderColor, RoundedCornerShape(24.dp))
                    .padding(12.dp)
                // Card column
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // Holds the media row, a 16dp gap and the 48dp call-to-action bar, in that order.
                Column(cardModifier, topArrangement, startAlignment) {
                    // Row with the media and the text column
                    val topAlignment = Alignment.Top
                    val topRowModifier = companion.fillMaxWidth(1.0f)
                    val startArrangement = Arrangement.Start
                    // Top alignment keeps the media and the text column aligned at their top
                    // edges; the row is as tall as the taller of the two.
                    Row(topRowModifier, startArrangement, topAlignment) {
                        // Fixed 150 by 120dp media box; the theme-dependent color is drawn behind
                        // the media view inside the 12dp corners.
                        AndroidView(
                            NativeAdLayoutLambda13(mediaView, 0),
                            companion.size(150.dp, 120.dp).clip(RoundedCornerShape(12.dp)).background(
                                if (isDarkTheme) Color(4281084972L) else Color(4292927712L),
                                rectangleShape
                            )
                        )
                        // Text column
                        Spacer(companion.width(12.dp))
                        // Takes the rest of the row width. On a 360dp card, 360 minus 24dp of
                        // padding is 336dp, and taking away the 150dp media and the 12dp spacer
                        // leaves 174dp for the texts.
                        val textColumnWeight = companion.weight(1.0f, true)
                        Column(textColumnWeight, topArrangement, startAlignment) {
                            // Header row with the badge and the icon
                            // The header row has no modifier of its own, so it only wraps the badge and
                            // icon.
                            Row(companion, startArrangement, Alignment.CenterVertically) {
                                // "Ad" badge
                                val badgeModifier = companion.clip(RoundedCornerShape(4.dp))
                                    .background(colorResource(R.color.theme_color), rectangleShape)
                                    .padding(6.dp, 2.dp)
                                // The badge background comes from the theme_color resource, padded
                                // 6dp across and 2dp down.
                                Box(badgeModifier, Alignment.TopStart) {
                                    // White bold 10sp label; its contrast depends on the color of the
                                    // theme_color resource.
                                    Text(
                                        "Ad",
                                        color = Color.White,
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                    )
                                }
                                Spacer(companion.width(8.dp))
                                // In this layout the 48dp icon sits in the header row next to the
                                // badge, not beside the whole text column as in layout 1.
                                AndroidView(
                                    NativeAdLayoutLambda9(iconView, 1),
                                    companion.size(48.dp).clip(RoundedCornerShape(8.dp))
                                )
                            }
                            Spacer(companion.height(8.dp))
                            // Headline and body each span the text column width, separated by a
                            // 2dp gap.
                            AndroidView(
                                NativeAdLayoutLambda10(headlineView, 2),
                                companion.fillMaxWidth(1.0f)
                            )
                            Spacer(companion.height(2.dp))
                            AndroidView(
                                NativeAdLayoutLambda10(bodyView, 3),
                                companion.fillMaxWidth(1.0f)
                            )
                        }
                    }
                    Spacer(companion.height(16.dp))
                    // Call-to-action box
                    val buttonModifier = companion.fillMaxWidth(1.0f).height(48.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(gradient)
                    // The box paints the gradient within 24dp corners; on its 48dp height that is
                    // half the height, giving fully round ends.
                    Box(buttonModifier, Alignment.Center) {
                        // The button fills the box; with its own background cleared by Lambda35,
                        // only the gradient shows behind its label.
                        AndroidView(
                            NativeAdLayoutLambda12(callToActionButton, 1),
                            companion.fillMaxSize()
                        )
                    }
                }
            }

            else -> {
                // Layout 1 card padding is given in start, top, end, bottom order, so it is 5dp at
                // the sides and bottom and 10dp on top.
                val cardModifier = companion.fillMaxWidth(1.0f)
                    .clip(RoundedCornerShape(24.dp))
                    .background(backgroundColor, rectangleShape)
                    .border(1.dp, borderColor, RoundedCornerShape(24.dp))
                    .padding(5.dp, 10.dp, 5.dp, 5.dp)
                // Card column
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // Stacks the full-width media, an 8dp gap, the icon row, a 12dp gap and the 40dp
                // call-to-action bar.
                Column(cardModifier, topArrangement, startAlignment) {
                    // Media spans the card width at a fixed 130dp height; on a 360dp card that is
                    // 350dp wide after the 5dp side padding.
                    AndroidView(
                        NativeAdLayoutLambda13(mediaView, 1),
                        companion.fillMaxWidth(1.0f).height(130.dp).clip(RoundedCornerShape(12.dp)).background(
                            if (isDarkTheme) Color(4281084972L) else Color(4292927712L),
                            rectangleShape
                        )
                    )
                    // Row with the icon and the text column
                    Spacer(companion.height(8.dp))
                    val iconRowModifier = companion.fillMaxWidth(1.0f)
                    val centerVertically = Alignment.CenterVertically
                    val startArrangement = Arrangement.Start
                    // Centered vertically, so the 48dp icon lines up with the middle of the text
                    // column rather than its top.
                    Row(iconRowModifier, startArrangement, centerVertically) {
                        AndroidView(
                            NativeAdLayoutLambda9(iconView, 2),
                            companion.size(48.dp).clip(RoundedCornerShape(8.dp))
                        )
                        // Text column
                        Spacer(companion.width(12.dp))
                        // Width left after the icon and the 12dp spacer; on a 360dp card that is
                        // 350 - 48 - 12 = 290dp.
                        val textColumnWeight = companion.weight(1.0f, true)
                        Column(textColumnWeight, topArrangement, startAlignment) {
                            // Header row with the badge and the headline
                            Row(companion, startArrangement, centerVertically) {
                                // "Ad" badge
                                val badgeModifier = companion.clip(RoundedCornerShape(4.dp))
                                    .background(colorResource(R.color.theme_color), rectangleShape)
                                    .padding(6.dp, 1.dp)
                                // Smaller badge than in layout 0, with 1dp vertical padding and a
                                // 9sp label.
                                Box(badgeModifier, Alignment.TopStart) {
                                    Text(
                                        "Ad",
                                        color = Color.White,
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                    )
                                }
                                Spacer(companion.width(8.dp))
                                // Here the headline shares the header row with the badge and fills
                                // the width left after the badge and the 8dp spacer.
                                AndroidView(
                                    NativeAdLayoutLambda10(headlineView, 4),
                                    companion.fillMaxWidth(1.0f)
                                )
                            }
                            Spacer(companion.height(2.dp))
                            // The body spans the full text column under the header row.
                            AndroidView(
                                NativeAdLayoutLambda10(bodyView, 5),
                                companion.fillMaxWidth(1.0f)
                            )
                        }
                    }
                    // A 12dp gap, smaller than the 16dp used in layout 0.
                    Spacer(companion.height(12.dp))
                    // Call-to-action box
                    val buttonModifier = companion.fillMaxWidth(1.0f).height(40.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(gradient)
                    // A 40dp bar with the same 24dp corner request as layout 0.
                    Box(buttonModifier, Alignment.Center) {
                        // The button again fills the bar; Lambda12 returns the same button for ids
                        // 1 and 2.
                        AndroidView(
                            NativeAdLayoutLambda12(callToActionButton, 2),
                            companion.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}
