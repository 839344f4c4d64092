/*
 * Renders one cell of a lazy language grid: it takes the language at index, marks it selected when
 * its code equals selectedLanguageCode, and hands LanguageSelectionItem a click callback.
 */
package com.renrolin.keyboard.ime.translation

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

@Composable
internal fun LazyGridItemScope.LanguageSelectionItemContent(
    items: List<AppLanguage>,
    viewModel: multilingualImeViewModel,
    selectedLanguageCode: String,
    onLanguageSelected: (AppLanguage) -> Unit,
    index: Int
) {
    // index must lie within items, or the list access throws IndexOutOfBoundsException.
    val appLanguage = items[index]
    val isSelected = appLanguage.code == selectedLanguageCode
    // Keyed on the callback and the language, so recompositions reuse one lambda until either of
    // them changes.
    val onClick = remember(onLanguageSelected, appLanguage) {
        { onLanguageSelected(appLanguage) }
    }
    LanguageSelectionItem(viewModel, appLanguage, isSelected, onClick)
}
