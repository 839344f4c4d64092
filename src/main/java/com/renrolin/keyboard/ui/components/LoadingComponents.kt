/*
 * Provides two decorative helpers: a blocking loading overlay and a wave background. The overlay
 * composes nothing when not loading. When loading, it covers its parent, dims it and consumes
 * taps. The waves pass four alpha-reduced scheme colours to HomeWaveDrawer, which does the drawing
 * on a fixed-height canvas.
 */
package com.renrolin.keyboard.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.ui.screens.main.HomeWaveDrawer

/**
 * A dimmed overlay with a spinner that also swallows taps while [isLoading]; draws nothing
 * otherwise.
 */
@Composable
fun FullScreenLoading(isLoading: Boolean) {
    // The early return means no overlay nodes exist while idle, so nothing intercepts touches.
    if (!isLoading) return
    // The clickable has an empty handler and no indication. It consumes taps so content underneath
    // cannot be pressed, and it shows no ripple. The background is 40% black.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.4f))
            .clickable(remember { MutableInteractionSource() }, indication = null) {},
        contentAlignment = Alignment.Center
    ) {
        // The spinner takes the scheme's primary colour.
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }
}

/** The decorative waves at the bottom of the start and home screens, in the theme's colours. */
@Composable
fun HomeWaves(modifier: Modifier = Modifier) {
    // The colours come from the current MaterialTheme scheme.
    val colors = MaterialTheme.colorScheme
    // Reads the system dark setting, not any stored app theme. In dark mode the base alpha is
    // 0.10, giving 0.10 for the first two colours and 0.15 for the last two.
    val alpha = if (isSystemInDarkTheme()) 0.10f else 0.08f
    // HomeWaveDrawer supplies the draw block. It receives primary and secondary at the base alpha,
    // then the same pair at 1.5 times that alpha.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(220.dp),
        onDraw = HomeWaveDrawer(
            colors.primary.copy(alpha = alpha),
            colors.secondary.copy(alpha = alpha),
            colors.primary.copy(alpha = alpha * 1.5f),
            colors.secondary.copy(alpha = alpha * 1.5f),
        )
    )
}
