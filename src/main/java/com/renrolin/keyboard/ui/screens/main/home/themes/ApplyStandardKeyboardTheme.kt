package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.KeyboardItemCard
import com.renrolin.keyboard.data.utils.themes.applyNeonThemeVariant0
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/** Applies a standard (default day or night) theme card, with no theme selected in the lists. */
fun applyStandardKeyboardTheme(viewModel: multilingualImeViewModel, context: Context, item: KeyboardItemCard) {
    viewModel.applyNeonThemeVariant0(-1, context.getString(R.string.none), item)
}
