/*
 * Builds one clipboard slider settings row for a Compose screen, picked by an integer variant. The
 * class captures the preferences, two gating flags, a context and the variant. Each call to invoke
 * wraps a single ClipboardSliderRow in a Column. The row is bound to an integer preference, a
 * label string, an icon and a value-text function built from the context.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenKtExternalSyntheticLambda10

import dev.garroren.jetpref.datastore.model.IntPreferenceData

/**
 * The row is interactive only when enabled and available are both true, and context is used only
 * to build the value-text function.
 */
class ClipboardHistoryScreenKtExternalSyntheticLambda0(
    val prefs: AppPrefs,
    val enabled: Boolean,
    val available: Boolean,
    val context: Context,
    val variant: Int,
) {

    /**
     * Variant 0 and 1 pick their own row, and any other value falls to the last branch.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> {
                Column {
                // Arguments follow the order preference, label, icon, value text, min, max, step,
                // enabled, as in the sibling row call, so this slider runs from 0 to 120 in steps
                // of 5.
                ClipboardSliderRow(
                    prefs.clipboard.historyPinnedMaxSize,
                    stringResource(R.string.pref__clipboard__clean_up_after__label),
                    R.drawable.ic_clean_old_clipboard,
                    { AboutAppScreenKtExternalSyntheticLambda10(context, 4)(it) }, 0, 120, 5, enabled && available
                )
                }
            }
            1 -> {
                Column {
                val prefPath2: IntPreferenceData = prefs.clipboard.historyRecentMaxSize
                val stringResource2 = stringResource(R.string.pref__clipboard__auto_clean_sensitive_after__label)
                // Each slider value is forwarded to a formatter made from the context with the
                // number 3, inside a composable lambda.
                val aboutAppScreenKtExternalSyntheticLambda102: @Composable (Int) -> String = { AboutAppScreenKtExternalSyntheticLambda10(context, 3)(it) }
                val rowEnabled = enabled && available
                // Only this branch passes a ninth argument, which is true on API level 33 or
                // newer; the other branches leave it at its default. The range here is 0 to 300 in
                // steps of 10.
                ClipboardSliderRow(
                    prefPath2, stringResource2,
                    R.drawable.ic_auto_clean_sensitive, aboutAppScreenKtExternalSyntheticLambda102, 0, 300, 10, rowEnabled,
                    Build.VERSION.SDK_INT >= 33
                )
                }
            }
            else -> {
                Column {
                // This slider starts at 5 rather than 0, so the range is 5 to 100 in steps of 5.
                ClipboardSliderRow(
                    prefs.clipboard.suggestionQueryMinLength,
                    stringResource(R.string.pref__clipboard__max_history_size__label),
                    R.drawable.ic_max_history_size, { AboutAppScreenKtExternalSyntheticLambda10(context, 5)(it) },
                    5, 100, 5, enabled && available
                )
                }
            }
        }
    }
}
