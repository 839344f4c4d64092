/*
 * Downloads prefix suggestions from the API for each language in pages of 100 ids and stores them
 * in the local database, keeping progress in private shared preferences. syncAll reads the current
 * subtypes once, reduces them to their distinct primary languages, and runs syncForLanguage on
 * each in turn. For each language, a stored last id lets a later run resume after the last saved
 * page, and a completion flag stops any further fetching once every page is stored.
 */
package com.renrolin.keyboard.data.repository

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.renrolin.keyboard.api.PrefixApiService
import com.renrolin.keyboard.db.dao.PrefixSuggestionDao_Impl
import com.renrolin.keyboard.db.entity.PrefixSuggestionEntity
import com.renrolin.keyboard.multilingualApplication
import kotlinx.coroutines.flow.first
import kotlin.math.min

class PrefixRepositoryImpl(
    private val api: PrefixApiService,
    private val dao: PrefixSuggestionDao_Impl,
    context: Context,

) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences("prefix_sync", Context.MODE_PRIVATE)
    private val subtypeManager by context.multilingualApplication().subtypeManager

    suspend fun syncAll() {
        // The set removes duplicates, so two layouts that share a language cause only one sync for
        // it.
        val languages = subtypeManager.subtypesFlow.first()
            .map { it.primaryLocale.language }
            .toSet()
            .toList()
        for (lang in languages) {
                Log.d("loop" , "language:  $lang : size of lang is : ${languages.size}")
            syncForLanguage(lang)
        }
    }

    suspend fun syncForLanguage(lang: String) {
        // Both keys include the language, so each language keeps its own progress and completion
        // state.
        val lastSyncedKey = "last_synced_${lang}_v2"
        val isCompletedForLang = "is_completed_${lang}_v2"
        // A default of 0 makes a language that has never synced start at id 1.
        var lastSynced = prefs.getInt(lastSyncedKey, 0)
        val isCompleted = prefs.getBoolean(isCompletedForLang, false)

        if (isCompleted) {
            Log.d("sync", "Sync for lang '$lang' already completed. Exiting.")
            return
        }

        val startId = lastSynced + 1
        val pageSize = 100

        val totalCount = try {
            // The range 1 to 1 is fetched only to read total_count; if it fails, the method
            // returns with the stored progress unchanged.
            api.getData(lang, "prefix_suggestions", 1, 1).total_count
        } catch (e: Exception) {
            Log.e("sync", "Could not fetch total count for lang '$lang': ${e.message}", e)
            return
        }

        Log.d("sync", "Total count for lang '$lang': $totalCount")

        // The completion flag is not set here, so a language with no data is checked again on the
        // next run.
        if (totalCount <= 0) {
            return
        }

        var currentStartId = startId
        while (currentStartId <= totalCount) {
            // With 200 saved ids and a total of 250, the range starts at 201 and ends at min(300,
            // 250) = 250, so one page finishes it.
            val endId = min(currentStartId + pageSize - 1, totalCount)

            try {
                Log.d("sync", "Fetching for lang '$lang' ${currentStartId} to $endId...")
                val resp = api.getData(lang, "prefix_suggestions", currentStartId, endId)

                val entities = resp.data.map {
                    PrefixSuggestionEntity(
                        it.prefix,
                        lang,
                        it.id,
                        it.suggestion_id
                    )
                }

                // The page is written before its end id is saved, so a failure between the two
                // steps fetches that page again rather than skipping it.
                dao.performReplace(entities)

                prefs.edit().putInt(lastSyncedKey, endId).apply()
                Log.d("sync", "Synced for lang '$lang' up to $endId successfully")

                // move to next range

                currentStartId = endId + 1
            } catch (e: Exception) {
                Log.e(
                    "sync",
                    "Error syncing lang '$lang' ${currentStartId}-$endId: ${e.message}",
                    e
                )
                // stop and retry later if needed

                break
            }
        }

        // The loop ends either past the total, with every page stored, or through the break, with
        // currentStartId left at the start of the failed page.
        if (currentStartId > totalCount) {
            prefs.edit().putBoolean(isCompletedForLang, true).apply()
            Log.d("sync", "Sync for lang '$lang' completed successfully.")
        } else {
            Log.d(
                "sync",
                "Sync for lang '$lang' stopped early at ${currentStartId - 1}/$totalCount."
            )
        }
    }

}
