/*
 * A pointer-input block whose body is empty, so it neither reads nor consumes pointer events.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.ui.input.pointer.PointerInputScope

object ImageCropScreenContentPointerHandler : suspend (PointerInputScope) -> Unit {
   override suspend fun invoke(scope: PointerInputScope) {
   }
}
