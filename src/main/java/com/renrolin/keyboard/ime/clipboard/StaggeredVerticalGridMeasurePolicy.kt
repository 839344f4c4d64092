package com.renrolin.keyboard.ime.clipboard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

/** Lays [content] out in columns at most [maxColumnWidth] wide, each cell going to the shortest column. */
@Composable
fun MultilingualStaggeredVerticalGrid(modifier: Modifier = Modifier, maxColumnWidth: Dp, content: @Composable () -> Unit) {
    Layout(content, modifier, remember(maxColumnWidth) { StaggeredVerticalGridMeasurePolicy(maxColumnWidth) })
}

/** Packs cells into columns at most [maxColumnWidth] wide by always giving the next cell to the shortest column. */
class StaggeredVerticalGridMeasurePolicy(
    val maxColumnWidth: Dp,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // The column count comes from maxWidth, so an unbounded width throws IllegalStateException
        // here.
        check(constraints.hasBoundedWidth) { "Unbounded width not supported" }

        val availWidthPx = constraints.maxWidth
        val widthPx = maxColumnWidth.toPx()
        // Rounding up keeps each column at most maxColumnWidth. For example, 1000 px at 300 px
        // gives 3.33, so 4 columns of 250 px.
        val numColumns = Math.ceil((availWidthPx / widthPx).toDouble()).toInt()
        val colWidthPx = availWidthPx / numColumns
        val itemConstraints = constraints.copy(maxWidth = colWidthPx)

        // Track the height of each column in pixels.
        val colHeights = IntArray(numColumns) { 0 }

        // Measure each child and place it in the shortest column.
        val placeables = ArrayList<Placeable>(measurables.size)
        val placeableColumns = IntArray(measurables.size)
        measurables.forEach { m ->
            // Find index of the shortest column.
            var minIdx = 0
            // Because the comparison is strict, ties go to the lowest column index.
            var minH = Int.MAX_VALUE
            for (i in 0 until numColumns) {
                val h = colHeights[i]
                if (h < minH) {
                    minH = h; minIdx = i
                }
            }
            // Each child may be at most one column wide; the other limits come unchanged from the
            // parent constraints.
            val p = m.measure(itemConstraints)
            // Add its height to the chosen column.
            colHeights[minIdx] += p.height
            placeableColumns[placeables.size] = minIdx
            placeables.add(p)
        }

        // The grid's total height is the tallest column.
        val gridHeight = colHeights.maxOrNull() ?: 0
        // The tallest column's height is clamped into the parent's min and max height.
        val layoutHeight = gridHeight.coerceIn(constraints.minHeight, constraints.maxHeight)

        return layout(availWidthPx, layoutHeight) {
            val yOffsets = IntArray(numColumns) { 0 }
            // Placement keeps its own offsets from zero apart from colHeights.
            placeables.forEachIndexed { idx, p ->
                // Column for this placeable: the one measuring chose.
                val colIdx = placeableColumns[idx]
                // Compute x-offset based on column index.
                val xOffset = colIdx * colWidthPx
                p.placeRelative(IntOffset(xOffset, yOffsets[colIdx]))
                // After placing, advance that column's y-offset.
                yOffsets[colIdx] += p.height
            }
        }
    }
}
