package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

import kotlin.math.min

/**
 * This function crops a bitmap as it is displayed inside the container.
 *
 * @param containerSize size of view box in which image and cropping rect is displayed.
 *
 * @param originalBitmap The original bitmap
 *
 * @param rotation The rotation in degrees applied to the image.
 *
 * @param cropRect The region, in container coordinates, to crop the bitmap to.
 *
 * @return The cropped bitmap, or null if cropping failed
 */
suspend fun cropBitmap(
   containerSize: Size, originalBitmap: Bitmap, rotation: Float, cropRect: Rect
): Bitmap? {
   try {
      // Maps bitmap pixels into crop-rect coordinates. Rotation is about the image centre and
      // happens before scaling, so the order of the post calls matters.
      val matrix = Matrix().apply {
         // 1. Scale that fits the image into the container
         val containerWidth = containerSize.width.toFloat()
         val containerHeight = containerSize.height.toFloat()

         // Fit scale is based on the unrotated size. For example, 2000x1000 in a 1000x1000
         // container gives min(0.5, 1) = 0.5.
         val scale = min(
            containerWidth / originalBitmap.width.toFloat(),
            containerHeight / originalBitmap.height.toFloat()
         )

         // 2. Center image at origin
         postTranslate(
            -originalBitmap.width.toFloat() / 2, -originalBitmap.height.toFloat() / 2
         )

         // 3. Apply rotation
         postRotate(rotation)

         // 4. Apply uniform scaling
         postScale(scale, scale)

         // 5. Move image to the container center
         postTranslate(containerWidth / 2, containerHeight / 2)
         // 6. Apply crop rect
         postTranslate(-cropRect.left, -cropRect.top)
      }
      // Size is truncated to whole pixels. A zero-size rect throws here and yields null. Areas the
      // image doesn't cover stay transparent.
      val resultBitmap = Bitmap.createBitmap(
         (cropRect.right - cropRect.left).toInt(), (cropRect.bottom - cropRect.top).toInt(),
         Bitmap.Config.ARGB_8888
      )

      val canvas = Canvas(resultBitmap)
      // Filtering smooths the image when it is scaled or rotated.
      canvas.drawBitmap(
         originalBitmap, matrix,
         Paint(Paint.FILTER_BITMAP_FLAG)
      )

      return resultBitmap
   } catch (e: Exception) {
      e.printStackTrace()
      return null
   }
}
