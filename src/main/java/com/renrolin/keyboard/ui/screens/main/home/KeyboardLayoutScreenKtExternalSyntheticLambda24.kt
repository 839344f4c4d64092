package com.renrolin.keyboard.ui.screens.main.home

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda24`(
    @JvmField val action: () -> Unit,
    @JvmField val classId: Int
) : () -> Unit {
    /**
     * Runs the captured action once per call, whichever classId is set.
     */
    public override fun invoke() {
        when (classId) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
    }
}
