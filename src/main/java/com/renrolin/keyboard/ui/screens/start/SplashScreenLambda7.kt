/*
 * Sets a graphics layer's scale on both axes from progress, and its alpha from targetAlpha; both
 * values are fixed at construction.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.ui.graphics.GraphicsLayerScope

class SplashScreenLambda7(
    private val progress: Float,
    private val targetAlpha: Float,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        graphicsLayer.run {
            scaleX = (progress)
            scaleY = (progress)
            alpha = (targetAlpha)
        }
    }
}
