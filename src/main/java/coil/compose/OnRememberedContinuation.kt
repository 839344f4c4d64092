/*
 * Runs one of many suspending jobs, chosen by an integer kind and applied to a single target
 * object fixed at construction. A caller builds the object with a target and a kind, then invokes
 * it as a suspend function. The receiver argument is never read, and the result is whatever the
 * chosen branch returns, often Unit. Only the three-argument constructor sets label, which
 * branches 7 and 9 read as an item index. A kind with no branch of its own falls through to
 * collecting the target as a Flow and dropping its values.
 */
package coil.compose

import android.widget.Magnifier
import androidx.collection.MutableObjectList
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import androidx.compose.foundation.`BorderKt$$ExternalSyntheticLambda1`
import androidx.compose.foundation.DefaultDebugIndication.DefaultDebugIndicationInstance
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MagnifierNode
import androidx.compose.foundation.MarqueeModifierNode
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.material.ripple.`RippleNode$onAttach$1`
import androidx.compose.material3.ModalBottomSheetDialogWrapper.PredictiveBackOnBackPressedCallback
import androidx.compose.material3.`SheetState$$ExternalSyntheticLambda1`
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.`Recomposer$join$2`
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.datastore.core.`DataStoreImpl$data$1`
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures
import androidx.profileinstaller.DeviceProfileWriter
import androidx.room.`RoomDatabase$createConnectionManager$2`
import androidx.room.TriggerBasedInvalidationTracker
import androidx.room.`TriggerBasedInvalidationTracker$createFlow$1$2`
import androidx.room.concurrent.FileLock
import coil.`RealImageLoader$execute$3`
import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`
import coil.util.DrawableUtils
import com.google.firebase.datastorage.JavaDataStorage
import com.renrolin.keyboard.ime.editor.AbstractEditorInstance
import com.renrolin.keyboard.ime.editor.EditorInstance
import com.renrolin.keyboard.ime.keyboard.`KeyboardManager$1$11`
import com.renrolin.keyboard.ime.nlp.`NlpManager$5`
import com.renrolin.keyboard.ime.nlp.han.HanShapeBasedLanguageProvider
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.internal.NopCollector
import kotlinx.coroutines.flow.mapLatest

/**
 * Several suspending bodies sharing one class; [kind] selects the body and [target] is the
 * object it works on. For kinds 7 and 9, [label] holds the item index to scroll to.
 */
class OnRememberedContinuation : suspend (Any?) -> Any? {

  /**
   * Each branch casts this to a different type, so a target that does not match the type its kind
   * expects throws ClassCastException when invoked.
   */
  val target: Any
  val kind: Int
  /**
   * Stays 0 when the two-argument constructor is used, so kind 7 or 9 built that way scrolls to
   * item 0.
   */
  var label: Int = 0

  /**
   * The state must be the LazyListState or LazyStaggeredGridState that kind 7 or 9 casts it to,
   * and index is kept in label.
   */
  constructor(state: ScrollableState, index: Int, kind: Int) {
    this.kind = kind
    this.target = state
    this.label = index
  }

  constructor(target: Any, kind: Int) {
    this.kind = kind
    this.target = target
  }

  /**
   * Branches share no state with each other; kind 4 loops forever and ends only through an
   * exception or cancellation.
   */
  override suspend fun invoke(receiver: Any?): Any? =
    when (kind) {
      28 -> {
        val state = target as DraggableState
        // Runs the drag body inside the state's drag scope, and the branch suspends until the drag
        // finishes.
        state.drag(`Recomposer$join$2`(2, null, 4) as suspend DragScope.() -> Unit)
        Unit
      }
      27 -> {
        val model = target as SuggestionPredictionViewModel
        // Hands every active-subtype emission to the collector built with this view model.
        model.subtypeManager.activeSubtypeFlow.collect(
          `KeyboardManager$1$11`(5, model) as FlowCollector<Any?>
        )
      }
      26 -> {
        // The delay is cancellable, so cancelling within these 200 ms means focus is never
        // requested.
        delay(200L)
        (target as FocusRequester).requestFocus()
        Unit
      }
      // Returns the lambda's result, unlike kind 13, which runs the same kind of lambda but
      // returns Unit.
      25 -> (target as suspend () -> Any?)()
      24 -> {
        (target as HanShapeBasedLanguageProvider).create()
        Unit
      }
      23 -> {
        val queue = (target as EditorInstance).expectedContentQueue
        // Empties the expected-content queue; kind 22 only reads the newest entry of such a queue.
        queue.clear()
        Unit
      }
      22 -> {
        val queue = (target as AbstractEditorInstance).expectedContentQueue
        // Gives null when the queue holds no entries.
        queue.peekNewestOrNull()
      }
      21 -> {
        val storage = target as JavaDataStorage
        // Reads only the first emission; if the data flow completes without emitting, firstOrNull
        // gives null and the branch returns an empty map.
        val preferences = storage.dataStore.data.firstOrNull()
        preferences?.asMap() ?: emptyMap()
      }
      // Suspends until the deferred completes, returning its value or rethrowing its exception.
      20 -> (target as CompletableDeferred<Any?>).await()
      19 -> {
        (target as TriggerBasedInvalidationTracker).syncTriggers()
        Unit
      }
      18 -> {
        val manager = (target as MeasurementManagerFutures.Api33Ext5JavaImpl).mMeasurementManager
        manager.getMeasurementApiStatus()
      }
      17 -> {
        (target as AsyncFontListLoader).load()
        Unit
      }
      16 -> {
        val node = target as SuspendingPointerInputModifierNodeImpl
        val handler = node._pointerInputEventHandler
        // Calls the stored handler with the node itself as receiver.
        handler.invoke(node)
        Unit
      }
      15 -> {
        val block = target as suspend () -> Unit
        block()
      }
      14 -> {
        val callback = target as PredictiveBackOnBackPressedCallback
        val progress = callback.predictiveBackProgress
        // Animates the predictive-back progress back to 0.
        progress.animateTo(0f)
        Unit
      }
      13 -> {
        val block = target as suspend () -> Any?
        block()
        Unit
      }
      12 -> {
        val manager = target as SelectionManager
        val result = manager.getContextTextAndSelection()
        // When there is no text and selection, nothing is shown; a null platformSelectionBehaviors
        // also makes the call do nothing.
        if (result != null) {
          val clipboardText = result.first as AnnotatedString
          val selection = result.second as TextRange
          manager.platformSelectionBehaviors
            ?.onShowContextMenuOrSelectionToolbar(clipboardText, selection)
        }
        Unit
      }
      11 -> {
        val observer = target as LinkStateInteractionSourceObserver
        // A new list for each invocation, shared only with this collector.
        val interactions = MutableObjectList<Interaction>()
        observer.interactionSource.interactions.collect(
          `StartedLazily$command$1$1`(1, interactions, observer) as FlowCollector<Any?>
        )
      }
      10 -> {
        val animationState = target as CursorAnimationState
        // coroutineScope returns only after every child launched by the block has finished.
        coroutineScope(`NlpManager$5`(animationState, null, 1) as suspend CoroutineScope.() -> Any?)
        Unit
      }
      9 -> {
        val state = target as LazyStaggeredGridState
        val index = label
        val position = state.scrollPosition
        val desiredIndex = position.mDesiredVersion as ParcelableSnapshotMutableIntState
        val scrollOffset = position.mCurProfile as ParcelableSnapshotMutableIntState
        // False only when the position already holds this index with a zero offset; for example,
        // desired index 5, offset 0 and label 5 leave the animator untouched.
        val positionChanged = !(desiredIndex.intValue == index && scrollOffset.intValue == 0)
        if (positionChanged) {
          val animator = state.itemAnimator
          animator.releaseAnimations()
          animator.keyIndexMap = null
          animator.firstVisibleIndex = -1
        }

        val holder = state.layoutInfoState.value as LazyStaggeredGridMeasureResult
        val visibleItems = holder.visibleItemsInfo
        var visible: LazyStaggeredGridMeasuredItem? = null
        if (visibleItems.isNotEmpty()) {
          val firstIndex = (visibleItems.first() as LazyStaggeredGridMeasuredItem).index
          val lastIndex = (visibleItems.last() as LazyStaggeredGridMeasuredItem).index
          // Searches only when index lies between the first and last visible indices. binarySearch
          // relies on the visible items being sorted by index, and a miss returns a negative value
          // that getOrNull turns into null.
          if (index <= lastIndex && firstIndex <= index) {
            val found = visibleItems.binarySearch { item ->
              (item as LazyStaggeredGridMeasuredItem).index - index
            }
            visible = visibleItems.getOrNull(found) as LazyStaggeredGridMeasuredItem?
          }
        }
        if (visible != null && positionChanged) {
          val offset = visible.offset
          // The offset packs two ints into one Long: vertical grids use the low 32 bits,
          // horizontal grids the high 32 bits. For 0x0000000A00000014, vertical gives 20 and
          // horizontal gives 10.
          val itemOffset =
            if (holder.orientation == Orientation.Vertical) {
              (offset and 0xFFFFFFFFL).toInt()
            } else {
              (offset shr 32).toInt()
            }
          val offsets = holder.firstVisibleItemScrollOffsets
          // Shifts every lane offset by the item's offset; offsets [3, 7] with an item offset of
          // 20 become [23, 27].
          val shifted = IntArray(offsets.size) { i -> offsets[i] + itemOffset }
          position.mTranscodedProfile = shifted
          scrollOffset.intValue =
            DeviceProfileWriter.calculateFirstVisibleScrollOffset(position.mDiagnostics as IntArray, shifted)
        } else {
          // Reached when the item is not visible or the position is unchanged. New lane start
          // indices come from mExecutor, given the index and the current lane count.
          val start = (position.mExecutor as `RoomDatabase$createConnectionManager$2`)
            .invoke(index, (position.mDiagnostics as IntArray).size) as IntArray
          // Zero offsets with one entry per lane, so the scroll offset is taken from the starts
          // alone.
          val end = IntArray(start.size)
          position.mDiagnostics = start
          desiredIndex.intValue = DeviceProfileWriter.calculateFirstVisibleIndex(start)
          position.mTranscodedProfile = end
          scrollOffset.intValue = DeviceProfileWriter.calculateFirstVisibleScrollOffset(start, end)
          (position.mProfile as LazyLayoutNearestRangeState).update(index)
          position.mApkName = null
        }

        // The new position takes effect only after a remeasure; when remeasurement is null, no
        // remeasure happens here.
        state.remeasurement?.forceRemeasure()
        Unit
      }
      8 -> {
        val fileLock = target as FileLock
        val animationState = fileLock.lockChannel as AnimationState<Float, AnimationVector1D>
        // Springs the value to 0 with stiffness 400 and stops once it is within 0.5 of the target.
        animationState.animateTo(0f, spring(stiffness = 400f, visibilityThreshold = 0.5f), true)
        Unit
      }
      7 -> {
        val state = target as LazyListState
        val index = label
        // Jumps straight to the item with no animation.
        state.snapToItemIndexInternal(index)
        Unit
      }
      6 -> {
        val logic = target as MouseWheelScrollingLogic
        // Waits until every coroutine the block starts for the scroll channel has finished.
        coroutineScope(`RippleNode$onAttach$1`(logic.channel, null, 8) as suspend CoroutineScope.() -> Any?)
      }
      5 -> {
        val node = target as MarqueeModifierNode
        val states = snapshotFlow(`SheetState$$ExternalSyntheticLambda1`(5, node) as () -> Any?)
        // collectLatest cancels the block still running for an older value as soon as snapshotFlow
        // emits a new one.
        states.collectLatest(`DataStoreImpl$data$1`(node, null, 5) as suspend (Any?) -> Unit)
        Unit
      }
      4 -> {
        val node = target as MagnifierNode
        // Waits for the first draw signal; if the channel is null, this wait is skipped.
        node.drawSignalChannel?.receive()
        while (true) {
          if (node.magnifier != null) {
            // Waits for the next frame, so the magnifier updates at most once per frame for each
            // signal.
            coroutineContext.monotonicFrameClock.withFrameMillis(
              `BorderKt$$ExternalSyntheticLambda1`(25) as (Long) -> Any?
            )
            // Reads magnifier again because it may have become null while waiting for the frame.
            node.magnifier?.let { magnifier -> (magnifier.arcs as Magnifier).update() }
          }
          node.drawSignalChannel?.receive()
        }
      }
      3 -> {
        val node = target as FocusableNode
        DrawableUtils.bringIntoView(node, null)
        Unit
      }
      2 -> {
        val defaultInstance = target as DefaultDebugIndicationInstance
        // Three separate counters, handed to the collector together with the indication instance.
        val pressCount = Ref.IntRef()
        val hoverCount = Ref.IntRef()
        val focusCount = Ref.IntRef()
        defaultInstance.interactionSource.interactions.collect(
          `TriggerBasedInvalidationTracker$createFlow$1$2`(
            pressCount,
            hoverCount,
            focusCount,
            defaultInstance,
            1,
          ) as FlowCollector<Any?>
        )
      }
      1 -> {
        val state = target as SeekableTransitionState<*>
        // Suspends while the transition state runs its animations.
        state.runAnimations()
        Unit
      }
      0 -> {
        val painter = target as AsyncImagePainter
        val state = snapshotFlow(`GifDecoder$$ExternalSyntheticLambda0`(11, painter) as () -> Any?)
        // mapLatest drops the mapping still running for an older painter state once a newer state
        // arrives, so only the newest state's result reaches the collector.
        val result = state.mapLatest(`RealImageLoader$execute$3`(painter, null, 11) as suspend (Any?) -> Any?)
        result.collect(`AsyncImagePainter$onRemembered$1$1$3`(0, painter) as FlowCollector<Any?>)
        Unit
      }
      else -> {
        (target as Flow<Any?>).collect(NopCollector)
        Unit
      }
    }
}
