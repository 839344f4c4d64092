/*
 * Bundles up to four captured values with a branch number into one two-argument function object
 * that is called with a composer and an Int of change flags. invoke casts the four slots back to
 * the types its branch expects. It then forwards them to a screen or dialog composable, or, in
 * branch 1, emits a top-start Box-style layout node that holds a body and a context menu. Each
 * constructor fixes the branch and fills the slots, and the stored types must match what that
 * branch casts them to, or invoke throws ClassCastException.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda2`
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material3.`TooltipKt$$ExternalSyntheticLambda1`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.RulerKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda36`
import com.renrolin.keyboard.ui.nav.`StartNavKt$$ExternalSyntheticLambda2`
import com.renrolin.keyboard.ui.screens.main.home.AiTranslatorScreenKt
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

// Shared lambda class; classId selects which captured composable call is made.
class PreferenceComponentsLambda3 : Function2<Any?, Any?, Any?> {
    /**
     * Set once per instance; values 0 to 4 select their own branch and any other value falls
     * through to the MyThemesScreen branch.
     */
    val classId: Int
    /**
     * The slots are untyped, and which slot holds which argument differs per branch: branch 4
     * keeps categories in _p1 and the selected name in _p0, while branch 0 reads its label from
     * _p0.
     */
    val _p1: Any?
    val _p0: Any?
    val _p3: Any?
    val _p2: Any?

    override fun invoke(arg0: Any?, arg1: Any?): Any {
        when (classId) {
            0 -> {
                val label = _p0 as String
                val modifier = _p1 as Modifier
                val buttons = _p2 as Function2<*, *, *>
                val body = _p3 as ComposableLambdaImpl
                // This branch, like 2, 3, 4 and the default, ignores arg1 and passes a constant
                // through updateChangedFlags instead of the caller's flags.
                val composer = arg0 as GapComposer

                PreferenceDialogComponents(label, modifier, buttons, body, composer,
                    Updater.updateChangedFlags(3073))

                return Unit
            }
            1 -> {
                val modifier = _p1 as Modifier
                val state = _p0 as MutableState<*>
                val body = _p3 as ComposableLambdaImpl
                val provider = _p2 as BasicTextContextMenuProvider
                val composer = arg0 as GapComposer
                // Only this branch reads arg1, which carries the caller's change bits.
                val intValue = arg1 as Int

                // When the low two bits of arg1 equal 2 (for example arg1 = 6, since 6 and 3 = 2)
                // the second argument is false, letting the composer skip the body via
                // skipToGroupEnd; otherwise the node is emitted.
                if (composer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // rememberedValue yields Composer.Empty only the first time this slot is
                    // reached, so the positioning callback is built from state once and the same
                    // instance is reused on later recompositions.
                    var onPositioned = composer.rememberedValue()
                    val empty = Composer.Companion.Empty
                    if (onPositioned === empty) {
                        onPositioned = `BasicTextKt$$ExternalSyntheticLambda2`(state, 6)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val positionedModifier = RulerKt.onGloballyPositioned(modifier, onPositioned as Function1<*, *>)
                    val boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val locals = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, positionedModifier)
                    val constructor = ComposeUiNode.Companion.Constructor
                    // The node has to be started before createNode or useNode and its properties
                    // set afterwards; createNode runs while inserting, and otherwise the existing
                    // node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, boxPolicy, ComposeUiNode.Companion.SetMeasurePolicy)
                    Updater.set_impl(composer, locals, ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.Companion.SetModifier)
                    // body is composed inside this node ahead of the context menu, so both end up
                    // as children of the same node.
                    body.invoke(composer, 0)
                    // This second remembered slot is read after the first in the same order on
                    // every pass, so the dismiss callback is likewise created once from state.
                    var onDismiss = composer.rememberedValue()
                    if (onDismiss === empty) {
                        onDismiss = `TooltipKt$$ExternalSyntheticLambda1`(state, 9)
                        composer.updateRememberedValue(onDismiss)
                    }
                    provider.ContextMenu(onDismiss as Function0<*>, composer, 6)
                    // Closes the node opened by startReusableNode, which keeps the group structure
                    // balanced.
                    composer.end(true)
                } else {
                    // Nothing is emitted on this path, and the group's previous output is kept.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            2 -> {
                val title = _p0 as String
                val onDismiss = _p1 as Function0<*>
                val onLanguageSelected = _p2 as Function1<*, *>
                val selectedLanguage = _p3 as String
                val composer = arg0 as GapComposer

                // The title, the dismiss and selection callbacks and the currently selected
                // language are passed in slot order _p0 to _p3.
                AiTranslatorScreenKt.LanguageSelectionDialog(title, onDismiss, onLanguageSelected, selectedLanguage,
                    composer, Updater.updateChangedFlags(49))
                return Unit
            }

            3 -> {
                val prefs = _p0 as SharedPrefs
                val navController = _p1 as NavHostController
                val viewModel = _p2 as multilingualImeViewModel
                val callback = _p3 as `HomeNavKt$$ExternalSyntheticLambda36`
                val composer = arg0 as GapComposer

                KeyboardFontsScreenKt.KeyboardFontsScreen(prefs, navController, viewModel, callback, composer,
                    Updater.updateChangedFlags(585))

                return Unit
            }

            4 -> {
                // Branch 4 reads its slots out of order, with categories from _p1 and the selected
                // name from _p0, matching the dedicated constructor below.
                val categories = _p1 as List<*>
                val selected = _p0 as String
                val onSelect = _p2 as `StartNavKt$$ExternalSyntheticLambda2`
                val listState = _p3 as LazyListState
                val composer = arg0 as GapComposer

                MyThemesScreenKt.ThemeCategoryTabs(categories, selected, onSelect, listState, composer,
                    Updater.updateChangedFlags(7))

                return Unit
            }

            else -> {
                // Any classId not matched above, such as 5, ends up here.
                val navController = _p0 as NavHostController
                val viewModel = _p1 as multilingualImeViewModel
                val themesLoadingViewModel = _p2 as ThemesLoadingViewModel
                val callback = _p3 as `HomeNavKt$$ExternalSyntheticLambda36`
                val composer = arg0 as GapComposer

                MyThemesScreenKt.MyThemesScreen(navController, viewModel, themesLoadingViewModel, callback, composer,
                    Updater.updateChangedFlags(585))

                return Unit
            }
        }
    }

    /**
     * Selects branch 1 and puts modifier in _p1 and state in _p0, the slots that branch casts them
     * from.
     */
    constructor(
        modifier: Modifier,
        state: MutableState<*>,
        body: ComposableLambdaImpl,
        provider: BasicTextContextMenuProvider,
    ) {
        classId = 1

        _p1 = modifier

        _p0 = state

        _p3 = body

        _p2 = provider
    }

    /**
     * The slots are filled in argument order and id picks the branch, so callers must pass values
     * in the order that branch reads _p0 to _p3.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        flags: Int,
        id: Int) {
        classId = id

        _p0 = first

        _p1 = second

        _p2 = third
        _p3 = fourth
    }

    /**
     * Fixes branch 4 and stores categories in _p1 and selected in _p0, so the crossed read order
     * in invoke lines up.
     */
    constructor(
        categories: List<*>,
        selected: String,
        onSelect: `StartNavKt$$ExternalSyntheticLambda2`,
        listState: LazyListState,
        flags: Int) {
        classId = 4

        _p1 = categories

        _p0 = selected

        _p2 = onSelect
        _p3 = listState
    }
}
