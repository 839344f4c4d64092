package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.buildUi
import kotlinx.coroutines.CoroutineScope

/**
 * Tap on a language row of the user dictionary's language list (ThemePreviewGridItemContent, class
 * id 14): that language becomes the current one and the list shows its words, as the user
 * dictionary screen's own rows do.
 */
class DictionaryLocaleSelection(
    private val scope: CoroutineScope,
    private val item: MultilingualLocale,
    private val locales: MutableState<*>,
    private val storageUiStateHolder: UserDictionaryType,
    private val localesSuspend: DictionaryManager,
    private val owner: MutableState<*>,
    private val localizedContext: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (locales as MutableState<MultilingualLocale?>).value = item
        buildUi(locales, owner, localizedContext, localesSuspend, storageUiStateHolder, scope)
    }
}
