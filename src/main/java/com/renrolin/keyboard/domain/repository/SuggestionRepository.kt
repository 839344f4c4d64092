package com.renrolin.keyboard.domain.repository

import com.renrolin.keyboard.core.notification.NotificationHelper
import com.renrolin.keyboard.core.suggestion.download.SuggestionLanguage
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale

/**
 * The keyboard's word suggestions per language: learned words, lookups, and the download of a
 * language's suggestions.
 */
interface SuggestionRepository {
    suspend fun learnWord(languageLocale: String, word: String)

    suspend fun deleteWord(languageLocale: String, word: String)

    suspend fun wordsMatching(languageLocale: String, word: String): List<String>

    suspend fun hasSavedSuggestions(languageLocale: String): Boolean

    suspend fun deleteSuggestions(languageLocale: String)

    suspend fun downloadExtractSaveIfNeeded(
        language: SuggestionLanguage,
        notificationHelper: NotificationHelper,
        onProgress: suspend (percent: Int, status: String, eta: String?) -> Unit,
    )

    suspend fun fetchContextSuggestions(languageLocale: String, contextWord: String, query: String): List<String>

    /** The keyboard's active language: its suggestions' language code and its locale. */
    suspend fun setLanguage(language: String, locale: MultilingualLocale)

    /** Completions of [word], those that follow [context] first. */
    suspend fun getSuggestions(word: String, context: String?, languageLocale: String): List<String>

    /** The words that have followed [context]. */
    suspend fun getNextWordSuggestions(context: String, languageLocale: String): List<String>
}
