package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.content.Context
import android.os.Build

import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenKtExternalSyntheticLambda10

import dev.garroren.jetpref.datastore.model.IntPreferenceData

import kotlin.jvm.functions.Function3

// Lays out a column holding one clipboard slider row; the variant picks which preference it edits.
class ClipboardHistoryScreenKtExternalSyntheticLambda0(
    val prefs: AppPrefs,
    val enabled: Boolean,
    val available: Boolean,
    val context: Context,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Only obj2 is used, as the composer; scope and obj3 are ignored. Variant 0 and 1 pick their
     * own row, and any other value falls to the last branch.
     */
    override fun invoke(scope: Any?, obj2: Any?, obj3: Any?): Any? {
        val companion = Modifier.Companion
        when (variant) {
            0 -> {
                val composer = obj2 as GapComposer
                // The column stacks its children from the top and aligns them to the start edge.
                val policy: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer, 0)
                // The key hash, the composition locals and the modifier are read before the node
                // starts, so they describe this position in the tree.
                val hashCode = composer.compositeKeyHashCode.hashCode()
                val currentScope: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                val materializedModifier: Modifier = AbsoluteAlignment.materializeModifier(composer, companion)
                val factory = ComposeUiNode.Companion.Constructor
                // Every branch must close this with composer.end(true), or the node groups go out
                // of step.
                composer.startReusableNode()
                // A layout node is created only while the composer is inserting. On recomposition
                // the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // Measure policy, locals and key hash are written first. The deactivated-node
                // check runs before the modifier is set last.
                Updater.set_impl(composer, policy, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(composer, currentScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.set_impl(composer, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
                // The slider runs from 0 to 120 in steps of 5, giving 25 steps. The row is
                // editable only when both enabled and available are true.
                ClipboardHistoryScreenKt.ClipboardSliderRow(
                    prefs.clipboard.historyPinnedMaxSize,
                    zaa.stringResource(R.string.pref__clipboard__clean_up_after__label, composer),
                    R.drawable.ic_clean_old_clipboard,
                    AboutAppScreenKtExternalSyntheticLambda10(context, 4), 0, 120, 5, enabled && available, false,
                    composer, 1794056, 256
                )
                composer.end(true)
            }
            1 -> {
                val composer2 = obj2 as GapComposer
                val policy2: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer2, 0)
                val hashCode = composer2.compositeKeyHashCode.hashCode()
                val currentScope: PersistentCompositionLocalHashMap = composer2.currentCompositionLocalScope()
                val materializedModifier: Modifier = AbsoluteAlignment.materializeModifier(composer2, companion)
                val factory2 = ComposeUiNode.Companion.Constructor
                composer2.startReusableNode()
                if (composer2.inserting) {
                    composer2.createNode(factory2)
                } else {
                    composer2.useNode()
                }
                Updater.set_impl(composer2, policy2, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(composer2, currentScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.set_impl(composer2, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(composer2, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(composer2, materializedModifier, ComposeUiNode.Companion.SetModifier)
                val prefPath2: IntPreferenceData = prefs.clipboard.historyRecentMaxSize
                val stringResource2 = zaa.stringResource(R.string.pref__clipboard__auto_clean_sensitive_after__label, composer2)
                val aboutAppScreenKtExternalSyntheticLambda102 = AboutAppScreenKtExternalSyntheticLambda10(context, 3)
                // If either flag is false, the row is shown but cannot be changed.
                val rowEnabled = enabled && available
                // The slider runs from 0 to 300 in steps of 10, giving 30 steps. The extra flag is
                // true only on API level 33 or higher.
                ClipboardHistoryScreenKt.ClipboardSliderRow(
                    prefPath2, stringResource2,
                    R.drawable.ic_auto_clean_sensitive, aboutAppScreenKtExternalSyntheticLambda102, 0, 300, 10, rowEnabled,
                    Build.VERSION.SDK_INT >= 33, composer2, 1794056, 0
                )
                composer2.end(true)
            }
            else -> {
                val composer3 = obj2 as GapComposer
                val policy3: ColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Top, Alignment.Companion.Start, composer3, 0)
                val hashCode = composer3.compositeKeyHashCode.hashCode()
                val currentScope: PersistentCompositionLocalHashMap = composer3.currentCompositionLocalScope()
                val materializedModifier: Modifier = AbsoluteAlignment.materializeModifier(composer3, companion)
                val factory3 = ComposeUiNode.Companion.Constructor
                composer3.startReusableNode()
                if (composer3.inserting) {
                    composer3.createNode(factory3)
                } else {
                    composer3.useNode()
                }
                Updater.set_impl(composer3, policy3, ComposeUiNode.Companion.SetMeasurePolicy)
                Updater.set_impl(composer3, currentScope, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                Updater.set_impl(composer3, hashCode, ComposeUiNode.Companion.SetCompositeKeyHash)
                Updater.reconcile_impl(composer3, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                Updater.set_impl(composer3, materializedModifier, ComposeUiNode.Companion.SetModifier)
                // The slider runs from 5 to 100 in steps of 5, giving 19 steps. The lower bound is
                // 5, not 0, unlike the other two rows.
                ClipboardHistoryScreenKt.ClipboardSliderRow(
                    prefs.clipboard.suggestionQueryMinLength,
                    zaa.stringResource(R.string.pref__clipboard__max_history_size__label, composer3),
                    R.drawable.ic_max_history_size, AboutAppScreenKtExternalSyntheticLambda10(context, 5),
                    5, 100, 5, enabled && available, false, composer3, 1794056, 256
                )
                composer3.end(true)
            }
        }
        // Unit is returned whichever branch ran.
        return Unit
    }
}
