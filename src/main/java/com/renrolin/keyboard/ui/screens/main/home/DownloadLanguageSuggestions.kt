package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionDownloadWorker
import com.renrolin.keyboard.core.suggestion.download.SuggestionLanguage
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import dagger.hilt.android.EntryPointAccessors

/**
 * Downloads a language's suggestions unless they are stored already (the body of the merged
 * LaunchFutureContinuation's classId 21, which calls this): the start is logged, then the
 * download is queued.
 */
suspend fun downloadLanguageSuggestions(context: Context, languageCode: String, languageName: String) {
    val applicationContext = context.applicationContext
    val repository =
        EntryPointAccessors.fromApplication(applicationContext, WorkEntryPoint::class.java)
            .suggestionRepository()
    val impl = repository as SuggestionRepositoryImpl
    val alreadyPresent = impl.hasSavedSuggestions(languageCode)
    // The download starts only when the repository check returns false; the URL is the
    // configured base with the language code appended, e.g. base + "fr".
    if (!alreadyPresent) {
        EventsManager.logEvent(
            "KeyboardLanguages",
            "language_download_started",
            Pair("language_name", languageName),
        )
        startDownload(
            context,
            SuggestionLanguage(languageCode, languageName, AppConfig.others.suggestionsUrl + languageCode),
        )
    }
}

/**
 * Queues the download of [language]'s suggestions from its url. One download per locale: a
 * second request while one is queued or running is dropped. The tag "suggestion_download_<locale>"
 * lets screens follow it.
 */
fun startDownload(context: Context, language: SuggestionLanguage) {
    val request =
        OneTimeWorkRequestBuilder<KeyboardSuggestionDownloadWorker>()
            .setInputData(workDataOf("locale" to language.locale, "language_name" to language.languageName, "url" to language.url))
            .addTag("suggestion_download")
            .addTag("suggestion_download_${language.locale}")
            .build()
    WorkManager.getInstance(context)
        .enqueueUniqueWork("suggestion_download_${language.locale}", ExistingWorkPolicy.KEEP, request)
}
