/*
 * Builds the clipboard settings section at two levels. Case 0 draws the history switch, then
 * re-creates this class with case 1 inside an AnimatedVisibility driven by showSuggestions. Case 1
 * draws four switch rows in order, and each row but the last is followed by its own animated
 * block. Those blocks are shown by showSensitive, showLimit or showRecent, and their content comes
 * from ClipboardHistoryScreenKtExternalSyntheticLambda0 with selector 0, 1 or 2. All preference
 * state is read from prefs.clipboard, and the flags given to this class are only read, never
 * changed.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.content.Context
import android.os.Build

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.AppPrefs.Clipboard

import dev.garroren.jetpref.datastore.model.BooleanPreferenceData

import ir.kaaveh.sdpcompose.sdp

/**
 * Clipboard settings content: case 0 builds the top column with the history switch,
 * any other case builds the animated block of sub-settings shown below it.
 */
class ClipboardHistoryScreenLambda28(
    val prefs: AppPrefs,
    val showSuggestions: Boolean,
    val showSensitive: Boolean,
    val showLimit: Boolean,
    val showRecent: Boolean,
    val context: Context,
    val switchingField: Int,
) {

    @Composable
    operator fun invoke() {
        // Any value other than 0 takes the else branch, so 1 and every other number render the
        // same sub-settings.
        when (switchingField) {
            0 -> {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The top switch is bound to suggestionCandidateShowName and, unlike the rows
                    // in the other branch, is given no enabled flag.
                    ClipboardSwitchRow(
                        prefs.clipboard.suggestionCandidateShowName,
                        stringResource(R.string.enable_clipboard_history),
                        stringResource(R.string.pref__clipboard__enable_clipboard_history__summary),
                        R.drawable.ic_enable_clipboard
                    )
                    val enterTransition = expandVertically().plus(fadeIn())
                    val exitTransition = shrinkVertically().plus(fadeOut())
                    val visible = showSuggestions
                    // The nested instance receives showSuggestions as its enabled flag, so each
                    // row inside is passed the same value that controls this block's visibility.
                    // The other three flags are forwarded unchanged.
                    AnimatedVisibility(visible, enter = enterTransition, exit = exitTransition) {
                        ClipboardHistoryScreenLambda28(prefs, visible, showSensitive, showLimit, showRecent, context, 1)()
                    }
                }
            }
            else -> Column {
                val clipboard: Clipboard = prefs.clipboard
                // The cast throws ClassCastException if the preference is not a
                // BooleanPreferenceData, and the casts on the later rows behave the same way.
                val preferredSkinTone = clipboard.preferredSkinTone as BooleanPreferenceData
                val cleanUpLabel = stringResource(R.string.pref__clipboard__clean_up_old__label)
                val cleanUpSummary = stringResource(R.string.automatically_remove_old_clipboard_items)
                val enabled = showSuggestions
                ClipboardSwitchRow(
                    preferredSkinTone, cleanUpLabel, cleanUpSummary,
                    R.drawable.ic_clean_old_clipboard, enabled
                )
                val cleanUpEnter = expandVertically().plus(fadeIn())
                val cleanUpExit = shrinkVertically().plus(fadeOut())
                val cleanUpContent = ClipboardHistoryScreenKtExternalSyntheticLambda0(prefs, enabled, showSensitive, context, 0)
                // The block built with selector 0 appears under the clean-up row only while
                // showSensitive is true. It is built before AnimatedVisibility, so the lambda only
                // invokes it.
                AnimatedVisibility(showSensitive, enter = cleanUpEnter, exit = cleanUpExit) {
                    cleanUpContent()
                }
                // The sensitive-content switch only exists on Android 13 and newer
                if (Build.VERSION.SDK_INT >= 33) {
                    // This row passes an empty summary and an extra true argument that the other
                    // rows lack. Below API 33 neither this row nor the showLimit block is
                    // composed, so showLimit then has no effect.
                    ClipboardSwitchRow(
                        clipboard.historyData as BooleanPreferenceData,
                        stringResource(R.string.pref__clipboard__auto_clean_sensitive__label), "",
                        R.drawable.ic_auto_clean_sensitive, enabled, true
                    )
                    val sensitiveEnter = expandVertically().plus(fadeIn())
                    val sensitiveExit = shrinkVertically().plus(fadeOut())
                    val sensitiveContent = ClipboardHistoryScreenKtExternalSyntheticLambda0(prefs, enabled, showLimit, context, 1)
                    AnimatedVisibility(showLimit, enter = sensitiveEnter, exit = sensitiveExit) {
                        sensitiveContent()
                    }
                }
                ClipboardSwitchRow(
                    clipboard.historyPinnedUpdateStrategy as BooleanPreferenceData,
                    stringResource(R.string.pref__clipboard__limit_history_size__label),
                    stringResource(R.string.set_maximum_number_of_clipboard_items),
                    R.drawable.ic_limit_history_clipbaord, enabled
                )
                val limitEnter = expandVertically().plus(fadeIn())
                val limitExit = shrinkVertically().plus(fadeOut())
                // Selector 2 with showRecent controls the block under the limit row, following the
                // same pattern as selectors 0 and 1.
                val limitContent = ClipboardHistoryScreenKtExternalSyntheticLambda0(prefs, enabled, showRecent, context, 2)
                AnimatedVisibility(showRecent, enter = limitEnter, exit = limitExit) {
                    limitContent()
                }
                // The last row has no animated block after it.
                ClipboardSwitchRow(
                    clipboard.historyRecentUpdateStrategy as BooleanPreferenceData,
                    stringResource(R.string.pref__clipboard__clear_primary_clip_deletes_last_item__label),
                    stringResource(R.string.remove_items_from_history_when_clearing_clipboard),
                    R.drawable.ic_clear_clipboard_history, enabled
                )
            }
        }
    }
}
