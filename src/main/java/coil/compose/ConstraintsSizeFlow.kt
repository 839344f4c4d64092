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
            1 -> 2
            2 -> 11
            3 -> 12
            4 -> 14
            5 -> 15
            6 -> 16
            7 -> 17
            8 -> 18
            9 -> 19
            10 -> 20
            else -> 21
        }
        upstream.collect(ConstraintsSizeFlowCollector(collector, collectorId))
    }
}
