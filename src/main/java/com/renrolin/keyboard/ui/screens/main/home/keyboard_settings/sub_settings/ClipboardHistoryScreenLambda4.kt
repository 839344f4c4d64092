package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

/** Recomposition entry point that re-invokes [ClipboardHistoryScreenKt.ClipboardSwitchRow]. */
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
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val unit = Unit
        val dirtyFlags = dirty
        // Both branches make the same call with the same arguments, so switchingField does not
        // change what gets composed.
        when (switchingField) {
            0 -> {
                val composer = composerArg as GapComposer
                // OR-ing in 1 sets the lowest bit of the dirty flags before they are passed on;
                // dirty1 is forwarded unchanged.
                val updateChangedFlags = Updater.updateChangedFlags(dirtyFlags or 1)
                ClipboardHistoryScreenKt.ClipboardSwitchRow(
                    pref, title, explanation, placeholderIconResId, indent, isExpanded, composer,
                    updateChangedFlags, dirty1
                )
                return unit
            }
            else -> {
                val composer = composerArg as GapComposer
                val updateChangedFlags = Updater.updateChangedFlags(dirtyFlags or 1)
                ClipboardHistoryScreenKt.ClipboardSwitchRow(
                    pref, title, explanation, placeholderIconResId, indent, isExpanded, composer,
                    updateChangedFlags, dirty1
                )
                return unit
            }
        }
    }
}
