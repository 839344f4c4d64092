/*
 * Wraps one repository sync as a suspending function value taking a CoroutineScope, so a caller
 * can run it like a lambda; invoking it reads the chosen repository from the worker and runs its
 * syncAll.
 */
package com.renrolin.keyboard.domain.usecase.suggestions

import com.renrolin.keyboard.SuggestionWorkManager.PrefixSyncWorker
import com.renrolin.keyboard.data.repository.NgramRepositoryImpl
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// kind 0 syncs the n-gram repository, 1 the prefix repository, anything else the vocabulary repository.
class SyncNgramJob(
    private val metadata: PrefixSyncWorker,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each branch casts to a concrete implementation class, so a worker holding a different
        // implementation makes that cast throw ClassCastException.
        when (kind) {
            0 -> (metadata.ngramRepository as NgramRepositoryImpl).syncAll()
            1 -> (metadata.prefixRepository as PrefixRepositoryImpl).syncAll()
            else -> (metadata.vocabularyRepository as VocabularyRepositoryImpl).syncAll()
        }
    }
}
