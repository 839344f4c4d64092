/*
 * Edits the smartbar's quick action arrangement in a four-column lazy grid, laid out in this
 * order: sticky heading, sticky slot, dynamic heading, dynamic actions, hidden heading, hidden
 * actions. The stored arrangement is read once into remembered states, and EditorSlots maps grid
 * indices onto those states. A long-press drag runs QuickActionsEditorDragStart, which moves the
 * touched action into draggedAction and leaves DragMarkerAction in its slot. Each move then
 * relocates that marker to the item under the pointer, and ending or cancelling the drag puts the
 * action where the marker is. While the drag lasts, a tile drawn over the grid follows the
 * pointer, and when the panel leaves composition any pending drag is dropped and the arrangement
 * is written back.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.keyboard.stringRes
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.smartbar.MultilingualSmartbarLambda
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import org.multilingualkeyboard.lib.compose.safeTimes
import org.multilingualkeyboard.lib.snygg.ui.spSize

/** The grid's items in order: the sticky action's heading and slot, then each list's heading and actions. */
private const val STICKY_INDEX = 1
/**
 * This is the grid index of the first dynamic action, after the sticky heading (0), the sticky
 * slot (1) and the dynamic heading (2). The hidden heading follows at DYNAMIC_START +
 * dynamic.size, which matches the ranges QuickActionsEditorDragStart uses.
 */
private const val DYNAMIC_START = 3

/**
 * The quick actions editor, opened from the overflow: the sticky action, the dynamic actions (the
 * row's, then the overflow's) and the hidden ones. Long-pressing an action picks it up; it moves
 * where it is dragged and lands where it is let go. The order is stored when the editor closes.
 */
@Composable
fun QuickActionsEditorPanel(viewModel: multilingualImeViewModel) {
    val prefs by multilingualPreferenceModel()
    val keyboardManager by LocalContext.current.keyboardManager()
    val evaluator = keyboardManager.activeSmartbarEvaluator.collectAsState()
    val textColor = viewModel.topBarIconsColor.collectAsState()
    val subheaderStyle = LocalStyle.current.get("quick-actions-editor-subheader")
    // The arrangement is read once, so preference changes made while the panel is open do not
    // reload the lists, and the panel's own edits reach preferences only on dispose.
    val initial = remember { prefs.smartbar.quickActions.get() }
    val stickyAction = remember { mutableStateOf(initial.stickyAction) }
    // These are editable copies of the stored lists; their sizes decide where each later grid
    // section starts.
    val dynamicActions = remember { initial.dynamicActions.toMutableStateList() }
    val hiddenActions = remember { initial.hiddenActions.toMutableStateList() }
    // The drag start sets this and drop clears it, and onDrag ignores moves while it is null.
    val draggedAction = remember { mutableStateOf<MultilingualQuickAction?>(null) }
    // This is the pointer position in grid pixels, and the overlay centres the dragged tile on it.
    val dragOffset = remember { mutableStateOf(IntOffset.Zero) }
    val dragSize = remember { mutableStateOf(IntSize.Zero) }
    val gridState = rememberLazyGridState()
    // It is rebuilt on every composition but wraps the same remembered states, so the instance
    // captured by onDispose below still acts on the current lists.
    val slots = EditorSlots(stickyAction, dynamicActions, hiddenActions)

    // Because it is keyed on Unit, this effect starts once, and its dispose runs only when the
    // panel leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            // Dropping first puts the held action in place of any marker an unfinished drag left
            // behind, so the saved arrangement holds that action in the marker's place.
            slots.drop(draggedAction)
            prefs.smartbar.quickActions.set(
                QuickActionArrangement(dynamicActions.toList(), stickyAction.value, hiddenActions.toList()),
            )
        }
    }

    val background by viewModel.keyboardBackgroundColor.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().height(multilingualImeSizing.imeUiHeight).background(background)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(multilingualImeSizing.smartbarHeight).clickable {
                // A tap anywhere on the header row closes both the editor and the overflow it was
                // opened from.
                keyboardManager.activeState.isActionsEditorVisible = false
                keyboardManager.activeState.isActionsOverflowVisible = false
            },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = stringResource(R.string.generic__back_action),
                tint = textColor.value,
                modifier = Modifier.padding(start = 12.dp),
            )
            Text(text = stringResource(R.string.smartbar__quick_actions_more), color = textColor.value, modifier = Modifier.padding(start = 8.dp))
        }
        // The grid takes whatever height of imeUiHeight remains below the header row.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(4),
                state = gridState,
                modifier = Modifier.fillMaxSize().pointerInput(Unit) {
                    // A move begins only after a long press, and onDragStart may find no movable
                    // slot (a heading or an empty place), in which case draggedAction stays null.
                    detectDragGesturesAfterLongPress(
                        onDragStart = QuickActionsEditorDragStart(dynamicActions, hiddenActions, gridState, stickyAction, draggedAction, dragOffset, dragSize),
                        onDrag = drag@{ change, amount ->
                            if (draggedAction.value == null) return@drag
                            // The pointer change is consumed only while an action is held.
                            change.consume()
                            // Each delta is truncated to whole pixels before it is added, so a
                            // move of (3.7, -1.2) adds (3, -1).
                            dragOffset.value += IntOffset(amount.x.toInt(), amount.y.toInt())
                            // The item under the pointer, or the nearest one in its row, becomes
                            // the marker's place; when the pointer is off every row, nothing
                            // moves.
                            findItemForOffsetOrClosestInRow(gridState, dragOffset.value)?.let { slots.moveMarkerTo(it.index) }
                        },
                        onDragEnd = { slots.drop(draggedAction) },
                        onDragCancel = { slots.drop(draggedAction) },
                    )
                },
            ) {
                // Grid index 0 is the sticky heading. It spans the whole line, as the other
                // headings do, so a heading is hit at any x in its row.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    MultilingualSmartbarLambda(subheaderStyle, stickyAction, textColor).invoke(null)
                }
                // Grid index 1 is keyed by its current action, so the slot gets a new key whenever
                // the marker or another action moves into it.
                item(key = keyOf(stickyAction.value)) {
                    MultilingualSmartbarLambda(viewModel, stickyAction, evaluator).invoke(this)
                }
                // Index 2 holds the dynamic heading. Its count skips the drag marker, so while an
                // action is held it is counted in neither list.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Subheader(
                        stringRes(R.string.quick_actions_editor__subheader_dynamic_actions, "n" to dynamicActions.count { it != DragMarkerAction }),
                        textColor.value, 0.8f.safeTimes(subheaderStyle.fontSize.spSize()), null,
                    )
                }
                // Indices 3 to 2 + dynamic size hold the dynamic actions. Each entry is wrapped in
                // a fresh state and passed to the same lambda that draws the sticky slot.
                items(dynamicActions.size, key = { keyOf(dynamicActions[it]) }) {
                    MultilingualSmartbarLambda(viewModel, mutableStateOf(dynamicActions[it]), evaluator).invoke(this)
                }
                // This heading sits at DYNAMIC_START + dynamic size, the index EditorSlots calls
                // hiddenHeader.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    Subheader(
                        stringRes(R.string.quick_actions_editor__subheader_hidden_actions, "n" to hiddenActions.count { it != DragMarkerAction }),
                        textColor.value, 0.8f.safeTimes(subheaderStyle.fontSize.spSize()), null,
                    )
                }
                // These are the indices after the hidden heading, one per hidden entry, matching
                // the hidden range in listAt.
                items(hiddenActions.size, key = { keyOf(hiddenActions[it]) }) {
                    MultilingualSmartbarLambda(viewModel, mutableStateOf(hiddenActions[it]), evaluator).invoke(this)
                }
            }
            // The picked-up action follows the finger.
            draggedAction.value?.let { action ->
                val size = with(LocalDensity.current) { androidx.compose.ui.unit.DpSize(dragSize.value.width.toDp(), dragSize.value.height.toDp()) }
                // The tile is drawn after the grid in the same Box, so it lies above the grid.
                // Subtracting half the picked item's size centres the tile on the pointer: a
                // 120×96 px item at (300, 200) is placed at (240, 152). STATIC_TILE keeps the tile
                // from taking taps.
                MultilingualActionButton(
                    viewModel, action, evaluator.value,
                    Modifier.offset { dragOffset.value - IntOffset(dragSize.value.width / 2, dragSize.value.height / 2) }.size(size),
                    QuickActionBarType.STATIC_TILE,
                )
            }
        }
    }
}

/** The grid key of [action]: its key's name; the empty place and the drag marker have their own. */
private fun keyOf(action: MultilingualQuickAction): String = when (action) {
    is MultilingualQuickAction.InsertKey -> action.data.label
    // The empty place and the marker get fixed keys, while an action keeps its key's name, so the
    // grid can follow it as it moves between places.
    NoopAction -> "noop"
    DragMarkerAction -> "drag_marker"
}

/** The grid item under [offset]; off all items, the nearest one of the row at that height. */
internal fun findItemForOffsetOrClosestInRow(gridState: LazyGridState, offset: IntOffset): LazyGridItemInfo? {
    // Only laid-out items are searched, with offsets in the grid's viewport pixels, so an item
    // scrolled out of view is never found.
    val items = gridState.layoutInfo.visibleItemsInfo
    // The search first looks for an exact hit, with half-open bounds so that an x equal to the
    // right edge misses. Failing that, it takes the items whose height span holds y and picks the
    // one whose nearer edge is closest in x. For items spanning x 0–100 and 200–300, x = 170 gives
    // distances 70 and 30, so the second item wins. The result is null when no item covers that y.
    return items.firstOrNull {
        offset.x in it.offset.x until it.offset.x + it.size.width && offset.y in it.offset.y until it.offset.y + it.size.height
    } ?: items.filter { offset.y in it.offset.y until it.offset.y + it.size.height }
        .minByOrNull { minOf(kotlin.math.abs(offset.x - it.offset.x), kotlin.math.abs(offset.x - (it.offset.x + it.size.width))) }
}

/** The editor's places by grid index: the sticky slot, the dynamic list and the hidden list, with their headings. */
private class EditorSlots(
    val sticky: MutableState<MultilingualQuickAction>,
    val dynamic: SnapshotStateList<MultilingualQuickAction>,
    val hidden: SnapshotStateList<MultilingualQuickAction>,
) {
    /**
     * The value is computed on each read, so it follows the dynamic list's size as moves change
     * it. With 4 dynamic actions the hidden heading is index 7, and hidden actions start at 8.
     */
    private val hiddenHeader get() = DYNAMIC_START + dynamic.size

    /** Moves the drag marker to [index]; the sticky slot's action, if any, goes where the marker was. */
    fun moveMarkerTo(index: Int) {
        // A heading maps to the start of its section, and any other index that no slot backs ends
        // the move.
        val (targetList, targetAt) = listAt(index) ?: headerTarget(index) ?: return
        // Without a marker no drag is under way, so nothing moves.
        val (markerList, markerAt) = markerPlace() ?: return
        // The marker is already in place when both it and the target are the sticky slot, or when
        // both are the same list and index.
        if (markerList === targetList && (targetList == null || markerAt == targetAt)) return
        when {
            // Moving into the sticky slot swaps: a real sticky action takes the marker's old
            // place, while an empty sticky slot just removes the marker from its list, shrinking
            // that list by one. markerList cannot be null here, since the case where both are null
            // returned above.
            targetList == null -> {
                val replaced = sticky.value
                sticky.value = DragMarkerAction
                if (replaced == NoopAction) markerList!!.removeAt(markerAt) else markerList!![markerAt] = replaced
            }
            markerList == null -> {
                // Leaving the sticky slot empties it, and inserting the marker grows the target
                // list by one.
                sticky.value = NoopAction
                targetList.add(targetAt.coerceAtMost(targetList.size), DragMarkerAction)
            }
            else -> {
                // Within one list the removal shifts later entries first. For [M, a, b] with the
                // marker at 0 and target 2, removal gives [a, b] and insertion at 2 gives [a, b,
                // M], so the marker lands after the target. coerceAtMost keeps the insert within
                // 0..size.
                markerList.removeAt(markerAt)
                targetList.add(targetAt.coerceAtMost(targetList.size), DragMarkerAction)
            }
        }
    }

    /** Puts the dragged action down where the marker is. */
    fun drop(dragged: MutableState<MultilingualQuickAction?>) {
        // Nothing happens when no action is held or no marker is found. Otherwise the action
        // replaces the marker in place, so list sizes stay as the last move left them.
        val action = dragged.value ?: return
        val (list, at) = markerPlace() ?: return
        if (list == null) sticky.value = action else list[at] = action
        dragged.value = null
    }

    /** The list (null: the sticky slot) and the place in it of the grid item at [index]; null for a heading. */
    private fun listAt(index: Int): Pair<SnapshotStateList<MultilingualQuickAction>?, Int>? = when {
        // The sticky slot is a non-null pair with a null list, which sets it apart from the null
        // result given for a heading or an index outside every section.
        index == STICKY_INDEX -> null to 0
        // With 4 dynamic and 2 hidden actions, indices 3..6 map to dynamic 0..3, index 7 is the
        // hidden heading and gives null, and indices 8..9 map to hidden 0..1.
        index >= DYNAMIC_START && index < hiddenHeader -> dynamic to index - DYNAMIC_START
        index > hiddenHeader && index <= hiddenHeader + hidden.size -> hidden to index - hiddenHeader - 1
        else -> null
    }

    /** A list's heading takes a dropped action at that list's start (the sticky heading: the sticky slot). */
    private fun headerTarget(index: Int): Pair<SnapshotStateList<MultilingualQuickAction>?, Int>? = when (index) {
        // Index 0 (the sticky heading) targets the sticky slot, index 2 targets the start of the
        // dynamic list, and the hidden heading targets the start of the hidden list.
        STICKY_INDEX - 1 -> null to 0
        DYNAMIC_START - 1 -> dynamic to 0
        hiddenHeader -> hidden to 0
        else -> null
    }

    /**
     * The marker is looked for in the sticky slot, then the dynamic list, then the hidden list.
     * The result is null when no marker exists, as is the case once drop has run.
     */
    private fun markerPlace(): Pair<SnapshotStateList<MultilingualQuickAction>?, Int>? = when {
        sticky.value == DragMarkerAction -> null to 0
        dynamic.indexOf(DragMarkerAction) >= 0 -> dynamic to dynamic.indexOf(DragMarkerAction)
        hidden.indexOf(DragMarkerAction) >= 0 -> hidden to hidden.indexOf(DragMarkerAction)
        else -> null
    }
}
