package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Re-invokes ClipboardSliderRow with the captured arguments on recomposition.
class ClipboardHistoryScreenKtExternalSyntheticLambda11(
    val preference: AbstractPreferenceData<Int>,
    val label: String,
    val iconRes: Int,
    val valueText: Function3<Any?, Any?, Any?, Any?>,
    val min: Int,
    val max: Int,
    val step: Int,
    val enabled: Boolean,
    val extraFlag: Boolean,
    changed: Int,
    val defaultFlags: Int,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * obj is the composer and obj2 is ignored. Both branches make the same call with the captured
     * row arguments.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        when (variant) {
            0 -> {
                val gapComposer = obj as GapComposer
                // 1794057 is the row's usual flag value 1794056 with its low bit set. The captured
                // changed value is not passed on.
                val updateChangedFlags = Updater.updateChangedFlags(1794057)
                ClipboardHistoryScreenKt.ClipboardSliderRow(preference, label, iconRes, valueText, min, max, step, enabled, extraFlag, gapComposer, updateChangedFlags, defaultFlags)
            }
            else -> {
                val gapComposer2 = obj as GapComposer
                val updateChangedFlags2 = Updater.updateChangedFlags(1794057)
                ClipboardHistoryScreenKt.ClipboardSliderRow(preference, label, iconRes, valueText, min, max, step, enabled, extraFlag, gapComposer2, updateChangedFlags2, defaultFlags)
            }
        }
        return Unit
    }
}
