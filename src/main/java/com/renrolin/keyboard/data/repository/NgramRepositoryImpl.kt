/*
 * Downloads n-gram rows from a remote API in pages and stores them in a local database, one
 * language at a time. syncAll takes the languages from the first value of the subtype flow and
 * runs syncForLanguage for each in turn. Each language's last synced position and completion flag
 * live in SharedPreferences, so an interrupted sync resumes where it stopped and a finished
 * language is skipped.
 */
package com.renrolin.keyboard.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.renrolin.keyboard.api.PrefixApiService
import com.renrolin.keyboard.db.dao.NgramDao_Impl
import com.renrolin.keyboard.db.entity.NgramEntity
import com.renrolin.keyboard.multilingualApplication
import kotlinx.coroutines.flow.first

class NgramRepositoryImpl(
    private val api: PrefixApiService,
    private val dao: NgramDao_Impl,
    context: Context
) {
    /**
     * Keys end with the language code, so each language keeps its own progress and flag.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences("ngram_sync", Context.MODE_PRIVATE)

    private val subtypeManager by context.multilingualApplication().subtypeManager

    suspend fun syncAll() {
        val subtypes = subtypeManager.subtypesFlow.first()
        // Several subtypes can share a language, so distinct keeps one sync per language.
        val languages = subtypes.map { it.primaryLocale.language }.distinct()

        for (lang in languages) {
            Log.d("NgramSync", "Syncing ngrams for language: $lang")
            syncForLanguage(lang)
        }
    }


    suspend fun syncForLanguage(lang: String) {
        var lastSynced = prefs.getInt("last_synced_$lang", 0)
        val isCompleted = prefs.getBoolean("is_completed_$lang", false)
        // Once set, the flag skips the language for good, even if the server total later grows.
        if (isCompleted) {
            Log.d("NgramSync", "Sync for lang '$lang' already completed. Exiting.")
            return
        }

        val pageSize = 100

        try {
            // A one-item request is only used to learn the total count
            val totalCount = api.getNgramData(lang, "ngrams", 1, 1).total_count

            // A total of zero or less returns without setting the flag, so the next call asks
            // again.
            if (totalCount <= 0) {
                return
            }

            while (lastSynced < totalCount) {
                val offset = lastSynced + 1
                val end = lastSynced + pageSize
                // limit is the last position of the page, not a count: with 250 rows and nothing
                // synced, the pages are 1-100, 101-200 and 201-250.
                val limit = if (end > totalCount) totalCount else end

                Log.d("NgramSync", "Fetching for lang '$lang' $offset to $limit...")

                try {
                    val response = api.getNgramData(lang, "ngrams", offset, limit)

                    val entities = response.data.map {
                        NgramEntity(
                            id = it.id,
                            nextWordId = it.next_word_id,
                            frequency = it.frequency,
                            context = it.context,
                            language = lang
                        )
                    }

                    dao.insertAll(entities)

                    // Progress is saved only after the rows are inserted, so a page that fails is
                    // fetched again on the next call.
                    prefs.edit().putInt("last_synced_$lang", limit).apply()
                    lastSynced = limit
                    Log.d("NgramSync", "Synced via API for lang '$lang' up to $limit successfully")

                } catch (e: Exception) {
                    Log.e("NgramSync", "Error syncing lang '$lang' range $offset-$limit: ${e.message}")
                    break
                }
            }

            if (lastSynced < totalCount) {
                return
            }

            prefs.edit().putBoolean("is_completed_$lang", true).apply()
            Log.d("NgramSync", "Sync for lang '$lang' completed successfully.")
        } catch (e: Exception) {
            Log.e("NgramSync", "Could not fetch total count for lang '$lang': ${e.message}")
        }
    }
}
