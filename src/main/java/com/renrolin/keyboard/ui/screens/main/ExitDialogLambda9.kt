/*
 * Builds the body of the exit dialog as one vertically scrolling column: a picture, title and
 * message, a native ad slot, a clickable rate-us card, then the exit and cancel buttons, separated
 * by fixed spacers. A tap on the rate card calls rateApp with the passed context, the exit button
 * calls onExit, and the cancel button calls onCancel. The function keeps no state of its own, and
 * it reuses some colors, such as borderColor for both the card outline and its inner divider.
 */
package com.renrolin.keyboard.ui.screens.main

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.Icons
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Scrollable exit dialog content: image, title, description, native ad,
 * "rate us" card, exit button and cancel button.
 */
@Composable
fun ExitDialogContent(
    scrollState: ScrollState,
    titleColor: Color,
    descColor: Color,
    isDarkTheme: Boolean,
    rateCardColor: Color,
    borderColor: Color,
    exitShadowColor: Color,
    exitGradient: Brush,
    onExit: () -> Unit,
    onCancel: () -> Unit,
    context: Context
) {
    // The caller owns the scroll state, so the scroll position survives recomposition. The whole
    // dialog can scroll when the ad makes it taller than the space available.
    Column(
        modifier = Modifier.Companion
            .fillMaxWidth()
            .verticalScroll(scrollState),
        horizontalAlignment = Alignment.Companion.CenterHorizontally
    ) {
        // This is a decorative 120.sdp image; its null content description keeps screen readers
        // from announcing it.
        Image(
            painter = painterResource(id = R.drawable.ic_exit),
            contentDescription = null,
            modifier = Modifier.size(120.sdp)
        )

        Text(
            text = stringResource(id = R.string.exit_app),
            fontSize = 22.ssp,
            fontWeight = FontWeight.Companion.ExtraBold,
            color = titleColor,
            textAlign = TextAlign.Companion.Center
        )

        Spacer(Modifier.height(3.sdp))

        // Message
        Text(
            text = stringResource(id = R.string.exit_app_desc),
            modifier = Modifier.padding(horizontal = 16.dp),
            fontSize = 14.ssp,
            fontWeight = FontWeight.Companion.Medium,
            color = descColor,
            textAlign = TextAlign.Companion.Center
        )

        Spacer(Modifier.height(10.sdp))

        // Native ad between description and buttons
        val exitAdType = AppConfig.others.exitAdType
        // Both ad settings are read from AppConfig each time this composes and passed by position.
        // Their order must therefore match UnifiedAdLayout's parameters: theme flag, ad id, a null
        // third argument, ad type, then two fixed string labels.
        val nativeExitAdId = AppConfig.others.nativeExitAdId
        UnifiedAdLayout(
            isDarkTheme,
            nativeExitAdId,
            null,
            exitAdType,
            "ExitDialog",
            "exit_native_ad"
        )

        Spacer(Modifier.height(10.sdp))

        // Rate us card
        Surface(
            modifier = Modifier.Companion
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clickable { rateApp(context) },
            shape = RoundedCornerShape(16.dp),
            color = rateCardColor,
            border = BorderStroke(1.dp, borderColor)
        ) {
            // The Surface around this card owns the click and calls rateApp(context), which is the
            // only use of context in this function. The card reuses borderColor for its inner
            // divider and the dialog's description and title colors for its text.
            RateUsOverlayOption(
                dividerColor = borderColor,
                hintColor = descColor,
                textColor = titleColor
            )
        }

        Spacer(Modifier.height(10.sdp))

        // Exit Button
        Box(
            modifier = Modifier.Companion
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .height(45.sdp)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(27.sdp),
                    spotColor = exitShadowColor.copy(alpha = 0.5f)
                )
                .clip(RoundedCornerShape(27.sdp))
                .background(exitGradient)
                .clickable { onExit() },
            contentAlignment = Alignment.Companion.Center
        ) {
            // The modifier order on the Box above matters. Shadow is drawn before clip, so it
            // stays visible outside the clipped corners. Clip comes before background, so the
            // gradient is rounded. Clickable follows clip, so the touch ripple stays inside. A
            // 27.sdp corner radius is more than half of the 45.sdp height, so the button ends are
            // fully rounded.
            Row(
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // The icon and label are white on the gradient whatever isDarkTheme is.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ExitToApp,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Companion.White
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = stringResource(id = R.string.exit),
                    color = Color.Companion.White,
                    fontSize = 16.ssp,
                    fontWeight = FontWeight.Companion.Bold
                )
            }
        }

        // The cancel button below matches the exit button's 45.sdp height and 27.sdp corners. Its
        // fill is a 5% white overlay in dark theme and a fixed light color otherwise, and
        // ExitCancelButtonContent supplies its centered label.
        Spacer(Modifier.height(10.sdp))

        // Cancel Button
        Surface(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(45.sdp)
                .clickable { onCancel() },
            shape = RoundedCornerShape(27.sdp),
            color = if (isDarkTheme) Color.Companion.White.copy(alpha = 0.05f) else Color(0xFFF1F4FF)
        ) {
            ExitCancelButtonContent(isDarkTheme)
        }

        // Trailing space keeps the cancel button off the card's bottom edge when the column is
        // scrolled to its end.
        Spacer(Modifier.height(10.sdp))
    }
}
