package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

// The ninth constructor argument is accepted but not kept.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val primaryPreference: AbstractPreferenceData<*>?,
    @JvmField val secondaryPreference: AbstractPreferenceData<*>?,
    @JvmField val title: String?,
    @JvmField val iconId: Int,
    @JvmField val valueFormatter: Function3<*, *, *, *>?,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
    @JvmField val secondaryMin: Int,
    unused: Int,
    @JvmField val step: Int,
    @JvmField val primaryLabel: String?,
    @JvmField val secondaryLabel: String?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) : (GapComposer, Int) -> Unit {
    /**
     * Every field except the unused ninth argument is forwarded in constructor order. Renaming or
     * reordering fields must keep that order.
     */
    public override fun invoke(
        composer: GapComposer,
        flags: Int
    ) {
        // Forces bit 0 so the recalled item runs: changed 0 becomes 1.
        val updateChangedFlags = Updater.updateChangedFlags(changed or 1)
        // defaultFlags is passed through unchanged; only changed is recomputed.
        KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(primaryPreference, secondaryPreference, title, iconId,
            valueFormatter, minValue, maxValue, secondaryMin, step, primaryLabel, secondaryLabel,
            composer, updateChangedFlags, defaultFlags)
    }
}
