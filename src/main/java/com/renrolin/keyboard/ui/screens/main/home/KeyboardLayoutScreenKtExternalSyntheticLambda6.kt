/*
 * Holds every argument for one KeyboardLayoutPreferenceItem call and replays that call when
 * invoked during composition.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.Composable

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

// The ninth constructor argument is accepted but not kept.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda6`(
    @JvmField val primaryPreference: AbstractPreferenceData<Int>,
    @JvmField val secondaryPreference: AbstractPreferenceData<Int>?,
    @JvmField val title: String,
    @JvmField val iconId: Int,
    @JvmField val valueFormatter: @Composable (Int) -> String,
    @JvmField val minValue: Int,
    @JvmField val maxValue: Int,
    @JvmField val secondaryMin: Int,
    unused: Int,
    @JvmField val step: Int,
    @JvmField val primaryLabel: String?,
    @JvmField val secondaryLabel: String?,
    @JvmField val changed: Int,
    @JvmField val defaultFlags: Int
) {
    /**
     * Forwards eleven stored values in declared order: the primary and optional secondary
     * preference, title, icon, formatter, minimum, maximum, secondary minimum, step and two
     * optional labels.
     */
    @Composable
    operator fun invoke() {
        KeyboardLayoutPreferenceItem(primaryPreference, secondaryPreference, title, iconId,
            valueFormatter, minValue, maxValue, secondaryMin, step, primaryLabel, secondaryLabel)
    }
}
