/*
 * Keeps the six values of one ClipboardSwitchRow call as fields and passes them back in the same
 * order each time it is invoked.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import androidx.compose.runtime.Composable

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

/** Recomposition entry point that re-invokes [ClipboardSwitchRow]. */
class ClipboardHistoryScreenLambda4(
    val pref: AbstractPreferenceData<Boolean>,
    val title: String,
    val explanation: String,
    val placeholderIconResId: Int,
    val indent: Boolean,
    val isExpanded: Boolean,
    val dirty: Int,
    val dirty1: Int,
    val switchingField: Int,
) {

    @Composable
    operator fun invoke() {
        // Both branches make the identical call, so switchingField does not change what is drawn.
        when (switchingField) {
            0 -> {
                ClipboardSwitchRow(pref, title, explanation, placeholderIconResId, indent, isExpanded)
            }
            else -> {
                ClipboardSwitchRow(pref, title, explanation, placeholderIconResId, indent, isExpanded)
            }
        }
    }
}
