package coil.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConstraintsSizeFlow(
    private val upstream: Flow<Any?>,
    private val classId: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each flow kind maps values with the matching collector kind.
        val collectorId = when (classId) {
            0 -> 0
            else -> 2
        }
        upstream.collect(ConstraintsSizeFlowCollector(collector, collectorId))
    }
}
