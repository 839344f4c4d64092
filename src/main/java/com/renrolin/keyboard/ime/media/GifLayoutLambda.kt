package com.renrolin.keyboard.ime.media

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.SuggestionViewModel

/**
 * Hosts the GIF or sticker input layout inside a composition.
 */
class GifLayoutLambda(
    private val viewModel: SuggestionViewModel,
    private val predictionViewModel: SuggestionPredictionViewModel,
    // Passed in by callers but not read
    changed: Int,
    private val classId: Int
) : Function2<Any, Int, Unit> {
    override fun invoke(
        it: Any,
        flags: Int
    ) {
        // The first argument must be a GapComposer; anything else throws.
        val composer = it as GapComposer
        // 0 and 1 show GIFs; 2 and any other value show stickers. The incoming flags are not
        // passed on, so fixed flags are used for every call.
        when (classId) {
            0 -> FakeCursorKt.GifInputLayout(viewModel, predictionViewModel, composer, Updater.updateChangedFlags(73))
            1 -> FakeCursorKt.GifInputLayout(viewModel, predictionViewModel, composer, Updater.updateChangedFlags(73))
            2 -> FakeCursorKt.StickersInputLayout(viewModel, predictionViewModel, composer, Updater.updateChangedFlags(73))
            else -> FakeCursorKt.StickersInputLayout(viewModel, predictionViewModel, composer, Updater.updateChangedFlags(73))
        }
    }
}
