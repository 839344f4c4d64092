/*
 * Draws a top bar row with a circular back button, the title, and a gradient "apply" pill pushed
 * to the right end. Only the back button's colour depends on the theme stored in shared
 * preferences; the title and pill colours come from the MaterialTheme colour scheme. The
 * preference is read directly on every composition rather than observed.
 */
package com.renrolin.keyboard.ui.components

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp

/**
 * Takes its title and both click callbacks from the caller and holds no state of its own.
 */
@Composable
fun CustomActionToolbar(
    title: String,
    onApplyClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // The context is needed to open the shared preferences. Because the value is read on each
    // composition and not observed, a changed setting shows only when this bar next recomposes. A
    // missing key reads as 0 and follows the system.
    val context = LocalContext.current

    // Stored theme: 1 = light, 2 = dark, anything else follows the system
    val isDarkMode = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Taken from the current MaterialTheme, independent of the stored preference used for
    // isDarkMode.
    val colors =
        MaterialTheme.colorScheme

    // A column with one row, aligned to the top.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {

        // Vertical centring makes the back circle, title and pill share one centre line despite
        // their different heights.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = 16.dp,
                    vertical = 12.dp
                )
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The clickable area is the whole 30.sdp circle. Its content block is empty, so only
            // the filled circle is drawn: dark grey in dark mode and white otherwise, with a 2 dp
            // shadow.
            Surface(
                modifier = Modifier
                    .size(30.sdp)
                    .clickable(onClick = onBackClick),
                shape = CircleShape,
                color = if (
                    isDarkMode
                ) Color(0xFF2C2C2E)
                else Color.White,
                shadowElevation = 2.dp
            ) {

            }


            // A fixed 12 dp gap between the back circle and the title.
            Spacer(
                modifier = Modifier.width(12.dp)
            )

            // Turning off font padding drops the extra top and bottom spacing of the platform
            // font, so the text centres exactly against the circle.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = colors.onBackground,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 15.ssp,
                    fontWeight = FontWeight.SemiBold,
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )


            // The weight takes all leftover width, which pushes the pill to the right end of the
            // row whatever the title's length.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            // Modifier order matters. Clip comes before background, so the gradient is circular.
            // Clickable comes before padding, so the padded area is tappable. The linear gradient
            // runs from secondary to primary along its default diagonal.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        Brush.linearGradient(
                            colors = listOf(
                                colors.secondary,
                                colors.primary
                            )
                        )
                    )
                    .clickable(onClick = onApplyClick)
                    .padding(
                        horizontal = 14.sdp,
                        vertical = 6.sdp
                    )
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.Center
            ) {

                // The label comes from a string resource and stays white whatever the theme, since
                // it sits on the gradient.
                Text(
                    text = stringResource(
                        R.string.action_apply
                    ),
                    color = Color.White,
                    style = TextStyle(
                        fontSize = 12.ssp,
                        fontWeight = FontWeight.Bold,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )
            }
        }
    }
}
