package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.MutableState
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

/**
 * Shared click action; [classId] selects what it does. 0: the Ok button of the list preference
 * dialog, which stores the chosen value, sets the linked switch preference (if any) to the
 * pending switch value, then closes the dialog.
 */
class PreferenceComponentsLambda13(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val classId: Int,
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = first as AbstractPreferenceData<Any>
                @Suppress("UNCHECKED_CAST")
                val switchData = second as AbstractPreferenceData<Boolean>?
                @Suppress("UNCHECKED_CAST")
                val onDismiss = third as () -> Unit
                val selectedValue = fourth as MutableState<*>
                val pendingValue = fifth as MutableState<*>
                // Nothing is written while no entry is selected.
                selectedValue.value?.let { data.set(it) }
                switchData?.set(pendingValue.value as Boolean)
                onDismiss()
            }
        }
    }
}
