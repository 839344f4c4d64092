/*
 * Fills the lazy list of the keyboard languages screen. It adds, in order, one item for the
 * added-languages section, one item built from suggestionLanguages, one item per suggestion
 * language, and one closing item. The order of the calls on content sets the order on screen. The
 * constructor holds all screen state so that invoke fits where a LazyListScope receiver function
 * is expected. The MutableState objects are passed down unchanged, so the rows and their click
 * handlers all read and write the same state the caller owns.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import coil.util.ContinuationCallback
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.text.SuggestionsBarItemsContentType
import com.renrolin.keyboard.ui.nav.HomeNavKeySelector
import com.renrolin.keyboard.ui.nav.HomeNavOpenLanguageDetails
import kotlinx.coroutines.CoroutineScope

class KeyboardLanguagesContent(
    private val suggestionLanguages: List<*>,
    private val sortedSubTypes: List<Subtype>,
    private val isDarkTheme: Boolean,
    private val context: Context,
    private val downloadStatuses: MutableState<Map<String, SuggestionDownloadStatus>>,
    private val batchDownloadingCodes: MutableState<Set<String>>,
    private val displayNameMode: MutableState<DisplayLanguageNamesIn>,
    private val currentLanguageCode: MutableState<*>,
    private val downloadingLanguageCode: MutableState<*>,
    private val downloadedLanguageCode: Lazy<*>,
    private val openLanguageDetails: HomeNavOpenLanguageDetails,
    private val prefs: SharedPrefs,
    private val nav: NavHostController,
    private val coroutineScope: CoroutineScope,
    private val listState: MutableState<*>,
    private val setLastSystemStatus: MutableState<*>,
    private val selectedLanguageForSync: MutableState<*>
) : Function1<LazyListScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: LazyListScope) {
        // classId 1 picks the branch that draws the "added" title and card, and that branch builds
        // its own classId 0 rows inside. If sortedSubTypes is empty, this item draws nothing but
        // still takes a slot in the list.
        val languageList = LanguageListContent(
            sortedSubTypes,
            isDarkTheme,
            context,
            downloadStatuses,
            batchDownloadingCodes,
            displayNameMode,
            currentLanguageCode,
            downloadingLanguageCode,
            downloadedLanguageCode,
            1
        )
        // The 0 leaves the force bit clear, and LanguageListContent passes only that bit on to its
        // body.
        content.item { languageList(this, currentComposer, 0) }

        val suggestionHeader = SemaphoreAndMutexImplLambda0(8, suggestionLanguages)
        content.item { suggestionHeader.invoke(this, currentComposer, 0) }

        // suggestionLanguages fills both of the first two parameters, so they refer to the same
        // list.
        val itemContent = KeyboardLanguagesScreenItemsContent(
            suggestionLanguages,
            suggestionLanguages,
            isDarkTheme,
            openLanguageDetails,
            prefs,
            nav,
            coroutineScope,
            context,
            listState,
            setLastSystemStatus,
            downloadingLanguageCode,
            downloadedLanguageCode,
            selectedLanguageForSync
        )
        // The count is suggestionLanguages.size, and the key and content-type functions are built
        // from the same list, so each index handed to itemContent lies within it. With an empty
        // list, no rows are added and the header and closing items stay adjacent.
        content.items(
            suggestionLanguages.size,
            ContinuationCallback(12, HomeNavKeySelector(22), suggestionLanguages) as (Int) -> Any,
            SuggestionsBarItemsContentType(16, suggestionLanguages) as (Int) -> Any?
        ) { index -> itemContent.invoke(this, index, currentComposer, 0) }

        // The closing item comes after the last language row.
        content.item(content = AiTranslatorScreenKt.DefaultContentLambda)
    }
}
