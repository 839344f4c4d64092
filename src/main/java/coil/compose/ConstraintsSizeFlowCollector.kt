/*
 * Converts each value from an upstream flow and passes the result to a downstream collector, with
 * the conversion picked by an integer kind. Kind 0 turns layout Constraints into an image Size,
 * kind 1 unwraps a DataStore State, and kind 2 turns a geometry Size into an image Size. Inputs
 * that yield no size are dropped, not emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coil.compose

import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.unit.Constraints
import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import coil.size.Dimension
import coil.size.Size
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.roundToInt

class ConstraintsSizeFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val classId: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind other than 0, 1 or 2 matches no branch, so the value is silently discarded.
        when (classId) {
            0 -> {
                val constraints = value as Constraints
                // Zero-sized constraints give no size yet.
                if (!constraints.isZero) {
                    // A bounded max becomes a fixed dimension. For example, maxWidth 300 with
                    // unbounded height gives Size(300, Undefined).
                    downstream.emit(
                        Size(
                            width = if (constraints.hasBoundedWidth) Dimension(constraints.maxWidth) else Dimension.Undefined,
                            height = if (constraints.hasBoundedHeight) Dimension(constraints.maxHeight) else Dimension.Undefined
                        )
                    )
                }
            }
            // Only a Data state reaches downstream. A read failure is rethrown to the collector.
            1 -> when (val state = value as State<*>) {
                is ReadException<*> -> throw state.readException
                is Data<*> -> downstream.emit(state.value)
                is Final<*>, is UnInitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                else -> throw NoWhenBranchMatchedException()
            }
            2 -> {
                val size = value as androidx.compose.ui.geometry.Size
                val result = when {
                    size.isUnspecified -> Size.ORIGINAL
                    // Both sides must round to at least one pixel. A width of 120.6 becomes 121,
                    // an infinite side becomes Undefined, and a 0.4-wide size gives null.
                    size.width >= 0.5 && size.height >= 0.5 -> Size(
                        width = if (size.width.isFinite()) Dimension(size.width.roundToInt()) else Dimension.Undefined,
                        height = if (size.height.isFinite()) Dimension(size.height.roundToInt()) else Dimension.Undefined
                    )
                    else -> null
                }
                if (result != null) {
                    downstream.emit(result)
                }
            }
        }
    }
}
