@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.brilenex.colorpicker.pickers

import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material.ripple.`RippleNode$onAttach$1`
import androidx.compose.ui.node.NodeCoordinator
import androidx.datastore.core.`DataStoreImpl$data$1`
import co.touchlab.stately.isolate.`IsolateState$access$1`
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda0`
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One suspend lambda class that served four different bodies, picked by id. Each constructor fixes
 * id and fills the shared slots in its own order, and create and invokeSuspend must cast each slot
 * back the same way for that id. Ids 0, 2 and 3 are the suspend classes their callers launch
 * (ClassicColorPickerColorUpdate, UserDictionaryScreenBuildUi, ThemeCustomizationCroppedImage);
 * id 1 is left.
 */
class ClassicColorPickerLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    val id: Int

    // Shared slots; what each one holds depends on [id].
    val colorPickerSize: Any?
    val rangeColor: Any?
    val alpha: Any?
    val color: Any?
    var pickerLocation: Any? = null

    constructor(
        node: BringIntoViewResponderNode,
        coordinator: NodeCoordinator,
        accessor: `IsolateState$access$1`,
        callback: `HomeNavKt$$ExternalSyntheticLambda0`,
        continuation: Continuation<Any?>?
    ) : super(2, continuation) {
        id = 1
        this.colorPickerSize = node
        this.rangeColor = coordinator
        this.alpha = accessor
        this.color = callback
    }

    /**
     * Builds a fresh instance with the same slots for each run, so every launch gets its own
     * continuation state rather than sharing this one.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (id) {
            // For id 1 the incoming value is the coroutine scope; it is kept in pickerLocation
            // because invokeSuspend launches its children into it.
            1 -> ClassicColorPickerLambda(
                colorPickerSize as BringIntoViewResponderNode,
                rangeColor as NodeCoordinator,
                alpha as `IsolateState$access$1`,
                color as `HomeNavKt$$ExternalSyntheticLambda0`,
                continuation
            ).also { it.pickerLocation = value }
            else -> this
        } as Continuation<Unit>
    }

    /**
     * p1 is the receiver scope and p2 the completion. For id 1 the result of invokeSuspend is
     * passed back as is; every other id returns Unit whatever the body produced.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (id) {
            1 -> (create(scope, continuation) as ClassicColorPickerLambda).invokeSuspend(Result.success(Unit))
            else -> {
                (create(scope, continuation) as ClassicColorPickerLambda).invokeSuspend(Result.success(Unit))
                Unit
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (id) {
            1 -> {
                result.getOrThrow()
                val scope = pickerLocation as CoroutineScope
                val node = colorPickerSize as BringIntoViewResponderNode
                // Both children run concurrently in the caller's scope, and this body does not
                // wait for them. The branch value is the Job of the second launch.
                scope.launch(
                    block = `DataStoreImpl$data$1`(
                        node,
                        rangeColor as NodeCoordinator,
                        alpha as `IsolateState$access$1`,
                        null,
                        15
                    ) as suspend CoroutineScope.() -> Unit
                )
                scope.launch(
                    block = `RippleNode$onAttach$1`(
                        node,
                        color as `HomeNavKt$$ExternalSyntheticLambda0`,
                        null,
                        12
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            else -> Unit
        }
    }
}
