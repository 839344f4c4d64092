/*
 * Pointer input handler for the clipboard popup: kinds 0 and 1 wait for taps and kind-specific
 * callbacks, while every other kind follows drags, each callback working on the popup item state.
 */
package com.renrolin.keyboard.ime.clipboard

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda2`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import com.renrolin.keyboard.ime.media.GifInputLayoutGestureLambdas

/** Pointer handler of the history view: taps for kinds 0 and 1, drags for any other kind. */
class ClipboardPopupPointerHandler(
    val popupItemState: MutableState<*>,
    val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Each detector suspends until the pointer scope is cancelled, so one handler only ever
        // tracks its single gesture kind.
        when (kind) {
            0 -> detectTapGestures(onTap = `BasicTextKt$$ExternalSyntheticLambda2`(popupItemState, 9))
            1 -> detectTapGestures(onTap = `BasicTextKt$$ExternalSyntheticLambda2`(popupItemState, 10))
            else -> detectDragGestures(onDrag = GifInputLayoutGestureLambdas(popupItemState, 8, 0.toByte()))
        }
    }
}
