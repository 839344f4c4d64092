/*
 * Renders one of several settings blocks chosen by classId, reading and binding preferences from
 * the shared AppPrefs. Ids 0 and 1 each show a top switch row, then an animated nested block built
 * by invoking a new instance of this class with id 2 or 3 and the same prefs and visible flag. Id
 * 2 shows a slider, id 3 shows two switch rows, and any other id shows an audio feedback row with
 * animated KeyboardLayoutScreenLambda37 content. The single visible flag both drives every
 * AnimatedVisibility here and is forwarded to nested rows.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenLambda37

import dev.garroren.jetpref.datastore.model.BooleanPreferenceData

import ir.kaaveh.sdpcompose.sdp

// Composable content shared by the clipboard and sound settings; classId selects which block is shown.
class ClipboardHistoryScreenLambda(
    private val prefs: AppPrefs,
    private val visible: Boolean,
    private val classId: Int,
) {

    // scope is the receiver (ColumnScope or AnimatedVisibilityScope) of the content lambda this stands for.
    @Suppress("UNUSED_PARAMETER")
    @Composable
    operator fun invoke(scope: Any) {
        // Only ids 0 and 1 recurse, into 2 and 3 respectively, and those branches create no
        // further instances, so nesting is at most one level deep. Any id outside 0..3, such as -1
        // or 4, falls through to the sound block.
        when (classId) {
            0 -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.sdp)
                Column(modifier = modifier) {
                    // The cast requires suggestionType to be a BooleanPreferenceData at runtime;
                    // otherwise composing this branch throws ClassCastException.
                    ClipboardSwitchRow(
                        prefs.clipboard.suggestionType as BooleanPreferenceData,
                        stringResource(R.string.pref__clipboard__suggestion_enabled__label),
                        stringResource(R.string.pref__clipboard__suggestion_enabled__summary),
                        R.drawable.ic_clipboard_suggestions
                    )
                    // When visible turns false the nested block shrinks and fades out, and it
                    // leaves composition only after that exit animation ends.
                    AnimatedVisibility(
                        visible = visible,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        // The nested instance receives the same visible value, so during the exit
                        // animation its rows are composed with visible false.
                        ClipboardHistoryScreenLambda(prefs, visible, 2)(this)
                    }
                }
            }
            1 -> {
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.sdp)
                Column(modifier = modifier) {
                    // Unlike id 0, this row binds historyEnabled directly without a cast.
                    ClipboardSwitchRow(
                        prefs.clipboard.historyEnabled,
                        stringResource(R.string.use_internal_clipboard),
                        stringResource(R.string.pref__clipboard__use_internal_clipboard__summary),
                        R.drawable.ic_internal_keyboard
                    )
                    AnimatedVisibility(
                        visible = visible,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        ClipboardHistoryScreenLambda(prefs, visible, 3)(this)
                    }
                }
            }
            2 -> {
                // No padding modifier here; when reached through id 0 this column already sits
                // inside that branch's padded column.
                Column {
                    // The lambda wraps a new `PremiumScreenKt$$ExternalSyntheticLambda9`(23) on
                    // each call and forwards its argument to it.
                    ClipboardSliderRow(
                        prefs.clipboard.suggestionCandidateMaxCount,
                        stringResource(R.string.limit_clipboard_suggestions),
                        R.drawable.ic_limit_clipboard,
                        { `PremiumScreenKt$$ExternalSyntheticLambda9`(23)(it) },
                        30,
                        300,
                        5,
                        visible
                    )
                }
            }
            3 -> {
                Column {
                    // The sync-from-system row is bound to suggestionEnabled and the
                    // sync-to-system row to suggestionUpdateHistory, and both rows receive the
                    // same visible flag.
                    val enabled = prefs.clipboard.suggestionEnabled
                    val visible1 = visible
                    ClipboardSwitchRow(
                        enabled,
                        stringResource(R.string.pref__clipboard__sync_from_system_clipboard__label),
                        stringResource(R.string.system_clipboard_updates_also_update_clipboard),
                        R.drawable.ic_sync_from_system,
                        visible1
                    )
                    ClipboardSwitchRow(
                        prefs.clipboard.suggestionUpdateHistory,
                        stringResource(R.string.pref__clipboard__sync_to_system_clipboard__label),
                        stringResource(R.string.clipboard_updates_also_update_system_clipboard),
                        R.drawable.ic_sync_to_syetem,
                        visible1
                    )
                }
            }
            else -> {
                // This block pads vertically but, unlike ids 0 and 1, does not fill the width.
                val modifier = Modifier
                    .padding(vertical = 4.sdp)
                Column(modifier = modifier) {
                    val inputFeedback = prefs.inputFeedback
                    // Both the activation mode and the enabled flag come from inputFeedback, and
                    // the displayed mode entries are built from InputFeedbackActivationMode with
                    // the "audio" key.
                    SoundVibListItemRow(
                        inputFeedback.audioActivationMode,
                        inputFeedback.audioEnabled,
                        stringResource(R.string.enable_audio_feedback),
                        R.drawable.ic_speaker_switch,
                        enumDisplayEntriesOf(InputFeedbackActivationMode::class, "audio"),
                        stringResource(R.string.pref__input_feedback__audio_enabled__summary_disabled)
                    )
                    AnimatedVisibility(
                        visible = visible,
                        enter = expandVertically() + fadeIn(),
                        exit = shrinkVertically() + fadeOut()
                    ) {
                        // The nested content gets the same prefs but not the visible flag; only
                        // the enclosing AnimatedVisibility reacts to it.
                        KeyboardLayoutScreenLambda37(prefs, 7).Content()
                    }
                }
            }
        }
    }
}
