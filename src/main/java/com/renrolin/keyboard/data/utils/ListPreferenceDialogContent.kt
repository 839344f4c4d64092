package com.renrolin.keyboard.data.utils

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry

/**
 * Has the shape of a restartable composable call: it takes the Composer and a changed mask, then
 * forwards its stored arguments to ListPreferenceDialogOnly.
 */
class ListPreferenceDialogContent(
    private val data: AbstractPreferenceData<*>,
    private val data1: AbstractPreferenceData<*>,
    private val label: String,
    private val list: List<ListPreferenceEntry<Enum<*>>>,
    private val list1: List<ListPreferenceEntry<*>>,
    strings: DialogPrefStrings,
    private val onDismiss: () -> Unit,
    private val flags: Int,
    private val flags1: Int,
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // p2 is ignored. Bit 0 is set on the stored flags, so the call runs in full instead of
        // skipping on unchanged arguments.
        AppUtils.ListPreferenceDialogOnly(
            data,
            data1,
            label,
            list,
            list1,
            onDismiss,
            p1,
            Updater.updateChangedFlags(flags or 0b1),
            flags1,
        )
    }
}
