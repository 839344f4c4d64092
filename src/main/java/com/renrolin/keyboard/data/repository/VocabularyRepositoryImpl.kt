/*
 * Downloads vocabulary words from the prefix API in pages of at most 100 and inserts them through
 * the DAO, one language at a time. syncAll reads the enabled subtypes once, reduces them to
 * distinct language codes and calls syncForLanguage for each in turn. Progress is kept in the
 * "vocab_sync" preferences as a last-synced index and a completed flag per language. An
 * interrupted sync therefore resumes after the last stored end, and a finished language is
 * skipped.
 */
package com.renrolin.keyboard.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.renrolin.keyboard.api.PrefixApiService
import com.renrolin.keyboard.db.dao.VocabularyDao_Impl
import com.renrolin.keyboard.db.entity.VocabularyEntity
import com.renrolin.keyboard.multilingualApplication
import kotlinx.coroutines.flow.first

/**
 * Repository that syncs vocabulary data from the API, tracking progress per language.
 */
class VocabularyRepositoryImpl(val api: PrefixApiService, private val dao: VocabularyDao_Impl, context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("vocab_sync", Context.MODE_PRIVATE)
    private val subtypeManager by context.multilingualApplication().subtypeManager

    /**
     * Sync vocabulary for ALL subtypes the user has enabled.
     */
    suspend fun syncAll() {
        val enabledSubtypes = subtypeManager.subtypesFlow.first()
        // Two subtypes with the same language, such as two English layouts, lead to a single sync.
        val enabledLanguages = enabledSubtypes.map { it.primaryLocale.language }.distinct()

        for (lang in enabledLanguages) {
            Log.d("VocabularySync", "Syncing vocabulary for language: $lang")
            syncForLanguage(lang)
        }
    }

    suspend fun syncForLanguage(lang: String) {
        val lastSyncKey = "last_synced_${lang}_v2"
        val completedKey = "is_completed_${lang}_v2"

        var lastSynced = prefs.getInt(lastSyncKey, 0)

        if (prefs.getBoolean(completedKey, false)) {
            Log.d("VocabularySync", "Sync for lang '$lang' already completed. Exiting.")
            return
        }

        try {
            // Requests the one-item range 1..1 only to read total_count; a failure here skips the
            // language without changing any stored progress.
            val firstResponse = api.getVocabData(lang, "vocabulary", 1, 1)
            val totalCount = firstResponse.total_count

            // A zero or negative total returns without setting the completed flag, so the next
            // call asks again.
            if (totalCount <= 0) return

            var currentStart = lastSynced
            while (currentStart < totalCount) {
                val start = currentStart + 1
                // For example, with lastSynced 200 and a total of 250, this asks for 201..250.
                val end = (currentStart + 100).coerceAtMost(totalCount)

                Log.d("VocabularySync", "Fetching for lang '$lang' $start to $end...")
                try {
                    val response = api.getVocabData(lang, "vocabulary", start, end)
                    val entities = response.data.map { entry ->
                        VocabularyEntity(
                            id = entry.id,
                            word = entry.word,
                            language = lang
                        )
                    }

                    dao.insertAll(entities)

                    // The end index is saved only after the page is inserted, so a failed page is
                    // requested again on the next run.
                    prefs.edit().putInt(lastSyncKey, end).apply()
                    currentStart = end
                    Log.d("VocabularySync", "Synced via API for lang '$lang' up to $end successfully")
                } catch (e: Exception) {
                    Log.e("VocabularySync", "Error syncing lang '$lang' range $start-$end: ${e.message}")
                    break // Stop on error so we can try again later or keep it marked as incomplete
                }
            }

            // This holds only when the loop ran to the total; a break on a page error leaves the
            // flag unset.
            if (currentStart >= totalCount) {
                prefs.edit().putBoolean(completedKey, true).apply()
                Log.d("VocabularySync", "Sync for lang '$lang' completed successfully.")
            }
        } catch (e: Exception) {
            Log.e("VocabularySync", "Could not fetch total count for lang '$lang': ${e.message}")
        }
    }
}
