package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The quick actions editor's drag start (QuickActionsEditorPanel's onDragStart), moved out of the
 * merged bin androidx.navigation.compose.NavHostKt$$ExternalSyntheticLambda14 (its classId 2):
 * the action under the pointer is picked up and its slot gets the drag marker.
 */
class QuickActionsEditorDragStart(
    private val primaryActions: SnapshotStateList<MultilingualQuickAction>,
    private val secondaryActions: SnapshotStateList<MultilingualQuickAction>,
    private val gridState: LazyGridState,
    private val singleAction: MutableState<MultilingualQuickAction>,
    private val draggedAction: MutableState<MultilingualQuickAction?>,
    private val dragOffset: MutableState<IntOffset>,
    private val dragSize: MutableState<IntSize>,
) : (Offset) -> Unit {
    override fun invoke(p1: Offset) {
        // Truncates the pointer position to whole pixels.
        val offset = IntOffset(
            p1.x.toInt(),
            p1.y.toInt(),
        )
        val dragMarker = DragMarkerAction
        val noop = NoopAction
        // This can be null when no item is found near the pointer, and then nothing
        // changes.
        val item: LazyGridItemInfo? =
            findItemForOffsetOrClosestInRow(gridState, offset)
        if (item != null) {
            val index = item.index
            val singleIndex = if (index == 1) 0 else -1
            // These ranges must match the order the editor's grid is built in. Header
            // indices fall outside all three ranges and reach the early return.
            val primaryIndex = if (index >= 3 && index < primaryActions.size + 3) {
                index - 3
            } else {
                -1
            }
            val secondaryStart = primaryActions.size + 4
            val secondaryIndex = if (index >= secondaryStart && index < secondaryActions.size + secondaryStart) {
                index - secondaryStart
            } else {
                -1
            }
            // Slots holding NoopAction cannot be dragged. The picked action moves into
            // draggedAction and its slot gets DragMarkerAction, so the list sizes never
            // change when a drag starts.
            if (singleIndex != -1 && singleAction.value != noop) {
                draggedAction.value = singleAction.value
                singleAction.value = dragMarker
            } else if (primaryIndex != -1 && primaryActions[primaryIndex] != noop) {
                draggedAction.value = primaryActions[primaryIndex]
                primaryActions[primaryIndex] = dragMarker
            } else {
                if (secondaryIndex == -1 || secondaryActions[secondaryIndex] == noop) {
                    return
                }
                draggedAction.value = secondaryActions[secondaryIndex]
                secondaryActions[secondaryIndex] = dragMarker
            }
            // Offset and size are recorded only after a slot was actually taken.
            dragOffset.value = offset
            dragSize.value = item.size
        }
    }
}
