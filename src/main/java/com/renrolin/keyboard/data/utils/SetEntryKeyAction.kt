/*
 * Callable that writes the given entry's key into the shared MutableState, so anything reading
 * that state recomposes with the new selection.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.MutableState
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry

class SetEntryKeyAction(
    private val entry: ListPreferenceEntry<*>,
    private val state: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        state.value = entry.key
    }
}
