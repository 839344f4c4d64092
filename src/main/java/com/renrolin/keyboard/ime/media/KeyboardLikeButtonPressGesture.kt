/*
 * Detects two kinds of key gesture on a pointer scope. keyboardLikePressGesture turns one press
 * into a down event plus feedback, then exactly one up or cancel, and keeps the pressed state in
 * step. keyboardLikeLongPressGesture waits for a long press and then reports a drag through
 * callbacks, calling the cancel callback whenever the drag does not finish by lifting. Both
 * rethrow coroutine cancellation after their cleanup, so an enclosing awaitEachGesture or
 * coroutine still ends.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import com.renrolin.keyboard.ime.input.InputEventDispatcher
import com.renrolin.keyboard.ime.input.InputFeedbackController
import com.renrolin.keyboard.ime.keyboard.KeyData
import kotlinx.coroutines.CancellationException

suspend fun AwaitPointerEventScope.keyboardLikePressGesture(
    dispatcher: InputEventDispatcher,
    keyData: KeyData,
    feedbackController: InputFeedbackController,
    isPressed: MutableState<Boolean>
) {
    // requireUnconsumed = false lets a down that another handler already consumed still press the
    // key.
    val down = awaitFirstDown(requireUnconsumed = false)
    // Consumes the down only when its pressed flag changed in this event.
    if (down.pressed != down.previousPressed) {
        down.consume()
    }

    // The pressed state is set before sendDown and the feedback call, and it is cleared on every
    // exit path below.
    isPressed.value = true
    dispatcher.sendDown(keyData)
    feedbackController.keyPress(keyData)

    try {
        // Returns the up change, or null when the pointer leaves the bounds or its change is
        // consumed.
        val up = waitForUpOrCancellation(PointerEventPass.Main)
        isPressed.value = false

        // A null result means the gesture was cancelled instead of released
        if (up != null) {
            dispatcher.sendUp(keyData)
        } else {
            dispatcher.sendCancel(keyData)
        }
    } catch (cancel: CancellationException) {
        // The gesture's coroutine was cancelled with the key held (it left composition): the press
        // ends as a cancel.
        isPressed.value = false
        dispatcher.sendCancel(keyData)
        // Rethrowing lets the cancellation keep propagating after the key has been released.
        throw cancel
    }
}

// Long press followed by a drag; onDragCancel runs when the drag does not end normally or the gesture is cancelled
suspend fun AwaitPointerEventScope.keyboardLikeLongPressGesture(
    onDragStart: (Offset) -> Unit,
    onDragEnd: () -> Unit,
    onDragCancel: () -> Unit,
    onDrag: (PointerInputChange) -> Unit
) {
    try {
        val first = awaitFirstDown(requireUnconsumed = false)
        // If no long press happens, the function returns without calling any callback.
        val longPress = awaitLongPressOrCancellation(first.id) ?: return

        onDragStart(longPress.position)
        // drag returns true when the pointer lifts, and false when the drag is consumed or its
        // pointer is lost.
        val dragCompleted = drag(longPress.id) { onDrag(it) }
        if (dragCompleted) {
            // Consumes the lifting change so that handlers in later passes see it as consumed.
            for (change in currentEvent.changes) {
                if (change.changedToUp()) {
                    change.consume()
                }
            }
            onDragEnd()
        } else {
            onDragCancel()
        }
    } catch (cancel: CancellationException) {
        onDragCancel()
        throw cancel
    }
}
