/*
 * Composable block that forwards to one panel or layout of the IME, chosen by classId, always
 * passing the stored view model and the composer taken from obj1. Values 0 to 7 each select one
 * composable, and any other value falls through to TranslationInputLayout. The changed flags
 * handed on are fixed for each branch through Updater.updateChangedFlags: 9 for most branches, 73
 * for the candidates row and the main row, and 65 for the quick actions editor.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.renrolin.keyboard.ime.smartbar.MultilingualCandidatesRowKt
import com.renrolin.keyboard.ime.smartbar.MultilingualSmartbarKt
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsEditorPanelKt
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsOverflowPanelKt
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlin.collections.CollectionsKt__IterablesKt

class MediaInputLayoutLambda3 : Function2<Any?, Any?, Any?> {
    private val classId: Int
    private val viewModel: multilingualImeViewModel

    /**
     * classId is fixed at 6 here, so an object built this way always renders
     * QuickActionsEditorPanel.
     */
    constructor(modifier: Modifier, viewModel: multilingualImeViewModel, int: Int) {
        this.classId = 6
        this.viewModel = viewModel
    }

    /**
     * classId is taken as given; values outside 0 to 7 render TranslationInputLayout.
     */
    constructor(viewModel: multilingualImeViewModel, int: Int, classId: Int) {
        this.classId = classId
        this.viewModel = viewModel
    }

    constructor(
        viewModel: multilingualImeViewModel,
        modifier: Modifier,
        int: Int,
        classId: Int
    ) {
        this.classId = classId
        this.viewModel = viewModel
    }

    override fun invoke(obj1: Any?, obj2: Any?): Any? {
        val unit = Unit
        // A first argument that is not a GapComposer throws ClassCastException before any branch
        // runs.
        val composer = obj1 as GapComposer
        when (this.classId) {
            0 ->
                FakeCursorKt.MediaInputLayout(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(9)
                )
            1 ->
                CollectionsKt__IterablesKt.SelectSubtypePanel(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(9)
                )
            2 ->
                MultilingualCandidatesRowKt.MultilingualCandidatesRow(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(73)
                )
            3 ->
                MultilingualSmartbarKt.MultilingualSmartbar(this.viewModel, composer, Updater.updateChangedFlags(9))
            4 ->
                MultilingualSmartbarKt.SmartbarMainRow(this.viewModel, composer, Updater.updateChangedFlags(73))
            5 ->
                MultilingualSmartbarKt.SmartbarSecondaryRow(this.viewModel, composer, Updater.updateChangedFlags(9))
            6 ->
                QuickActionsEditorPanelKt.QuickActionsEditorPanel(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(65)
                )
            7 ->
                QuickActionsOverflowPanelKt.QuickActionsOverflowPanel(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(9)
                )
            else ->
                CollectionsKt__IterablesKt.TranslationInputLayout(
                    this.viewModel,
                    composer,
                    Updater.updateChangedFlags(9)
                )
        }
        return unit
    }
}
