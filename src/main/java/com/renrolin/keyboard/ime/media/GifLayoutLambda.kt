package com.renrolin.keyboard.ime.media

import androidx.compose.runtime.Composable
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
) {
    @Composable
    operator fun invoke() {
        // 0 and 1 show GIFs; 2 and any other value show stickers.
        when (classId) {
            0 -> GifInputLayout(viewModel, predictionViewModel)
            1 -> GifInputLayout(viewModel, predictionViewModel)
            2 -> StickersInputLayout(viewModel, predictionViewModel)
            else -> StickersInputLayout(viewModel, predictionViewModel)
        }
    }
}
