package com.renrolin.keyboard.domain.repository

import com.renrolin.keyboard.core.notification.NotificationHelper
import com.renrolin.keyboard.core.suggestion.download.SuggestionLanguage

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
}
