package com.renrolin.keyboard.domain.usecase.suggestions

import com.google.protobuf.MapEntryLite.Metadata
import com.renrolin.keyboard.data.repository.NgramRepositoryImpl
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl
import kotlinx.coroutines.CoroutineScope

// kind 0 syncs the n-gram repository, 1 the prefix repository, anything else the vocabulary repository.
class SyncNgramJob(
    private val metadata: Metadata,
    private val kind: Int
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each invocation syncs exactly one repository, chosen by kind alone.
        when (kind) {
            // A metadata field holding another type makes this cast throw ClassCastException
            // instead of skipping the sync.
            0 -> (metadata.defaultValue as NgramRepositoryImpl).syncAll()
            1 -> (metadata.keyType as PrefixRepositoryImpl).syncAll()
            else -> (metadata.valueType as VocabularyRepositoryImpl).syncAll()
        }
    }
}
