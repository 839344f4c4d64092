/*
 * Renders one lazy-list row, choosing the layout by classId: 0 draws a language row and any other
 * id draws a user dictionary entry row. Both branches cast the item at the given index, so items
 * must hold the type that matches classId. A tap in either branch writes the tapped item into the
 * shared selectedLanguage state.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.stringRes
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryListItem

internal class AppLanguageItemContent(
    private val classId: Int,
    private val items: List<Any?>,
    private val selectedLanguage: MutableState<Any?>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(impl: LazyItemScope, index: Int) {
        when (this.classId) {
            0 -> {
                val language = items[index] as AppLanguage
                // Marked selected when the language codes match, so selectedLanguage must already
                // hold an AppLanguage or this cast fails.
                LanguageItem(
                    language,
                    language.code == (selectedLanguage.value as AppLanguage).code,
                    { selectedLanguage.value = language },
                )
            }
            else -> {
                val entry = items[index] as UserDictionaryEntry
                val shortcut = entry.shortcut
                // A null shortcut picks the frequency-only summary.
                val summaryRes = if (shortcut == null) {
                    R.string.settings__udm__word_summary_freq
                } else {
                    R.string.settings__udm__word_summary_freq_shortcut
                }
                // Named arguments for stringRes; shortcut is still passed when it is null.
                val args = arrayOf("freq" to entry.freq, "shortcut" to shortcut)
                DictionaryListItem(entry.word, stringRes(summaryRes, *args), R.drawable.ic_dictionary) { selectedLanguage.value = entry }
            }
        }
    }
}
