/*
 * Runs a background WorkManager job that downloads suggestion data for one language. The language
 * code, name and URL come from the work input, falling back to English and a URL built from the
 * configured base. Progress from the repository is republished as work progress. Cancellation is
 * rethrown, while any other failure ends the work with an error entry in its output and, if
 * allowed, a failure notification.
 */
package com.renrolin.keyboard.core.suggestion.download

import android.content.Context
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.domain.repository.SuggestionRepository

import kotlinx.coroutines.guava.await

import java.util.concurrent.CancellationException

class KeyboardSuggestionDownloadWorker(
    context: Context,
    params: WorkerParameters,
    private val repository: SuggestionRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val langCode = inputData.getString("locale") ?: "en"
        val langName = inputData.getString("language_name") ?: "English"
        // With no url key and locale "de", the URL is the configured suggestions base with "de"
        // appended directly, with no separator added.
        val url =
            inputData.getString("url")
                ?: "${AppConfig.others.suggestionsUrl}$langCode"

        val language =
            SuggestionLanguage(
                langCode,
                langName,
                url,
            )

        Log.d("SuggestionWorker", "Worker started for $langName")

        val notificationManager = SuggestionNotificationManager(applicationContext)

        // The download is reached through the concrete implementation type; a repository of any
        // other type throws here and takes the generic failure path below.
        try {
            (repository as SuggestionRepositoryImpl).downloadExtractSaveIfNeeded(
                language,
                notificationManager,
                onProgress = { progress, status, timeRemaining ->
                    val data =
                        workDataOf(
                            "progress" to progress,
                            "status" to status,
                            "time_remaining" to timeRemaining,
                            "language_name" to language.languageName,
                        )
                    setProgressAsync(data).await()
                },
            )
            Log.d("SuggestionWorker", "Worker completed for ${language.languageName}")
            return Result.success()
        } catch (e: Exception) {
            // Cancellation must propagate so WorkManager can stop the coroutine; catching it here
            // would turn a cancelled job into a reported result.
            if (e is CancellationException) {
                Log.d("SuggestionWorker", "Worker cancelled for ${language.languageName}")
                throw e
            }
            Log.e("SuggestionWorker", "Worker failed for ${language.languageName}: ${e.message}", e)
            val message = e.message ?: "Suggestion download failed"
            // Show a non-ongoing failure notification when notifications are allowed
            if (notificationManager.canShowNotification()) {
                val notification =
                    NotificationCompat.Builder(notificationManager.context, "suggestion_download_channel_v8")
                        .setSmallIcon(R.drawable.app_icon)
                        .setContentTitle("${language.languageName} failed")
                        .setContentText(message)
                        .setOngoing(false)
                        .build()
                notificationManager.notificationManager.notify(9301, notification)
            }
            // Failure still returns success, so callers must read the "error" output key rather
            // than the work state; that key holds null when the exception has no message.
            return Result.success(workDataOf("error" to e.message))
        }
    }
}
