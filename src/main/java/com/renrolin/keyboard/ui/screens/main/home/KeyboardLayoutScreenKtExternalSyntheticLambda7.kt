/*
 * Toggles a stored Boolean preference: every classId writes the negation of state.value into
 * primaryPreference and passes true as the second argument of set.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda7`(
    @JvmField val primaryPreference: AbstractPreferenceData<Boolean>,
    state: MutableState<Boolean>,
    @JvmField val classId: Int
) : () -> Unit {
    /**
     * Kept as a read-only view of the MutableState; the new value goes to the preference and not
     * to state, so state true writes false.
     */
    @JvmField
    val state: State<Boolean> = state

    public override fun invoke() {
        when (classId) {
            0 -> primaryPreference.set(!state.value, true)
            1 -> primaryPreference.set(!state.value, true)
            2 -> primaryPreference.set(!state.value, true)
            3 -> primaryPreference.set(!state.value, true)
            4 -> primaryPreference.set(!state.value, true)
            else -> primaryPreference.set(!state.value, true)
        }
    }
}
