package com.renrolin.keyboard.SuggestionWorkManager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.renrolin.keyboard.domain.usecase.suggestions.SyncNgramJob
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Syncs the word data of the enabled languages: ngrams, prefix suggestions and vocabulary, each
 * repository in its own job. Each repository resumes where its last run stopped and keeps a
 * failed page for the next run, so the work itself always succeeds.
 */
class PrefixSyncWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private val entryPoint = EntryPointAccessors.fromApplication(context, WorkEntryPoint::class.java)
    val ngramRepository get() = entryPoint.ngramRepository()
    val prefixRepository get() = entryPoint.prefixRepository()
    val vocabularyRepository get() = entryPoint.vocabularyRepository()

    override suspend fun doWork(): Result {
        coroutineScope {
            launch(block = SyncNgramJob(this@PrefixSyncWorker, 0))
            launch(block = SyncNgramJob(this@PrefixSyncWorker, 1))
            launch(block = SyncNgramJob(this@PrefixSyncWorker, 2))
        }
        return Result.success()
    }
}
