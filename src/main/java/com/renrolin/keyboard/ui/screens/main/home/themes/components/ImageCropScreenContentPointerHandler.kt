package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Its body is empty, so installing it adds no gesture detection.
 */
object ImageCropScreenContentPointerHandler : PointerInputEventHandler {
   override suspend fun PointerInputScope.invoke() {
   }
}
