package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import ir.kaaveh.sdpcompose.sdp

/**
 * The loading placeholder of the GIF and sticker images (variants 0 and 2 of the merged
 * GifInputLayoutLambda.java, converted; its variant 1 is the foundation's and stays there).
 * Variant 0 and every other value draw the same placeholder: a 120 sdp tall, full-width box with
 * a shimmer and a centered spinner. The two placeholders differ only in which shimmer they call.
 */
class GifInputLayoutLambda(
    // Selects which of the lambda bodies below runs.
    val variant: Int,
) {
    @Composable
    operator fun invoke() {
        // Any value other than 0 or 1 takes the default branch, so it renders the sticker shimmer
        // rather than failing.
        val modifierCompanion = Modifier
        when (variant) {
            0 -> {
                val boxModifier = modifierCompanion.fillMaxWidth(1.0f).height(120.sdp).clip(RoundedCornerShape(8.sdp))
                // The box node is configured before its children are emitted, so the shimmer
                // and spinner below are placed by this measure policy and modifier.
                Box(modifier = boxModifier, contentAlignment = Alignment.TopStart) {
                    // In a Box, later children draw over earlier ones, so the shimmer goes first
                    // and the spinner stays visible on top of it.
                    ShimmerEffect()
                    val align = modifierCompanion.size(20.sdp).align(Alignment.Center)
                    val strokeWidth = 2.sdp
                    CircularProgressIndicator(modifier = align, color = Color.Gray, strokeWidth = strokeWidth)
                }
            }
            else -> {
                val boxModifier2 = modifierCompanion.fillMaxWidth(1.0f).height(120.sdp).clip(RoundedCornerShape(8.sdp))
                Box(modifier = boxModifier2, contentAlignment = Alignment.TopStart) {
                    // Apart from this call, the branch is identical to case 0.
                    StickersShimmerEffect()
                    val align2 = modifierCompanion.size(20.sdp).align(Alignment.Center)
                    val strokeWidth2 = 2.sdp
                    CircularProgressIndicator(modifier = align2, color = Color.Gray, strokeWidth = strokeWidth2)
                }
            }
        }
    }
}
