/*
 * Holds two helpers for the sticker panel: one binds its arguments into a composable lambda that
 * draws StickersHeaderRow, and the other is a suspend effect that either loads trending stickers
 * or focuses the search field, using the same view model and focus requester.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

internal fun stickersHeaderRowContent(
    viewModel: multilingualImeViewModel,
    isSearchEnabled: Boolean,
    stickerCategory: MutableState<String>,
    focusRequester: FocusRequester,
    interactionSource: MutableInteractionSource,
    alpha: Float,
    onInput: (String) -> Unit
): @Composable () -> Unit = {
    StickersHeaderRow(
        viewModel,
        isSearchEnabled,
        stickerCategory,
        focusRequester,
        interactionSource,
        alpha,
        onInput
    )
}

internal suspend fun stickersInputLayoutEffect(
    isSearchEnabled: Boolean,
    stickerCategory: MutableState<String>,
    gifQueryState: State<String>,
    viewModel: multilingualImeViewModel,
    focusRequester: FocusRequester
) {
    if (!isSearchEnabled) {
        // Trending stickers load only when neither the Recent category nor a typed query is
        // showing; for example, category "Recent" with an empty query fetches nothing.
        if (stickerCategory.value != "Recent" && gifQueryState.value.isEmpty()) {
            viewModel.fetchTrendingStickers()
        }
    } else {
        focusRequester.requestFocus()
    }
}
