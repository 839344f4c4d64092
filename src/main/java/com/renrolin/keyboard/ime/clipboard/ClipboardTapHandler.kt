/*
 * Stateless singleton pointer handler that waits for taps and gives each one to a fixed callback,
 * so one instance can serve every modifier.
 */
package com.renrolin.keyboard.ime.clipboard

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import coil.compose.`AsyncImagePainter$$ExternalSyntheticLambda0`

object ClipboardTapHandler : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = `AsyncImagePainter$$ExternalSyntheticLambda0`(20))
    }
}
