package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.buildUi
import kotlinx.coroutines.CoroutineScope

/**
 * The back action of the user dictionary toolbar: from a language's words back to the language
 * list (reloaded), and from the list out of the screen.
 */
class SplashScreenToolbarAction(
    val controller: NavHostController,
    val currentLocale: MutableState<*>,
    val scope: CoroutineScope,
    val type: UserDictionaryType,
    val manager: DictionaryManager,
    val wordsList: MutableState<*>,
    val languageList: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (currentLocale.value != null) {
            (currentLocale as MutableState<Any?>).value = null
            buildUi(currentLocale, wordsList, languageList, manager, type, scope)
        } else {
            controller.popBackStack()
        }
    }
}
