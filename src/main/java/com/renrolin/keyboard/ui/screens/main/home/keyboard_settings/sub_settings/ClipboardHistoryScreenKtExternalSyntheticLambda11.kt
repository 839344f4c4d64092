/*
 * Stores the arguments of one slider row so that it can be composed again. Invoke forwards the
 * nine row arguments unchanged, in the order preference, label, icon, value text, min, max, step,
 * enabled and extra flag.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import androidx.compose.runtime.Composable

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

// Re-invokes ClipboardSliderRow with the captured arguments on recomposition.
class ClipboardHistoryScreenKtExternalSyntheticLambda11(
    val preference: AbstractPreferenceData<Int>,
    val label: String,
    val iconRes: Int,
    val valueText: @Composable (Int) -> String,
    val min: Int,
    val max: Int,
    val step: Int,
    val enabled: Boolean,
    val extraFlag: Boolean,
    changed: Int,
    val defaultFlags: Int,
    val variant: Int,
) {

    /**
     * Both branches make the same call with the captured row arguments.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                // extraFlag is always passed explicitly here, so the row never falls back to a
                // default for its ninth argument.
                ClipboardSliderRow(preference, label, iconRes, valueText, min, max, step, enabled, extraFlag)
            }
            else -> {
                ClipboardSliderRow(preference, label, iconRes, valueText, min, max, step, enabled, extraFlag)
            }
        }
    }
}
