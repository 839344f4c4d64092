/*
 * Writes the result of one argument into two Compose states, chosen by classId. With 0 it stores
 * the given MyThemeEntity in valueState and sets flagState to true. With any other value it reads
 * WorkManager job info, replaces valueState with a new map of pack id to SuggestionDownloadStatus,
 * and adds finished pack ids to the set already held in flagState.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.work.WorkInfo
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.screens.main.home.SuggestionDownloadStatus

class MyThemesScreenKtExternalSyntheticLambda10(
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val classId: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (classId) {
            0 -> {
                val entity = p1 as MyThemeEntity
                valueState.value = entity
                flagState.value = true
                return Unit
            }
            else -> {
                // Turns the WorkManager download jobs into per-pack statuses; finished packs are added to the set in flagState
                val listJob = p1 as List<WorkInfo>?
                val newStatuses = LinkedHashMap<String, SuggestionDownloadStatus>()
                val terminalPackIds = mutableSetOf<String>()
                listJob?.forEach { workInfo ->
                    val packId = workInfo.tags.firstOrNull { it.startsWith("suggestion_download_") }
                        ?.removePrefix("suggestion_download_") ?: return@forEach
                    
                    val progress = workInfo.progress
                    val state = workInfo.state
                    
                    if (state == WorkInfo.State.RUNNING || state == WorkInfo.State.ENQUEUED) {
                        // A missing progress key gives -1, which leaves the text unchanged; for
                        // example, RUNNING with status Downloading and 42 gives Downloading 42%.
                        val percent = progress.getInt("progress", -1)
                        var text = progress.getString("status") ?: "Processing"
                        val isQueued = state == WorkInfo.State.ENQUEUED
                        if (isQueued) {
                            text = "In Queue"
                        } else if (percent in 0..99) {
                            text = "$text $percent%"
                        } else if (percent == 100) {
                            text = "Finalizing download..."
                        }
                        newStatuses[packId] = SuggestionDownloadStatus(text, isQueued, percent)
                    } else if (state == WorkInfo.State.SUCCEEDED || state == WorkInfo.State.FAILED) {
                        terminalPackIds += packId
                    }
                }
                // A null list yields an empty map, so any pack missing from this call loses its
                // shown status.
                valueState.value = newStatuses
                if (terminalPackIds.isNotEmpty()) {
                    // flagState must already hold a Set, or the cast throws; set union drops ids
                    // that are already there.
                    flagState.value = (flagState.value as Set<Any?>) + terminalPackIds
                }
                return Unit
            }
        }
    }
}
