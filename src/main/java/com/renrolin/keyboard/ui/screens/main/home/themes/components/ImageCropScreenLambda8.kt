/*
 * Two callbacks for the crop screen. One paints the overlay, border and corner handles from the
 * current cropRect; the other records the container's measured size in pixels.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

internal class ImageCropScreenLambda8(private val cropRect: MutableState<Rect>) : (DrawScope) -> Unit {
   override fun invoke(drawScope: DrawScope) {
      with(drawScope) {
         // cropRect.value is read during drawing, so each change to the rect causes this overlay
         // to redraw.
         val cropPath = Path().apply {
            addRect(cropRect.value)
         }
         // Paint the dimmed area outside the selection
         clipPath(cropPath, ClipOp.Difference) {
            // drawRect with no size covers the whole draw area, but the Difference clip confines
            // the 60% black to the area outside cropRect, leaving the selection undimmed.
            drawRect(Color.Black.copy(alpha = 0.6f))
         }
         // Draw the border
         drawRect(
            color = Color.White,
            topLeft = cropRect.value.topLeft,
            size = cropRect.value.size,
            style = Stroke(width = 2.dp.toPx())
         )
         // Draw corner handles
         val handleRadius =
            8.dp.toPx() // Handle radius in pixels
         // Each handle is an 8dp circle centered exactly on a corner, so part of it lies outside
         // the selection.
         drawCircle(
            color = Color.White,
            radius = handleRadius,
            center = cropRect.value.topLeft
         )
         drawCircle(
            color = Color.White,
            radius = handleRadius,
            center = cropRect.value.topRight
         )
         drawCircle(
            color = Color.White,
            radius = handleRadius,
            center = cropRect.value.bottomLeft
         )
         drawCircle(
            color = Color.White,
            radius = handleRadius,
            center = cropRect.value.bottomRight
         )
      }
   }
}

/** Stores the measured size of the crop container. */
internal class ImageCropScreenContainerSizeLambda(private val containerSize: MutableState<Size>) : (LayoutCoordinates) -> Unit {
   override fun invoke(coordinates: LayoutCoordinates) {
      // The stored size is in pixels, the same space the crop rect is drawn in, which lets
      // cropBitmap fit the image into this box and map the rect back onto the bitmap.
      containerSize.value = coordinates.size.toSize()
   }
}
