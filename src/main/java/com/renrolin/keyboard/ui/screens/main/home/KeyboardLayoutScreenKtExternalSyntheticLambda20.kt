/*
 * Wraps a Boolean callback and a current value as a no-argument action; every classId, 0, 1 or any
 * other, calls onChange with the negation, so current true sends false.
 */
package com.renrolin.keyboard.ui.screens.main.home

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda20`(
    @JvmField val classId: Int,
    @JvmField val onChange: (Boolean) -> Unit,
    @JvmField val current: Boolean
) : () -> Unit {
    public override fun invoke() {
        when (classId) {
            0 -> {
                onChange.invoke(!current)
            }
            1 -> {
                onChange.invoke(!current)
            }
            else -> {
                onChange.invoke(!current)
            }
        }
    }
}
