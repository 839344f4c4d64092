/*
 * Draws four filled wave bands, each a closed Path that starts on the left edge, runs three cubic
 * segments to the right edge, then drops to the bottom corners and closes. All coordinates are
 * fractions of the DrawScope size, so the shape scales to any canvas. The left-edge starts sit at
 * 0.08, 0.30, 0.55 and 0.78 of the height, so each later layer covers the lower part of the one
 * before and leaves a visible band of it above. Paths are rebuilt on every call.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

/*
 * Four stacked decorative wave layers filling the lower part of the draw area, back to front.
 */

class HomeWaveDrawer(
    private val color0: Color,
    private val color1: Color,
    private val color2: Color,
    private val color3: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // A zero width or height collapses every path, and nothing shows.
        val width = drawScope.size.width
        val height = drawScope.size.height

        val path0 = Path().apply {
            // Example on a 400×200 canvas: the first layer starts at (0, 16).
            moveTo(0f, height * 0.08f)
            // Ends at (180, 96) on 400×200. The control points start almost flat and then pull
            // down steeply.
            cubicTo(
                width * 0.12f, height * 0.10f,
                width * 0.28f, height * 0.28f,
                width * 0.45f, height * 0.48f,
            )
            // The first control point lies below both endpoints, so the edge dips into a trough
            // before rising to 0.55 of the height at 0.84 of the width.
            cubicTo(
                width * 0.62f, height * 0.68f,
                width * 0.73f, height * 0.62f,
                width * 0.84f, height * 0.55f,
            )
            // Ends exactly on the right edge, so the fill meets the canvas border with no gap.
            cubicTo(
                width * 0.92f, height * 0.50f,
                width * 0.97f, height * 0.54f,
                width, height * 0.60f,
            )
            // Dropping to the bottom-right corner, crossing to bottom-left and closing fills
            // everything under the curve.
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }
        // Painted first, so later layers cover all of it except the strip above them.
        drawScope.drawPath(path = path0, color = color0)

        val path1 = Path().apply {
            // Same three-segment shape as the first layer, shifted down. Example: it starts at y =
            // 60 on a 400×200 canvas.
            moveTo(0f, height * 0.30f)
            cubicTo(
                width * 0.14f, height * 0.32f,
                width * 0.30f, height * 0.48f,
                width * 0.48f, height * 0.66f,
            )
            cubicTo(
                width * 0.64f, height * 0.80f,
                width * 0.74f, height * 0.74f,
                width * 0.84f, height * 0.68f,
            )
            cubicTo(
                width * 0.93f, height * 0.62f,
                width * 0.98f, height * 0.66f,
                width, height * 0.72f,
            )
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }
        // Painted over the first layer.
        drawScope.drawPath(path = path1, color = color1)

        val path2 = Path().apply {
            // Starts at 0.55 of the height, and its trough control point goes down to 0.91.
            moveTo(0f, height * 0.55f)
            cubicTo(
                width * 0.16f, height * 0.57f,
                width * 0.34f, height * 0.70f,
                width * 0.52f, height * 0.82f,
            )
            cubicTo(
                width * 0.66f, height * 0.91f,
                width * 0.76f, height * 0.85f,
                width * 0.86f, height * 0.79f,
            )
            cubicTo(
                width * 0.94f, height * 0.74f,
                width * 0.98f, height * 0.77f,
                width, height * 0.82f,
            )
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }
        // Painted over the first two layers.
        drawScope.drawPath(path = path2, color = color2)

        val path3 = Path().apply {
            // The lowest layer, staying between 0.78 and 0.98 of the height.
            moveTo(0f, height * 0.78f)
            cubicTo(
                width * 0.18f, height * 0.80f,
                width * 0.36f, height * 0.89f,
                width * 0.56f, height * 0.95f,
            )
            cubicTo(
                width * 0.70f, height * 0.98f,
                width * 0.80f, height * 0.92f,
                width * 0.89f, height * 0.87f,
            )
            cubicTo(
                width * 0.95f, height * 0.84f,
                width * 0.99f, height * 0.87f,
                width, height * 0.90f,
            )
            lineTo(width, height)
            lineTo(0f, height)
            close()
        }
        // Painted last, so it sits on top along the bottom edge.
        drawScope.drawPath(path = path3, color = color3)
    }
}
