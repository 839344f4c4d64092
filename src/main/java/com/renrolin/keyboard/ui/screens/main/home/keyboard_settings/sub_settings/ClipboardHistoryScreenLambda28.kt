package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.content.Context
import android.os.Build

import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.Scale
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.AppPrefs.Clipboard

import dev.garroren.jetpref.datastore.model.BooleanPreferenceData

import kotlin.collections.MapsKt__MapsKt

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
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composerArg: Any?, changed: Any?): Any? {
        val unit = Unit
        val companion = Modifier.Companion
        when (switchingField) {
            0 -> {
                val composer = composerArg as GapComposer
                val changedFlags = changed as Int
                // The body runs or is skipped depending on bit 0 of changed and on whether changed
                // masked with 0x51 equals 16. For example, changed = 0x11 gives 0x11 after
                // masking, which is not 16. When the body is skipped, skipToGroupEnd keeps the
                // previous output.
                if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x51) != 16)) {
                    val modifier = OffsetKt.`padding_VpY3zN4$default`(
                        SizeKt.fillMaxWidth(companion, 1.0f), 0.0f,
                        MapsKt__MapsKt.getSdp(4, composer), 1
                    )
                    val policy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused. Every startReusableNode here is paired with a later
                    // composer.end(true).
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The node updaters run after the node is created or reused and before any
                    // child rows are emitted.
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    ClipboardHistoryScreenKt.ClipboardSwitchRow(
                        prefs.clipboard.suggestionCandidateShowName,
                        zaa.stringResource(R.string.enable_clipboard_history, composer),
                        zaa.stringResource(R.string.pref__clipboard__enable_clipboard_history__summary, composer),
                        R.drawable.ic_enable_clipboard, false, false, composer, 8, 48
                    )
                    // Entering combines a vertical expand with a fade-in; exiting mirrors it with
                    // a shrink and a fade-out. The blocks below reuse the same pair.
                    val enterTransition = EnterExitTransitionKt.`expandVertically$default`(null, null, 15)
                        .plus(EnterExitTransitionKt.`fadeIn$default`(null, 3))
                    val exitTransition = EnterExitTransitionKt.`shrinkVertically$default`(null, null, 15)
                        .plus(EnterExitTransitionKt.`fadeOut$default`(null, 3))
                    val visible = showSuggestions
                    Scale.`AnimatedVisibility$1`(
                        visible, null, enterTransition, exitTransition, null,
                        Expect_jvmKt.rememberComposableLambda(
                            1542523148,
                            ClipboardHistoryScreenLambda28(prefs, visible, showSensitive, showLimit, showRecent, context, 1),
                            composer
                        ),
                        composer, 1600518
                    )
                    // Closes the node started by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                val composer = composerArg as GapComposer
                val policy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Start, composer, 0)
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalScope()
                val materializedModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                val clipboard: Clipboard = prefs.clipboard
                // This cast throws ClassCastException if preferredSkinTone is not a
                // BooleanPreferenceData. The same applies to the other preference casts below.
                val preferredSkinTone = clipboard.preferredSkinTone as BooleanPreferenceData
                val cleanUpLabel = zaa.stringResource(R.string.pref__clipboard__clean_up_old__label, composer)
                val cleanUpSummary = zaa.stringResource(R.string.automatically_remove_old_clipboard_items, composer)
                // Every row and nested block in this column takes its enabled state from the
                // parent's visibility flag.
                val enabled = showSuggestions
                ClipboardHistoryScreenKt.ClipboardSwitchRow(
                    preferredSkinTone, cleanUpLabel, cleanUpSummary,
                    R.drawable.ic_clean_old_clipboard, enabled, false, composer, 8, 32
                )
                val cleanUpEnter = EnterExitTransitionKt.`expandVertically$default`(null, null, 15)
                    .plus(EnterExitTransitionKt.`fadeIn$default`(null, 3))
                val cleanUpExit = EnterExitTransitionKt.`shrinkVertically$default`(null, null, 15)
                    .plus(EnterExitTransitionKt.`fadeOut$default`(null, 3))
                // The last argument picks which sub-content ClipboardHistoryScreenLambda0 builds:
                // 0 here, 1 for the sensitive block, 2 for the limit block.
                val cleanUpContent = ClipboardHistoryScreenLambda0(prefs, enabled, showSensitive, context, 0)
                Scale.`AnimatedVisibility$1`(
                    showSensitive, null, cleanUpEnter, cleanUpExit, null,
                    Expect_jvmKt.rememberComposableLambda(-804911746, cleanUpContent, composer), composer, 1600518
                )
                // The sensitive-content switch only exists on Android 13 and newer
                if (Build.VERSION.SDK_INT >= 33) {
                    // Both SDK branches open a replace group, each with its own key, so the two
                    // layouts keep separate slots. The single end(false) after the if/else closes
                    // whichever group was opened.
                    composer.startReplaceGroup(-1411486495)
                    ClipboardHistoryScreenKt.ClipboardSwitchRow(
                        clipboard.historyData as BooleanPreferenceData,
                        zaa.stringResource(R.string.pref__clipboard__auto_clean_sensitive__label, composer), "",
                        R.drawable.ic_auto_clean_sensitive, enabled, true, composer, 197000, 0
                    )
                    val sensitiveEnter = EnterExitTransitionKt.`expandVertically$default`(null, null, 15)
                        .plus(EnterExitTransitionKt.`fadeIn$default`(null, 3))
                    val sensitiveExit = EnterExitTransitionKt.`shrinkVertically$default`(null, null, 15)
                        .plus(EnterExitTransitionKt.`fadeOut$default`(null, 3))
                    val sensitiveContent = ClipboardHistoryScreenLambda0(prefs, enabled, showLimit, context, 1)
                    Scale.`AnimatedVisibility$1`(
                        showLimit, null, sensitiveEnter, sensitiveExit, null,
                        Expect_jvmKt.rememberComposableLambda(-1533834237, sensitiveContent, composer), composer,
                        1600518
                    )
                } else {
                    composer.startReplaceGroup(-1431204820)
                }
                // This must stay outside the if/else so that exactly one end matches either
                // startReplaceGroup.
                composer.end(false)
                ClipboardHistoryScreenKt.ClipboardSwitchRow(
                    clipboard.historyPinnedUpdateStrategy as BooleanPreferenceData,
                    zaa.stringResource(R.string.pref__clipboard__limit_history_size__label, composer),
                    zaa.stringResource(R.string.set_maximum_number_of_clipboard_items, composer),
                    R.drawable.ic_limit_history_clipbaord, enabled, false, composer, 8, 32
                )
                val limitEnter = EnterExitTransitionKt.`expandVertically$default`(null, null, 15)
                    .plus(EnterExitTransitionKt.`fadeIn$default`(null, 3))
                val limitExit = EnterExitTransitionKt.`shrinkVertically$default`(null, null, 15)
                    .plus(EnterExitTransitionKt.`fadeOut$default`(null, 3))
                val limitContent = ClipboardHistoryScreenLambda0(prefs, enabled, showRecent, context, 2)
                Scale.`AnimatedVisibility$1`(
                    showRecent, null, limitEnter, limitExit, null,
                    Expect_jvmKt.rememberComposableLambda(302831015, limitContent, composer), composer, 1600518
                )
                ClipboardHistoryScreenKt.ClipboardSwitchRow(
                    clipboard.historyRecentUpdateStrategy as BooleanPreferenceData,
                    zaa.stringResource(R.string.pref__clipboard__clear_primary_clip_deletes_last_item__label, composer),
                    zaa.stringResource(R.string.remove_items_from_history_when_clearing_clipboard, composer),
                    R.drawable.ic_clear_clipboard_history, enabled, false, composer, 8, 32
                )
                // Closes the column node opened at the start of this branch.
                composer.end(true)
                return unit
            }
        }
    }
}
