/*
 * Composes the card shown when the ad has no media: an icon beside a text column with the Ad
 * badge, headline and body, then a full-width call-to-action bar with a gradient. The Android
 * views it places are the ones Lambda31 has already filled. Each is handed to AndroidView through
 * a factory that returns the existing instance.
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
import com.king.typing.fonts.photo.grammar.keyboard.R

// Variant 0 renders the ad card without media
class NativeAdLayoutLambda7 : @Composable () -> Unit {
    /**
     * classId 0 is the ad card.
     */
    val classId: Int
    /**
     * Card background; Lambda31 passes its backgroundColor here.
     */
    val primaryColor: Color
    /**
     * Card border color; Lambda31 passes its borderColor.
     */
    val secondaryColor: Color

    /**
     * Assigned in the only constructor, so these lateinit properties are always set before invoke
     * reads them.
     */
    lateinit var gradient: LinearGradient
    lateinit var iconView: ImageView
    lateinit var headlineView: TextView
    lateinit var bodyView: TextView
    lateinit var callToActionButton: Button

    constructor(
        primaryColor: Color,
        secondaryColor: Color,
        gradient: LinearGradient,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) {
        this.classId = 0
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.gradient = gradient
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }


    @Composable
    override fun invoke() {
        // Only branch 0 exists, and the sole constructor always sets classId to 0.
        when (classId) {
            0 -> {
                val companion = Modifier
                val clippedModifier = companion.fillMaxWidth(1.0f).clip(RoundedCornerShape(12.dp))
                val rectangleShape = RectangleShape
                val backgroundModifier = clippedModifier.background(primaryColor, rectangleShape)
                val shape = RoundedCornerShape(12.dp)
                // Order matters here. Clip before background keeps the fill inside the 12dp
                // corners, the border is drawn on the same shape, and padding comes last so the
                // content sits 8dp inside the border.
                val cardModifier = backgroundModifier.border(1.dp, secondaryColor, shape).padding(8.dp)
                // Card column
                val topArrangement = Arrangement.Top
                val startAlignment = Alignment.Start
                // Children stack from the top with start alignment: the icon row, a 10dp gap, then
                // the bar.
                Column(cardModifier, topArrangement, startAlignment) {
                    // Row with the icon and the text column
                    val topRowModifier = companion.fillMaxWidth(1.0f)
                    val topAlignment = Alignment.Top
                    val startArrangement = Arrangement.Start
                    // Top alignment keeps the 48dp icon level with the top of the text column when
                    // the texts are taller.
                    Row(topRowModifier, startArrangement, topAlignment) {
                        AndroidView(
                            NativeAdLayoutLambda9(iconView, 0),
                            companion.size(48.dp).clip(RoundedCornerShape(6.dp))
                        )
                        Spacer(companion.width(10.dp))
                        // A weight of 1 with fill gives the text column all the width the icon and
                        // spacer leave. On a 360dp card the inner width is 344dp after 8dp of
                        // padding on each side, so the column gets 344 - 48 - 10 = 286dp.
                        val textColumnWeight = companion.weight(1.0f, true)
                        // Text column
                        Column(textColumnWeight, topArrangement, startAlignment) {
                            // Header row with the badge and the headline
                            // No modifier, so the header row only wraps the badge and headline.
                            Row(companion, startArrangement, Alignment.CenterVertically) {
                                // "Ad" badge
                                val badgeModifier = companion.clip(RoundedCornerShape(4.dp))
                                    .background(colorResource(R.color.theme_color), rectangleShape)
                                    .padding(6.dp, 1.dp)
                                // The badge color comes from the theme_color resource; padding of
                                // 6dp across and 1dp down keeps it compact inside its 4dp corners.
                                Box(badgeModifier, Alignment.TopStart) {
                                    // Turning includeFontPadding off removes the extra platform
                                    // font padding, so the 9sp label fits the thin badge.
                                    Text(
                                        "Ad",
                                        color = Color.White,
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.Bold,
                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                                    )
                                }
                                Spacer(companion.width(6.dp))
                                val headlineFactory = NativeAdLayoutLambda10(headlineView, 0)
                                // The headline takes the weight, so it gets the header row width
                                // left after the badge and the 6dp spacer.
                                AndroidView(
                                    headlineFactory,
                                    companion.weight(1.0f, true)
                                )
                            }
                            Spacer(companion.height(2.dp))
                            AndroidView(
                                NativeAdLayoutLambda10(bodyView, 1),
                                companion.fillMaxWidth(1.0f)
                            )
                        }
                    }
                    Spacer(companion.height(10.dp))
                    // Call-to-action box
                    val buttonModifier = companion.fillMaxWidth(1.0f).height(48.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(gradient)
                    // The box paints the gradient. The button inside fills it, and because
                    // Lambda31 removes the button's background, the gradient stays visible behind
                    // its text.
                    Box(buttonModifier, Alignment.Center) {
                        // fillMaxSize makes the button cover the whole 48dp bar, so touches
                        // anywhere on the bar land on the button.
                        AndroidView(
                            NativeAdLayoutLambda12(callToActionButton, 0),
                            companion.fillMaxSize()
                        )
                    }
                }
            }
        }
    }
}
