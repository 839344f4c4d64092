package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionDownloadWorker

/**
 * Queues the download of a language's suggestions; the worker takes the archive from
 * AppConfig.others.suggestionsUrl + locale. One download per locale: a second request while one
 * is queued or running is dropped. The tag "suggestion_download_<locale>" lets screens follow it.
 */
fun downloadLanguageSuggestions(context: Context, locale: String, languageName: String) {
    val request =
        OneTimeWorkRequestBuilder<KeyboardSuggestionDownloadWorker>()
            .setInputData(workDataOf("locale" to locale, "language_name" to languageName))
            .addTag("suggestion_download")
            .addTag("suggestion_download_$locale")
            .build()
    WorkManager.getInstance(context)
        .enqueueUniqueWork("suggestion_download_$locale", ExistingWorkPolicy.KEEP, request)
}
