package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.Composable
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry

/**
 * Has the shape of a restartable composable call: it forwards its stored arguments to
 * ListPreferenceDialogOnly.
 */
class ListPreferenceDialogContent(
    private val data: AbstractPreferenceData<Any>,
    private val data1: AbstractPreferenceData<Boolean>?,
    private val label: String,
    private val list: List<ListPreferenceEntry<Any>>,
    private val list1: List<Any>?,
    private val strings: DialogPrefStrings,
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ListPreferenceDialogOnly(
            data,
            data1,
            label,
            list,
            list1,
            strings,
            onDismiss,
        )
    }
}
