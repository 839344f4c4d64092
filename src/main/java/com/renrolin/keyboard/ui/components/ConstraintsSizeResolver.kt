package com.renrolin.keyboard.ui.components

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import coil.size.Size
import coil.size.SizeResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * A [SizeResolver] which uses a [LayoutModifier] to determine the size of the
 * composable's layout.
 */
class ConstraintsSizeResolver : SizeResolver, LayoutModifier {

    /**
     * Starts at zero so size() keeps waiting until a measure pass has stored real constraints.
     */
    val currentConstraints = MutableStateFlow(ZeroConstraints)

override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    // Cache the current constraints.
    currentConstraints.value = constraints

    val placeable: Placeable = measurable.measure(constraints)
    val width = placeable.width
    val height = placeable.height

    // The layout takes the child's own measured size and places it at the origin, so this modifier
    // changes neither size nor position.
    return layout(width, height, emptyMap()) { placeable.place(0, 0) }
}

    /**
     * first() stops collecting after one size, so later measure passes do not change a size that
     * was already returned.
     */
    override suspend fun size(): Size {
        // Waits for the first constraints that can be turned into a size.
        return ConstraintsSizeFlow(currentConstraints, 0).first() as Size
    }
}
