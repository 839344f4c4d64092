/*
 * Builds the set of locale codes, among downloaded subtypes, that already have saved suggestions,
 * using the suggestion repository reached through a Hilt entry point. It writes that set into the
 * given state once.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.ime.core.Subtype
import dagger.hilt.android.EntryPointAccessors

private suspend fun loadSuggestionsDownloadedLocales(
    context: Context,
    downloadedSubtypes: State<List<Subtype>>,
    suggestionsDownloadedLocales: MutableState<Set<String>>,
) {
    val entryPoint =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            WorkEntryPoint::class.java,
        )
    val repo = entryPoint.suggestionRepository()

    val set = mutableSetOf<String>()

    downloadedSubtypes.value.forEachIndexed { _, sub ->
        val localCode = getLocalCode(sub.primaryLocale.buildLocaleString('-'))
        when (repo.hasSavedSuggestions(localCode)) {
            true -> set.add(localCode)
            else -> {}
        }
    }
    // The state is assigned once after the loop, so observers never see a partial set. An empty
    // subtype list yields an empty set.
    suggestionsDownloadedLocales.value = set
}
