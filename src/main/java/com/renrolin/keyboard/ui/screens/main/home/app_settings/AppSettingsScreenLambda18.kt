/*
 * Builds the content of the app theme picker: a header with a title and a close button, three
 * single-choice options, and an OK button. Tapping an option only writes a value into the shared
 * themeMode state through AppSettingsScreenLambda1. The choice reaches the caller only when OK
 * passes themeMode.intValue to onApply. Each option's selected flag reads themeMode, so a tap
 * recomposes the list and moves the mark to the tapped option. Close calls onClose and does not
 * change themeMode.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import ir.kaaveh.sdpcompose.sdp

class AppSettingsScreenLambda18(
    private val titleColor: Color,
    private val darkTheme: Boolean,
    private val onClose: () -> Unit,
    private val themeMode: MutableIntState,
    private val shadowColor: Color,
    private val buttonGradient: Brush,
    private val onApply: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        run {
            // The sdp sizes scale with the screen, while the dp sizes below stay fixed.
            Column(modifier = Modifier.fillMaxWidth().padding(16.sdp)) {

                // Header
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the title all the width left beside the 28dp close button,
                    // which pushes the button to the right edge.
                    Text(
                        text = stringResource(R.string.app_theme),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.ExtraBold,
                        color = titleColor,
                        modifier = Modifier.weight(1f)
                    )
                    // clip comes before background and clickable, so both the fill and the touch
                    // ripple are circular.
                    Box(
                        modifier = Modifier
                            .size(28.dp)
                            .clip(CircleShape)
                            .background(if (darkTheme) Color(0xFF252D3D) else Color(0xFFF1F3F7))
                            .clickable(onClick = { onClose() }),
                        contentAlignment = Alignment.Center
                    ) {
                        // The content description gives screen readers a label for this icon-only
                        // button; the tint follows darkTheme, like the circle behind it.
                        Icon(
                            Icons.Rounded.Close,
                            contentDescription = "Close",
                            tint = if (darkTheme) Color(0xFF9FB1D8)
                            else Color(0xFF626C7A),
                            modifier = Modifier.size(18.dp)
                        )
                    }
                }

                Spacer(modifier = Modifier.height(12.sdp))

                // Options: 0 = system default, 1 = light, 2 = dark
                Column(modifier = Modifier.fillMaxWidth()) {
                    // remember keeps one click handler per option across recompositions. It
                    // captures the themeMode instance present at first composition, so a different
                    // state object passed in later would not be written by these handlers.
                    AppThemesOption(
                        stringResource(R.string.default_system_mode),
                        themeMode.intValue == 0,
                        remember { AppSettingsScreenLambda1(themeMode, 0) }
                    )

                    // The dividers are inset 16dp and drawn at 20% alpha of outlineVariant, so
                    // they separate the rows only faintly.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f)
                    )

                    AppThemesOption(
                        stringResource(R.string.light_mode),
                        themeMode.intValue == 1,
                        remember { AppSettingsScreenLambda1(themeMode, 1) }
                    )

                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        thickness = 0.5.dp,
                        color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.2f)
                    )

                    // The dark option is created with id 2, which AppSettingsScreenLambda1 handles
                    // in its else branch by storing 2.
                    AppThemesOption(
                        stringResource(R.string.dark_mode),
                        themeMode.intValue == 2,
                        remember { AppSettingsScreenLambda1(themeMode, 2) }
                    )
                }

                Spacer(modifier = Modifier.height(16.sdp))

                // The row holds one button that fills the width, so the 12.sdp spacing only
                // matters if more buttons are added.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.sdp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Order matters here: the shadow draws outside the clip with its spot color at
                    // 30% alpha, then the clip bounds both the gradient fill and the ripple to the
                    // 14dp corners.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                            .shadow(8.dp, RoundedCornerShape(14.dp), spotColor = shadowColor.copy(alpha = 0.3f))
                            .clip(RoundedCornerShape(14.dp))
                            .background(brush = buttonGradient)
                            .clickable(onClick = {
                                onApply(themeMode.intValue)

                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is fixed white, so buttonGradient must give it enough
                        // contrast.
                        Text(
                            text = stringResource(R.string.action_ok),
                            fontSize = 14.sp,
                            color = Color.White,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
    }
}
