/*
 * Deletes one word from a user dictionary, logs the deletion, clears the loading text and reloads
 * the screen's lists through buildUi.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import kotlinx.coroutines.CoroutineScope

suspend fun userDictionaryDelete(entry: UserDictionaryEntry,
                                 type: UserDictionaryType,
                                 manager: DictionaryManager,
                                 isShowNative: MutableState<Any?>,
                                 loadingText: MutableState<Any?>,
                                 scope: CoroutineScope,
                                 isLoading: MutableState<Any?>,
                                 context: MutableState<Any?>) {
    // When the type has no database, the dao is null and nothing is deleted, yet the event is
    // still logged and the lists rebuilt.
    val dao = userDictionaryDao(type, manager)
    dao?.delete(entry)
    // word_count is read before the reload, so it still counts the deleted word.
    EventsManager.logEvent(
        "DictionaryScreen",
        "dictionary_word_deleted",
        Pair("word_count", (isShowNative.value as List<Any>).size))
    loadingText.value = null
    // buildUi receives these states in its currentLocale, wordsList and languageList order.
    buildUi(isLoading, isShowNative, context,manager, type, scope)
}
