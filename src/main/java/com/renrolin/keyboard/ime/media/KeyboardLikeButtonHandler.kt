/*
 * Handles pointer input in one of two modes, chosen by classId, which each constructor fixes. In
 * mode 0 the fields hold a dispatcher, key data and a feedback controller, and invoke runs
 * keyboardLikePressGesture once per gesture while the shared pressed state tracks the key. In mode
 * 1 the same fields hold a coroutine scope, an interaction source and a tap state; invoke builds
 * press and tap objects from them and runs the resulting block inside coroutineScope. The fields
 * are typed Any so both constructors can share them, so each branch of invoke casts them back and
 * must match the constructor that set classId.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import coil.`RealImageLoader$executeMain$result$1`
import com.renrolin.keyboard.ime.input.InputEventDispatcher
import com.renrolin.keyboard.ime.input.InputFeedbackController
import com.renrolin.keyboard.ime.keyboard.KeyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class KeyboardLikeButtonHandler : PointerInputEventHandler {
    /**
     * Set to 0 by the first constructor and 1 by the second; invoke sends any value other than 0
     * to the second branch.
     */
    private val classId: Int
    /**
     * Holds an InputEventDispatcher in mode 0 and a CoroutineScope in mode 1; a cast that does not
     * match the mode throws ClassCastException.
     */
    private val inputEventDispatcher: Any
    private val keyData: Any
    private val inputFeedbackController: Any
    /**
     * In mode 0 the gesture code sets and clears it; in mode 1 it is handed to the press object.
     */
    private val isPressedDelegate: MutableState<Boolean>

    constructor(
        dispatcher: InputEventDispatcher,
        keyData: KeyData,
        feedbackController: InputFeedbackController,
        pressedDelegate: MutableState<Boolean>
    ) {
        this.classId = 0
        this.inputEventDispatcher = dispatcher
        this.keyData = keyData
        this.inputFeedbackController = feedbackController
        this.isPressedDelegate = pressedDelegate
    }

    constructor(
        scope: CoroutineScope,
        pressed: MutableState<Boolean>,
        interactionSource: MutableInteractionSourceImpl,
        tapState: MutableState<Boolean>
    ) {
        this.classId = 1
        this.inputEventDispatcher = scope
        this.isPressedDelegate = pressed
        this.keyData = interactionSource
        this.inputFeedbackController = tapState
    }

    override suspend fun PointerInputScope.invoke() {
        when (classId) {
            0 -> {
                val dispatcher = inputEventDispatcher as InputEventDispatcher
                val data = keyData as KeyData
                val controller = inputFeedbackController as InputFeedbackController
                val state = isPressedDelegate
                // awaitEachGesture restarts the block after every gesture and waits for all
                // pointers to lift first, so each press that reaches a down sends one down and
                // then one up or cancel.
                awaitEachGesture {
                    keyboardLikePressGesture(dispatcher, data, controller, state)
                }
            }
            else -> {
                val onPress = `TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$2$1$1`(
                    inputEventDispatcher as CoroutineScope,
                    isPressedDelegate,
                    keyData as MutableInteractionSourceImpl,
                    null
                )
                // The tap object is built from the tap state with the argument 3.
                val onTap = `BasicTextKt$$ExternalSyntheticLambda2`(inputFeedbackController as MutableState<*>, 3)
                // Wraps this pointer scope so the press object can be driven through it.
                val pressScope = PressGestureScopeImpl(this)
                @Suppress("UNCHECKED_CAST")
                val block = `RealImageLoader$executeMain$result$1`(
                    this,
                    onPress,
                    onTap,
                    pressScope,
                    null,
                    2
                ) as suspend CoroutineScope.() -> Unit
                // coroutineScope returns only when the block and any coroutines it launches
                // finish, so invoke stays suspended until then.
                coroutineScope(block)
            }
        }
    }
}
