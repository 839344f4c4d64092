/*
 * Positions and resizes the crop rect. One function returns an integer offset inset from the
 * rect's top-left corner. The other rescales the rect from a corner drag, keeping the
 * width-to-height ratio fixed and holding the corner opposite the dragged one in place.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

import kotlin.math.roundToInt

internal class ImageCropScreenLambda9(private val cropRect: MutableState<Rect>, private val handleRadius: Float) : (Density) -> IntOffset {
   /**
    * Adds handleRadius to left and top and rounds each; left 10.4, top 50.6 and radius 20 give
    * IntOffset(30, 71). The density argument is not used.
    */
   override fun invoke(density: Density) = IntOffset(
         (cropRect.value.left + handleRadius).roundToInt(),
         (cropRect.value.top + handleRadius).roundToInt()
   )
}

/**
 * Resizes the crop rect when one of its corners is dragged, keeping [aspectRatio]
 * (width / height) and a minimum width of 100 px.
 *
 * [corner]: 0 top left, 1 top right, 2 bottom left, 3 bottom right.
 */
internal class ImageCropScreenCornerDragLambda(
   private val aspectRatio: Float,
   private val cropRect: MutableState<Rect>,
   private val corner: Int
) : (Offset) -> Unit {
   override fun invoke(dragAmount: Offset) {
      // Every case uses only dragAmount.x; vertical movement affects height only through
      // aspectRatio.
      val rect = cropRect.value
      when (corner) {
         0 -> {
            // Moving left grows the rect. For a 300×200 rect at 0,0 with aspectRatio 1.5 and dx =
            // -60, width becomes 360 and height 240, giving (-60, -40, 300, 200) anchored at
            // bottom-right.
            var newWidth = rect.right - rect.left - dragAmount.x
            // The 100 px floor also sets a minimum height of 100 / aspectRatio.
            if (newWidth < 100f) newWidth = 100f
            val newHeight = newWidth / aspectRatio
            cropRect.value = Rect(rect.right - newWidth, rect.bottom - newHeight, rect.right, rect.bottom)
         }
         1 -> {
            var newWidth = dragAmount.x + (rect.right - rect.left)
            if (newWidth < 100f) newWidth = 100f
            val newHeight = newWidth / aspectRatio
            // Anchored at bottom-left: right follows the drag and top moves up as the height
            // grows.
            cropRect.value = Rect(rect.left, rect.bottom - newHeight, rect.left + newWidth, rect.bottom)
         }
         2 -> {
            var newWidth = rect.right - rect.left - dragAmount.x
            if (newWidth < 100f) newWidth = 100f
            val newHeight = newWidth / aspectRatio
            // Anchored at top-right: left follows the drag and bottom moves down as the height
            // grows.
            cropRect.value = Rect(rect.right - newWidth, rect.top, rect.right, rect.top + newHeight)
         }
         else -> {
            // Any corner value other than 0, 1 or 2 lands here and resizes from a fixed top-left
            // corner.
            var newWidth = dragAmount.x + (rect.right - rect.left)
            if (newWidth < 100f) newWidth = 100f
            val newHeight = newWidth / aspectRatio
            cropRect.value = Rect(rect.left, rect.top, rect.left + newWidth, rect.top + newHeight)
         }
      }
   }
}
