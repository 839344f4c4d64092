/*
 * Serves as a one-argument function whose body depends on the class id fixed by the constructor
 * used. Id 0 builds a ContentTransform for switching between navigation back stack entries. It
 * keeps each entry's z-index in a MutableObjectFloatMap keyed by entry id, so successive
 * transitions stack pushes above and pops below. Id 1 fills a LazyGridIntervalContent with the
 * quick action editor layout, and id 3 fills one with a list of actions plus a footer. The seven
 * fields are shared slots whose meaning and type vary per id, so each constructor must store
 * values where its branch casts them back.
 */
package androidx.navigation.compose

import android.content.Context
import android.net.Uri

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.`AnimatedContentKt$SizeTransform$1`
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransitionImpl
import androidx.compose.animation.ExitTransitionImpl
import androidx.compose.animation.SizeTransformImpl
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.text.`TextFieldCursorKt$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry

import coil.util.ContinuationCallback

import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDatabase
import com.renrolin.keyboard.ime.media.GifInputLayoutKtLambda3
import com.renrolin.keyboard.ime.smartbar.MultilingualSmartbarKtLambda0
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualQuickAction
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsEditorPanelKt
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsEditorPanelKtLambda9
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsOverflowPanelKtItems5
import com.renrolin.keyboard.ime.text.TextInputLayoutKtSuggestionsBar3
import com.renrolin.keyboard.ui.nav.StartNavKtLambda1
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreenImportDictionary1
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlin.SynchronizedLazyImpl
import kotlin.ranges.RangesKt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.scheduling.DefaultIoScheduler

import org.multilingualkeyboard.lib.snygg.SnyggPropertySet

class `NavHostKt$$ExternalSyntheticLambda14` : Function1<Any?, Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val `$r8$classId`: Int
    /**
     * Typed Any? because each slot holds a different type depending on the id; a mismatched
     * constructor assignment shows up only as a ClassCastException inside invoke.
     */
    @JvmField val `f$0`: Any?
    @JvmField val `f$1`: Any?
    @JvmField val `f$2`: Any?
    @JvmField val `f$3`: Any?
    @JvmField val `f$4`: Any?
    @JvmField val `f$5`: State<*>
    /**
     * Holds popInProgress for id 0, the single action for id 1 and the overflow state for id 3.
     */
    @JvmField val `f$6`: State<*>

    /**
     * Used for the navigation transition branch; the map is shared across calls and written on
     * every real transition, so it must outlive a single invocation.
     */
    constructor(
        map: MutableObjectFloatMap<*>,
        navigator: ComposeNavigator,
        enterTransition: Function1<Any?, Any?>,
        exitTransition: Function1<Any?, Any?>,
        sizeTransform: Function1<Any?, Any?>,
        entriesState: State<*>,
        popInProgress: MutableState<*>,
    ) {
        `$r8$classId` = 0
        `f$0` = map
        `f$1` = navigator
        `f$2` = enterTransition
        `f$3` = exitTransition
        `f$4` = sizeTransform
        `f$5` = entriesState
        `f$6` = popInProgress
    }

    override fun invoke(p1: Any?): Any? {
        when (`$r8$classId`) {
            0 -> {
                val map = `f$0` as MutableObjectFloatMap<String>
                val navigator = `f$1` as ComposeNavigator
                val enterTransition = `f$2` as Function1<Any?, Any?>
                val exitTransition = `f$3` as Function1<Any?, Any?>
                val sizeTransform = `f$4` as Function1<Any?, Any?>
                val popInProgress = `f$6` as MutableState<*>
                val impl = p1 as AnimatedContentTransitionScopeImpl<*>
                // A transition gets real animations only when the initial entry is still in the
                // current entries list; otherwise it falls through to no enter or exit animation
                // at z-index 0.
                val contains = (`f$5`.value as List<*>).contains(impl.initialState)
                var zIndex = 0.0f
                val transform: ContentTransform
                if (contains) {
                    val id = (impl.initialState as NavBackStackEntry).id
                    // findKeyIndex is negative for an unseen id, so the first transition from an
                    // entry records it at 0 and starts from there.
                    val keyIndex = map.findKeyIndex(id)
                    if (keyIndex >= 0) {
                        zIndex = map.values[keyIndex]
                    } else {
                        map.set(id, 0.0f)
                    }
                    // When initial and target have the same id, the z-index is copied unchanged.
                    if ((impl.targetState as NavBackStackEntry).id != (impl.initialState as NavBackStackEntry).id) {
                        if (!(navigator.isPop.value as Boolean) && !(popInProgress.value as Boolean)) {
                            // Example: initial stored at 2; a forward move gives the target 3,
                            // drawing it above, while a pop gives 1, drawing it below the leaving
                            // entry.
                            zIndex += 1.0f
                        } else {
                            zIndex -= 1.0f
                        }
                    }
                    // Stored under the target's id so the next transition away from it starts from
                    // this value.
                    map.set((impl.targetState as NavBackStackEntry).id, zIndex)
                    // All three captured functions receive the same scope, and their results are
                    // cast to the concrete Impl types, which throws if a function returns another
                    // subclass.
                    val enter = enterTransition.invoke(impl) as EnterTransitionImpl
                    val exit = exitTransition.invoke(impl) as ExitTransitionImpl
                    val size = sizeTransform.invoke(impl) as SizeTransformImpl
                    transform = ContentTransform(enter, exit, zIndex, size)
                } else {
                    val enter = EnterTransitionImpl.None
                    val exit = ExitTransitionImpl.None
                    val sizeSpec = `AnimatedContentKt$SizeTransform$1`.INSTANCE
                    val size = SizeTransformImpl(sizeSpec)
                    transform = ContentTransform(enter, exit, 0.0f, size)
                }
                return transform
            }
            1 -> {
                // Field slots for id 1 follow the second constructor: f$5 holds the style state
                // and f$6 the single action, unlike their roles in id 0.
                val primaryActions = `f$0` as SnapshotStateList<*>
                val secondaryActions = `f$1` as SnapshotStateList<*>
                val set = `f$2` as SnyggPropertySet
                val singleAction = `f$6` as MutableState<*>
                val model = `f$3` as multilingualImeViewModel
                val modelState = `f$4` as State<*>
                val styleState = `f$5`
                // Item order is fixed and the drag start (QuickActionsEditorDragStart) relies on
                // it. Index 0 is a header, 1 is the
                // single action and 2 is the primary header. Primary actions start at 3, the
                // secondary header sits at 3 + primary size, and secondary actions follow. With 4
                // primary actions they fill 3–6, the header is 7 and secondary actions start at 8.
                val content = p1 as LazyGridIntervalContent
                LazyGridIntervalContent.`item$default`(content, null, GifInputLayoutKtLambda3(10),
                        ComposableLambdaImpl(MultilingualSmartbarKtLambda0(set, singleAction, styleState), true, -810285016), 5)
                // The single action's grid key is derived from its current value, so the item
                // keeps its identity per action rather than per position.
                val key = QuickActionsEditorPanelKt.`QuickActionsEditorPanel$keyOf`(singleAction.value as MultilingualQuickAction)
                LazyGridIntervalContent.`item$default`(content, key, null,
                        ComposableLambdaImpl(MultilingualSmartbarKtLambda0(model, singleAction, modelState), true, 1384866719), 6)
                LazyGridIntervalContent.`item$default`(content, null, GifInputLayoutKtLambda3(11),
                        ComposableLambdaImpl(QuickActionsEditorPanelKtLambda9(primaryActions, set, styleState, 0), true, 797474976), 5)
                val primaryKey = StartNavKtLambda1(5)
                // Sizes are read when the grid content is built; each section's keys, content
                // types and item lambda are all bound to the same list, so they index it
                // consistently.
                val primarySize = primaryActions.size
                val primaryKeys = ContinuationCallback(10, primaryKey, primaryActions)
                val primaryTypes = TextInputLayoutKtSuggestionsBar3(10, primaryActions)
                val primaryItem = QuickActionsOverflowPanelKtItems5(primaryActions, model, modelState, 1)
                content.`items$1`(primarySize, primaryKeys, primaryTypes, ComposableLambdaImpl(primaryItem, true, -1942245546))
                LazyGridIntervalContent.`item$default`(content, null, GifInputLayoutKtLambda3(9),
                        ComposableLambdaImpl(QuickActionsEditorPanelKtLambda9(secondaryActions, set, styleState, 1), true, 210083233), 5)
                val secondaryKey = StartNavKtLambda1(6)
                val secondarySize = secondaryActions.size
                val secondaryKeys = ContinuationCallback(11, secondaryKey, secondaryActions)
                val secondaryTypes = TextInputLayoutKtSuggestionsBar3(11, secondaryActions)
                val secondaryItem = QuickActionsOverflowPanelKtItems5(secondaryActions, model, modelState, 2)
                // Both action sections reuse the same ComposableLambdaImpl key and differ only in
                // the list and item function they wrap.
                content.`items$1`(secondarySize, secondaryKeys, secondaryTypes, ComposableLambdaImpl(secondaryItem, true, -1942245546))
                return Unit
            }
            3 -> {
                // Id 3 reads its slots per the third constructor: the action state sits in f$5 and
                // the overflow state in f$6.
                val actions = `f$0` as List<*>
                val model = `f$1` as multilingualImeViewModel
                val set = `f$2` as SnyggPropertySet
                val styleState = `f$3` as State<*>
                val lazyValue = `f$4` as SynchronizedLazyImpl<*>
                val content = p1 as LazyGridIntervalContent
                val size = actions.size
                val types = TextInputLayoutKtSuggestionsBar3(12, actions)
                val actionItem = QuickActionsOverflowPanelKtItems5(actions, model, `f$5`, 0)
                // A null key leaves these items keyed by position, so reordering actions does not
                // carry item state along with them.
                content.`items$1`(size, null, types, ComposableLambdaImpl(actionItem, true, -1117249557))
                val footerType = GifInputLayoutKtLambda3(12)
                val overflowState = `f$6`
                // The footer is added after every action item, so it always ends the grid; it gets
                // the style set, style state, lazy value and overflow state.
                val footer = `TextFieldCursorKt$$ExternalSyntheticLambda0`(set, styleState, lazyValue, overflowState, 4)
                LazyGridIntervalContent.`item$default`(content, null, footerType,
                        ComposableLambdaImpl(footer, true, 730458517), 5)
                return Unit
            }
        }
        // Reached only for ids other than 0, 1 and 3; those branches return the transform or Unit.
        return null
    }

    /**
     * Sets id 1; assignments go to out-of-order slots, and these must match the casts in branch 1.
     */
    constructor(
        primaryActions: SnapshotStateList<*>,
        secondaryActions: SnapshotStateList<*>,
        set: SnyggPropertySet,
        singleAction: MutableState<*>,
        styleState: MutableState<*>,
        model: multilingualImeViewModel,
        modelState: MutableState<*>,
    ) {
        `$r8$classId` = 1
        `f$0` = primaryActions
        `f$1` = secondaryActions
        `f$2` = set
        `f$6` = singleAction
        `f$5` = styleState
        `f$3` = model
        `f$4` = modelState
    }

    /**
     * Sets id 3, with actionState in f$5 and overflowState in f$6 to match the reads in that
     * branch.
     */
    constructor(
        actions: List<*>,
        model: multilingualImeViewModel,
        actionState: MutableState<*>,
        set: SnyggPropertySet,
        styleState: MutableState<*>,
        lazyValue: SynchronizedLazyImpl<*>,
        overflowState: MutableState<*>,
    ) {
        `$r8$classId` = 3
        `f$0` = actions
        `f$1` = model
        `f$5` = actionState
        `f$2` = set
        `f$3` = styleState
        `f$4` = lazyValue
        `f$6` = overflowState
    }
}
