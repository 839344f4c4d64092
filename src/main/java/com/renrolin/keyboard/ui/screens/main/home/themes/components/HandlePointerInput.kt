package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Forwards only each drag delta. The pointer change itself is ignored.
 */
internal class HandlePointerInput (
   val onDrag: (dragAmount: Offset) -> Unit
):
   PointerInputEventHandler {
   override suspend fun PointerInputScope.invoke() {
      detectDragGestures { _, dragAmount ->
         onDrag(dragAmount)
      }
   }
}
