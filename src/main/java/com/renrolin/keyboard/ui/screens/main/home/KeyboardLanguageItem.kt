/*
 * Draws one row of the home screen's list of keyboard languages as an elevated card and handles
 * taps on it. The card's shape comes from where the row sits in the filtered list. A tap does real
 * work only when the keyboard is both enabled and selected; otherwise it calls setUpClick. When it
 * does work, it either opens the premium route or adds a Subtype built from the row's preset.
 * After adding, it clears the search field, starts the suggestion download in the given scope and
 * enqueues a one-time PrefixSyncWorker.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.renrolin.keyboard.SuggestionWorkManager.PrefixSyncWorker
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun LazyItemScope.KeyboardLanguageItem(
    index: Int,
    items: List<PresetDisplayData>,
    filteredAvailablePresetsData: List<PresetDisplayData>,
    isDark: Boolean,
    setUpClick: (String) -> Unit,
    sharedPrefs: SharedPrefs,
    navController: NavHostController,
    scope: CoroutineScope,
    context: Context,
    isKeyboardEnabled: State<Boolean>,
    isKeyboardSelected: State<Boolean>,
    downloadedSubtypes: MutableState<List<Subtype>>,
    subtypeManager: Lazy<SubtypeManager>,
    searchTermValue: MutableState<TextFieldValue>,
) {
    // The row data comes from items by index, but its position is looked up in the filtered list
    // by equality, using the first match or -1 if it is absent.
    val data = items[index]
    val first = filteredAvailablePresetsData.indexOf(data) == 0
    val last = filteredAvailablePresetsData.indexOf(data) == filteredAvailablePresetsData.size - 1
    // Only the outer corners of the grouped list are rounded
    val shape =
        when {
            // The single-item case is checked first because that row is both first and last. With
            // three rows, row 0 rounds its top, row 2 rounds its bottom and row 1 stays a plain
            // rectangle.
            filteredAvailablePresetsData.size == 1 -> RoundedCornerShape(14.dp)
            first -> RoundedCornerShape(topStart = 14.dp, topEnd = 14.dp)
            last -> RoundedCornerShape(bottomStart = 14.dp, bottomEnd = 14.dp)
            else -> androidx.compose.ui.graphics.RectangleShape
        }

    ElevatedCard(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .border(
                    width = if (isDark) 1.dp else 0.dp,
                    color = MaterialTheme.colorScheme.outlineVariant.copy(if (isDark) 0.4f else 0.5f),
                    shape = shape,
                ),
        shape = shape,
        colors =
            CardDefaults
                .elevatedCardColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                ),
        elevation = CardDefaults.elevatedCardElevation(defaultElevation = 2.dp),
    ) {
        // Reads the enabled and selected states at tap time, not at composition, so each tap sees
        // the current values.
        val onClick: () -> Unit = {
            if (isKeyboardEnabled.value && isKeyboardSelected.value) {
                // Non-premium users are sent to the premium screen once three languages are downloaded
                if (downloadedSubtypes.value.size >= 3 &&
                    !sharedPrefs.isPremiumUser() &&
                    AppConfig.home.showPremiumButton
                ) {
                    navigateSafe(navController = navController, route = "premium")
                } else {
                    val currentPreset = data.preset
                    // The locale string is joined with '-' and then passed through getLocalCode,
                    // the same way LoadSuggestionsDownloadedLocales builds its codes, so the two
                    // sides agree.
                    val localCode = getLocalCode(currentPreset.locale.buildLocaleString('-'))
                    val languageName = data.displayName
                    // The new subtype has no secondary locales and takes its layout map from the
                    // preset's preferred layouts.
                    subtypeManager.value.addSubtype(
                        Subtype(
                            id = -1,
                            primaryLocale = currentPreset.locale,
                            secondaryLocales = emptyList(),
                            nlpProviders = currentPreset.nlpProviders,
                            composer = currentPreset.composer,
                            currencySet = currentPreset.currencySet,
                            punctuationRule = currentPreset.punctuationRule,
                            popupMapping = currentPreset.popupMapping,
                            layoutMap = currentPreset.preferred,
                        ),
                    )
                    // Replaces the search text with an empty value once the language is added.
                    searchTermValue.value = TextFieldValue()

                    // The download runs in the caller's coroutine scope, so the tap does not wait
                    // for it. The worker below is enqueued right away, and nothing orders it after
                    // the download.
                    scope.launch { downloadLanguageSuggestions(context, localCode, languageName) }
                    val request = OneTimeWorkRequestBuilder<PrefixSyncWorker>().build()
                    val workManager = WorkManager.getInstance(context)
                    workManager.enqueue(request)
                }
            } else {
                // Sends the literal "nothing" to the setup handler when the keyboard is not ready.
                setUpClick("nothing")
            }
        }
        LanguageBarUnselected(
            isDark = isDark,
            flag = data.flag,
            languageLabel = data.displayName,
            characterSet = data.preset.preferred.characters.componentId,
            drawDivider = !last,
        ) {
            onClick.invoke()
        }
    }
}
