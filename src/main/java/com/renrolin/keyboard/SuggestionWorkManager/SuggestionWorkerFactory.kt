package com.renrolin.keyboard.SuggestionWorkManager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.renrolin.keyboard.core.suggestion.download.KeyboardSuggestionDownloadWorker
import dagger.hilt.android.EntryPointAccessors

/**
 * WorkManager's worker factory (set by MyApplicationClass): the suggestion download worker gets
 * the suggestion repository of the singleton graph; the other workers, which take only a context
 * and their parameters, are left to WorkManager's default factory.
 */
class SuggestionWorkerFactory : WorkerFactory() {
    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters,
    ): ListenableWorker? =
        when (workerClassName) {
            KeyboardSuggestionDownloadWorker::class.java.name ->
                KeyboardSuggestionDownloadWorker(
                    appContext,
                    workerParameters,
                    EntryPointAccessors.fromApplication(appContext, WorkEntryPoint::class.java).suggestionRepository(),
                )
            else -> null
        }
}
