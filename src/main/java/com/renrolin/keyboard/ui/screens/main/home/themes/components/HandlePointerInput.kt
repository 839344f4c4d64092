/*
 * Adapts Compose drag detection into a pointer-input block that forwards each drag delta to onDrag
 * and ignores the pointer change itself.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class HandlePointerInput (
   val onDrag: (dragAmount: Offset) -> Unit
):
   suspend (PointerInputScope) -> Unit {
   override suspend fun invoke(scope: PointerInputScope) = with(scope) {
      detectDragGestures { _, dragAmount ->
         onDrag(dragAmount)
      }
   }
}
