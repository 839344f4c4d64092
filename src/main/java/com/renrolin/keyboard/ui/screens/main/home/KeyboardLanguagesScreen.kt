/*
 * Shows the keyboard's added input languages and the presets that can still be added, with search,
 * add, delete and download status for each. The screen reads the subtype list and the preset
 * resources from the application's managers, then derives from them a filtered, ordered list of
 * added languages and a filtered list of addable presets. Suggestion-download jobs are observed
 * through WorkManager by tag, and their statuses are mapped onto added rows by language tag.
 * Adding or deleting runs in a coroutine and shows a blocking loading dialog while the subtype
 * manager changes. The row, dialog and search-field composables below are stateless apart from
 * reading the theme preference, and report clicks back through callbacks.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.Keep
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import androidx.lifecycle.Observer
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renrolin.keyboard.SuggestionWorkManager.PrefixSyncWorker
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.observeKeyboardEnabled
import com.renrolin.keyboard.data.utils.observeKeyboardSelected
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.domain.model.AppLanguageKt
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.multilingualApplication
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKtExternalSyntheticLambda10
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.launch
import org.multilingualkeyboard.lib.compose.observeAsNonNullState

/**
 * Composes the whole languages screen. The subtype manager's flow is the single source for the
 * added list, so add and delete only call the manager and let the recollected flow rebuild both
 * lists. The pinned en-US row is kept present by a fallback effect. Navigation to keyboard setup
 * happens after an add when the keyboard is not both enabled and selected.
 */
@Composable
fun KeyboardLanguagesScreen(
    prefs: SharedPrefs,
    navController: NavHostController,
    navigateToKeyboard: () -> Unit
) {

    val context = LocalContext.current
    // Never reassigned here; it is only passed to FullScreenLoading at the end of the screen.
    val isLoading by remember { mutableStateOf(false) }

    // Shared by the system back gesture and the toolbar arrow, so both leave the screen by popping
    // the back stack.
    val onBack = { navController.popBackStack() }
    BackHandler { onBack() }

    // Used both to scope the WorkManager LiveData observer and to resume-gate the status pruning
    // below.
    val lifecycleOwner = LocalLifecycleOwner.current

    // Tied to this composition, so add and delete coroutines are cancelled if the screen leaves
    // composition midway.
    val scope = rememberCoroutineScope()
    // App theme preference: 1 = light, 2 = dark, anything else follows the system
    val isDarkTheme = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Both managers come from the application object, so the same instances back every screen that
    // reads them.
    val keyboardManager by context.multilingualApplication().keyboardManager
    val subtypeManager by context.multilingualApplication().subtypeManager
    // Read at click time after an add, to decide whether to send the user to the keyboard setup
    // flow.
    val isKeyboardEnabled by observeKeyboardEnabled()
    val isKeyboardSelected by observeKeyboardSelected()
    val preferenceModel by multilingualPreferenceModel()

    // Kept as a TextFieldValue rather than a String so the cursor and selection survive
    // recomposition.
    var searchText by remember { mutableStateOf(TextFieldValue("")) }

    // Preset layouts the keyboard can offer. observeAsNonNullState gives a non-null value, so the
    // filters below can iterate without null checks.
    val resources by keyboardManager.resources.tags.observeAsNonNullState()
    val subtypeManagerList by subtypeManager.subtypesFlow.collectAsState()

    // Chooses whether titles use the system locale or each language's own locale; both search and
    // display follow it.
    val languageLocale by preferenceModel.localization.socket.observeAsState()

    // Maps a dash-separated tag such as "de-DE" to the status text shown in place of its subtitle;
    // a missing key means the row shows its tag.
    var showTitleStrings by remember { mutableStateOf(mapOf<String, String>()) }
    // Dash-separated tags of every added language. This is what the delete icon checks, and what
    // status entries are pruned against.
    var languagesList by remember { mutableStateOf(setOf<String>()) }
    // Non-null while the delete confirmation is open; it holds the subtype id, the title shown in
    // the dialog and the tag.
    var deleteLanguageData by remember { mutableStateOf<LanguageDeleteData?>(null) }
    // While true, the blocking LoadingDialog is shown.
    var customLanguageLoading by remember { mutableStateOf(false) }

    // Rebuilt after each emission of the subtype flow. Because it runs after composition, one
    // frame can still hold the previous set.
    LaunchedEffect(subtypeManagerList) {
        languagesList = subtypeManagerList.map { it.primaryLocale.buildLocaleString('-') }.toSet()
    }
    // Keep at least the en-US language available
    LaunchedEffect(subtypeManagerList, resources) {
        // The effect also reruns when resources change, because the preset list can arrive after
        // the empty subtype list. If no en-US preset exists in resources, nothing is added.
        if (subtypeManagerList.isEmpty()) {
            resources.firstOrNull { it.locale.language == "en" && it.locale.country == "US" }
                ?.let { subtypeManager.addSubtype(it.toSubtype()) }
        }
    }
    // The key is Unit, so this is started once. repeatOnLifecycle reruns the block each time the
    // owner reaches RESUMED and cancels it when the owner drops below that state.
    LaunchedEffect(Unit) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Drops status entries for languages deleted since the last resume, for example
            // "fr-FR" after French was removed, so a stale status never returns if the language is
            // re-added.
            showTitleStrings = showTitleStrings.filterKeys { it in languagesList }
        }
    }

    // The suggestion downloads' statuses as their jobs report them (the download branch of
    // MyThemesScreenKt$$ExternalSyntheticLambda10), shown on each row by its "-" tag.
    val downloadStatuses = remember { mutableStateOf<Any?>(emptyMap<String, SuggestionDownloadStatus>()) }
    // Written by the same WorkManager callback as downloadStatuses; it is not read elsewhere on
    // this screen.
    val finishedDownloads = remember { mutableStateOf<Any?>(emptySet<String>()) }
    // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is removed in
    // onDispose.
    DisposableEffect(lifecycleOwner) {
        // Every job enqueued with the "suggestion_download" tag is reported here as a whole list
        // on each change.
        val jobs = WorkManager.getInstance(context).getWorkInfosByTagLiveData("suggestion_download")
        val observer = Observer<List<WorkInfo>> { MyThemesScreenKtExternalSyntheticLambda10(downloadStatuses, finishedDownloads, 1)(it) }
        // LiveData bound to an owner only delivers while that owner is at least STARTED and
        // detaches itself when the owner is destroyed.
        jobs.observe(lifecycleOwner, observer)
        onDispose { jobs.removeObserver(observer) }
    }
    // Reruns whenever the status map is replaced or the added set changes, so new languages pick
    // up an already running download.
    LaunchedEffect(downloadStatuses.value, languagesList) {
        // The state is typed Any? so the shared callback can write it; this cast relies on it
        // holding a Map keyed by local code, as set up above.
        @Suppress("UNCHECKED_CAST")
        val statuses = downloadStatuses.value as Map<String, SuggestionDownloadStatus>
        // Lookups go through getLocalCode. With languagesList {"en-US", "de-DE"} and statuses
        // {"de": s}, "de-DE" maps to "de" and matches, giving {"de-DE" to s.statusText}. "en-US"
        // passes through unchanged, so it only matches a key of "en-US".
        showTitleStrings = languagesList.mapNotNull { tag -> statuses[getLocalCode(tag)]?.let { tag to it.statusText } }.toMap()
    }

    // Added languages matching the search, en-US first and the rest in reverse order
    val filteredSubtypes = remember(subtypeManagerList, searchText.annotatedString.text, languageLocale) {
        // The query is trimmed and lowercased once, so "  Ger " matches a display name like
        // "German" when it is lowercased.
        val query = searchText.annotatedString.text.trim().lowercase()
        // A blank query keeps every added language; otherwise the display name in the chosen mode,
        // the dash tag or the English name must contain the query.
        val matching = if (query.isBlank()) subtypeManagerList
        else subtypeManagerList.filter { subtype ->
            val name = when (languageLocale) {
                DisplayLanguageNamesIn.SYSTEM_LOCALE -> subtype.primaryLocale.displayName()
                DisplayLanguageNamesIn.NATIVE_LOCALE -> subtype.primaryLocale.displayName(subtype.primaryLocale)
            }
            name.lowercase().contains(query) ||
                subtype.primaryLocale.buildLocaleString('-').lowercase().contains(query) ||
                subtype.primaryLocale.displayName(MultilingualLocale.ENGLISH).lowercase().contains(query)
        }
        // Only a US-country English subtype is pulled to the top; other English variants sort with
        // the rest.
        val english = matching.firstOrNull {
            it.primaryLocale.language == "en" && it.primaryLocale.country == "US"
        }
        // If no en-US subtype matched, english is null and every element differs from null, so
        // nothing is dropped. For example, [en-US, de-DE, fr-FR] becomes [en-US, fr-FR, de-DE].
        val others = matching.filter { it != english }.reversed()
        if (english != null) listOf(english) + others else others
    }

    // Presets that are not added yet, without the variants hidden from this list
    val availablePresets = remember(resources, subtypeManagerList) {
        // Added codes are joined with an underscore, so the comparison below uses the same
        // "language_country" form, for example "de_DE".
        val addedCodes = subtypeManagerList.map {
            it.primaryLocale.language + "_" + it.primaryLocale.country
        }.toSet()
        // Removes whole languages, specific regional variants and specific layout ids from the
        // addable list, then removes any language and country pair already added. en-US is one of
        // the excluded pairs, so it can only appear through the fallback effect.
        resources.filter { preset ->
            val language = preset.locale.language
            val country = preset.locale.country
            val layoutId = preset.preferred.characters.componentId
            // Country checks ignore case, while the language and layout id checks must match
            // exactly.
            language != "zh" && language != "hoc" &&
                !(language == "es" && (country.equals("US", ignoreCase = true) || country.equals("419", ignoreCase = true))) &&
                !(language == "en" && (country.equals("AU", ignoreCase = true) || country.equals("US", ignoreCase = true) ||
                    country.equals("CA", ignoreCase = true))) &&
                layoutId != "western_armenian" &&
                layoutId != "canadian_french" &&
                layoutId != "swiss_french" &&
                !(language == "de" && country.equals("AT", ignoreCase = true)) &&
                layoutId != "neo2" &&
                layoutId != "swiss_german" &&
                layoutId != "swiss_italian" &&
                layoutId != "kurdish" &&
                language != "nn" &&
                layoutId != "persian2" &&
                layoutId != "persian3" &&
                !(language == "pt" && country.equals("BR", ignoreCase = true)) &&
                !addedCodes.contains(language + "_" + country)
        }
    }

    // Recomputed only when the addable presets, the query text or the naming mode change.
    val presetDisplayList = remember(availablePresets, searchText.annotatedString.text, languageLocale) {
        val query = searchText.annotatedString.text.trim().lowercase()
        // Presets match by any of three display names containing the query, or by a tag starting
        // with it in either separator form. For example, "es-m" and "es_m" would both match es-MX,
        // but "mx" alone matches only through a name.
        val matching = if (query.isBlank()) availablePresets
        else availablePresets.filter { preset ->
            val locale = preset.locale
            locale.displayName().lowercase().contains(query) ||
                locale.displayName(locale).lowercase().contains(query) ||
                locale.displayName(MultilingualLocale.ENGLISH).lowercase().contains(query) ||
                locale.buildLocaleString('-').lowercase().startsWith(query) ||
                locale.buildLocaleString('_').lowercase().startsWith(query)
        }
        // Each match is packed with its flag and its title in the chosen naming mode, so rows do
        // not recompute them on every recomposition.
        matching.map { preset ->
            val locale = preset.locale
            val countryFlag = getCountryFlag(locale)
            val displayName = when (languageLocale) {
                DisplayLanguageNamesIn.SYSTEM_LOCALE -> locale.displayName()
                DisplayLanguageNamesIn.NATIVE_LOCALE -> locale.displayName(locale)
            }
            PresetDisplayData(preset, countryFlag, displayName)
        }
    }

    // The gradient background sits behind all content. The dialogs composed after this Box are
    // separate windows and draw above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundGradientTheme)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            // The toolbar back arrow pops the back stack directly, with the same effect as onBack.
            ToolbarWithWarning(
                stringResource(R.string.keyboard_languages),
                onBackClick = { navController.popBackStack() }
            )
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top ad slot. Its placement keys "KeyboardLanguages_top" and "kb_lang_top"
                // tell it apart from the bottom slot.
                UnifiedAdLayout(
                    isDarkTheme,
                    AppConfig.inputLanguage.nativeAdId,
                    AppConfig.inputLanguage.bannerAdId,
                    AppConfig.inputLanguage.languageAdTypeTop,
                    "KeyboardLanguages_top",
                    "kb_lang_top"
                )
            }
            // weight(1f) gives the search field and list all height left over after the toolbar,
            // the two ad slots and the bottom spacer.
            Column(modifier = Modifier.weight(1f)) {
                Spacer(Modifier.height(10.sdp))

                // Each keystroke replaces searchText, which changes the remember keys of both
                // filtered lists.
                LanguageSearchField(
                    value = searchText,
                    isDarkTheme = isDarkTheme,
                    onValueChange = { searchText = it })

                Spacer(Modifier.height(10.sdp))
                // Added languages come first, then addable presets, in one scrolling list. The two
                // sections use separate indexes for their dividers.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize(),
                ) {
                    // No item key is given, so rows are identified by position within this
                    // section.
                    itemsIndexed(filteredSubtypes) { index, subtype ->
                        val locale = subtype.primaryLocale
                        // The dash tag links the row to showTitleStrings, languagesList and the
                        // delete data.
                        val code = locale.buildLocaleString('-')
                        val title = when (languageLocale) {
                            DisplayLanguageNamesIn.SYSTEM_LOCALE -> locale.displayName()
                            DisplayLanguageNamesIn.NATIVE_LOCALE -> locale.displayName(locale)
                        }
                        // This screen passes downloadProgress -1 and customLanguageLoading false.
                        // The row therefore only locks and shows its queued pill when a status
                        // string exists for the code.
                        LanguageBar(
                            isDarkTheme = isDarkTheme,
                            context = context,
                            countryFlag = getCountryFlag(locale),
                            title = title,
                            subtitle = code,
                            isPinned = locale.language == "en" && locale.country == "US",
                            dictionaryFilesStatus = showTitleStrings[code],
                            downloadProgress = -1,
                            customLanguageLoading = false,
                            isDeleteDisplay = code in languagesList,
                            isDividerDisplay = index < filteredSubtypes.lastIndex,
                            onDelete = { deleteLanguageData = LanguageDeleteData(subtype.id, title, code) }
                        )
                    }
                    // Tapping an addable row launches the add sequence; rows render no state of
                    // their own.
                    itemsIndexed(presetDisplayList) { index, item ->
                        LanguageBarUnselected(
                            isDarkTheme = isDarkTheme,
                            flag = item.flag,
                            language = item.displayName,
                            countryCode = item.preset.locale.buildLocaleString('-'),
                            isDividerDisplay = index < presetDisplayList.lastIndex,
                        ) {
                            // The steps run in order inside one coroutine, so the loading dialog
                            // covers the add, the queued download and the sync enqueue.
                            scope.launch {
                                // This shows the LoadingDialog, which cannot be dismissed, until
                                // the flag is cleared below.
                                customLanguageLoading = true
                                // The new subtype reaches the subtype flow. That moves the row
                                // into the added section and removes it from availablePresets.
                                subtypeManager.addSubtype(item.preset.toSubtype())
                                // The new language's suggestions download and word-data sync, as KeyboardLanguageItem queues them.
                                downloadLanguageSuggestions(context, getLocalCode(item.preset.locale.buildLocaleString('-')), item.displayName)
                                // A one-time PrefixSyncWorker is enqueued after each add, with no
                                // tag or uniqueness, so repeated adds queue repeated runs.
                                WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<PrefixSyncWorker>().build())
                                // The dialog closes only after all three calls above return; an
                                // exception before this line would leave the flag set.
                                customLanguageLoading = false
                                // Keyboard state is read as it was at the last recomposition. If
                                // either check fails, the user is sent on to set up the keyboard.
                                if (!isKeyboardEnabled || !isKeyboardSelected) navigateToKeyboard()
                            }
                        }
                    }
                }
            }
            // The bottom ad slot sits outside the weighted column, so it stays fixed below the
            // scrolling list.
            UnifiedAdLayout(
                isDarkTheme,
                AppConfig.inputLanguage.nativeAdId,
                AppConfig.inputLanguage.bannerAdId,
                AppConfig.inputLanguage.languageAdTypeBottom,
                "KeyboardLanguages",
                "kb_lang"
            )
            Spacer(Modifier.height(6.sdp))
        }
    }

    // The dialog exists only while deleteLanguageData is set; dismissing it clears the state.
    deleteLanguageData?.let { data ->
        DeleteLanguageDialog(
            languageName = data.languageName,
            onDismiss = {
                deleteLanguageData = null
            },
            onDeleteConfirm = {
                scope.launch {
                    // Cleared first so the confirmation closes before the loading dialog appears.
                    deleteLanguageData = null
                    customLanguageLoading = true
                    // The subtype is looked up again by id. If it has already gone, nothing is
                    // removed and the flag is still reset.
                    subtypeManager.getSubtypeById(data.subtypeId)?.let { subtypeManager.removeSubtype(it) }
                    customLanguageLoading = false
                }
            }
        )
    }

    // Select Language Loading Dialog
    if (customLanguageLoading) {
        // Drawn after the delete dialog, so during a delete only the loading dialog remains.
        LoadingDialog()
    }

    FullScreenLoading(isLoading)
}

/**
 * Maps a locale to a flag string. Some languages pick a country by the locale's country; every
 * other language maps to one fixed country, or to its own code in uppercase.
 */
@Keep
fun getCountryFlag(locale: MultilingualLocale): String {
    // The language is lowercased before matching. For example "FI" becomes "fi", finds no branch
    // and falls back to "FI".
    val iso3166Alpha2 = when (locale.language.lowercase()) {
        // Map each language code to its most representative country
        "ar" -> "SA" // Arabic - Saudi Arabia
        "fa" -> "IR" // Farsi - Iran
        "he" -> "IL" // Hebrew - Israel
        "ku" -> "IQ" // Kurdish - Iraq
        "ps" -> "AF" // Pashto - Afghanistan
        "ur" -> "PK" // Urdu - Pakistan
        "km" -> "KH" // Khmer - Cambodia
        "lo" -> "LA" // Lao - Laos
        "th" -> "TH" // Thai - Thailand
        "vi" -> "VN" // Vietnamese - Vietnam
        "my" -> "MM" // Burmese - Myanmar
        "si" -> "LK" // Sinhala - Sri Lanka
        "ta" -> if (locale.country.lowercase() == "lk") "LK" else "IN" // Tamil - India vs Sri Lanka
        "te" -> "IN" // Telugu - India
        "ml" -> "IN" // Malayalam - India
        "kn" -> "IN" // Kannada - India
        "gu" -> "IN" // Gujarati - India
        "pa" -> "IN" // Punjabi - India (Gurmukhi)
        "bn" -> "BD" // Bengali - Bangladesh
        "as" -> "IN" // Assamese - India
        "or" -> "IN" // Odia - India
        "ne" -> "NP" // Nepali - Nepal
        "hi" -> "IN" // Hindi - India
        "mr" -> "IN" // Marathi - India
        "id" -> "ID" // Indonesian - Indonesia
        "in" -> "ID" // Indonesian (legacy code)
        "ms" -> "MY" // Malay - Malaysia
        "hoc" -> "PH" // Ho
        "ja" -> "JP" // Japanese - Japan
        "zh" -> "CN" // Chinese - China (Simplified)
        "zh_tw" -> "TW" // Chinese Traditional - Taiwan
        "ko" -> "KR" // Korean - South Korea

        // Turkish
        "tr" -> "TR" // Turkey

        "uk" -> "UA" // Ukrainian - Ukraine
        "sr" -> "RS" // Serbian - Serbia
        "bg" -> "BG" // Bulgarian - Bulgaria
        "ro" -> "RO" // Romanian - Romania
        "hr" -> "HR" // Croatian - Croatia
        "sl" -> "SI" // Slovenian - Slovenia
        "sq" -> "AL" // Albanian - Albania
        "bs" -> "BA" // Bosnian - Bosnia
        "ka" -> "GE" // Georgian - Georgia
        "hy" -> "AM" // Armenian - Armenia
        "kk" -> "KZ" // Kazakh - Kazakhstan
        "ky" -> "KG" // Kyrgyz - Kyrgyzstan
        "ru" -> "RU" // Russian - Russia
        "sw" -> "KE" // Swahili - Kenya
        "am" -> "ET" // Amharic - Ethiopia
        "ig" -> "NG" // Igbo - Nigeria
        "af" -> "ZA" // Afrikaans - South Africa

        "cs" -> "CZ" // Czech - Czech Republic
        "sk" -> "SK" // Slovak - Slovakia
        "be" -> "BY" // Belarusian - Belarus
        "et" -> "EE" // Estonian - Estonia
        "nb", "nn", "no" -> "NO" // Norwegian - Norway
        "da" -> "DK" // Danish - Denmark
        "ga" -> "IE" // Irish - Ireland
        "eu" -> "ES" // Basque - Spain
        "en" -> when (locale.country.lowercase()) {
            "uk", "gb" -> "GB"
            "us" -> "US"
            "au" -> "AU"
            "ca" -> "CA"
            else -> "US" // Default English
        }

        "de" -> when (locale.country.lowercase()) {
            "ch" -> "CH" // German - Switzerland
            "at" -> "AT" // German - Austria
            else -> "DE" // German - Germany
        }

        "fr" -> when (locale.country.lowercase()) {
            "ca" -> "CA" // French - Canada
            "ch" -> "CH" // French - Switzerland
            else -> "FR" // French - France
        }

        "es" -> when (locale.country.lowercase()) {
            "mx" -> "MX" // Spanish - Mexico
            "ar" -> "AR" // Spanish - Argentina
            "co" -> "CO" // Spanish - Colombia
            else -> "ES" // Spanish - Spain
        }

        "pt" -> "PT" // Portuguese - Portugal
        "ca" -> "ES" // Catalan - Spain
        "el" -> "GR" // Greek - Greece
        "it" -> "CH" // Italian - Switzerland

        // Override languages
        "rue" -> "UA" // Rusyn - Ukraine
        "ast" -> "ES" // Asturian - Spain
        "udm" -> "RU" // Udmurt - Russia
        "eo" -> "BR" // Esperanto - Brazil
        "ipa" -> "PH" // International Phonetic Alphabet

        "ja-JP-jis" -> "JA"

        "af-ZA" -> "ZA"
        "it-IT" -> "IT"

        "ckb" -> "IQ" // Central Kurdish - Iraq
        "kab" -> "DZ" // Kabyle - Algeria
        "kur" -> "IQ" // Kurdish - Iraq

        // Fall back to the language code itself
        else -> locale.language.uppercase()
    }

    // The two-letter code is handed to countryCodeToEmoji. For example, en with country "NZ" gives
    // "US", and ta with "LK" gives "LK".
    return AppLanguageKt.countryCodeToEmoji(iso3166Alpha2)
}

/**
 * Turns a dash tag into the key used for suggestion downloads. Matching is exact and
 * case-sensitive, so "nb-NO" gives "no", "NB-NO" stays unchanged, and any unlisted tag such as
 * "pt-BR" is returned as is.
 */
@Keep
fun getLocalCode(languageCode: String): String {
    return when (languageCode) {
        "ja-JP-jis" -> "ja"
        "ast" -> "en"
        "rue" -> "ru"
        "af-ZA" -> "af"
        "am-ET" -> "am"
        "as-IN" -> "as"
        "be-BY" -> "be"
        "bg-BG" -> "bg"
        "bn-BD" -> "bn"
        "bs-BA" -> "bs"
        "da-DK" -> "da"
        "de-DE" -> "de"
        "en-UK" -> "en"
        "es-ES" -> "es"
        "et-EE" -> "et"
        "eu-ES" -> "eu"
        "fa-FA" -> "fa"
        "fi-FI" -> "fi"
        "fr-FR" -> "fr"
        "ga-IE" -> "ga"
        "gu-IN" -> "gu"
        "he-IL" -> "he"
        "hi-IN" -> "hi"
        "ig-NG" -> "ig"
        "is-IS" -> "is"
        "it-IT" -> "it"
        "ka-GE" -> "ka"
        "kk-KZ" -> "kk"
        "km-KH" -> "km"
        "ky-KG" -> "ky"
        "lo-LA" -> "lo"
        "lt-LT" -> "lt"
        "lv-LV" -> "lv"
        "ml-IN" -> "ml"
        "mn-MN" -> "mn"
        "mr-IN" -> "mr"
        "my-MM" -> "my"
        "nb-NO" -> "no"
        "ne-NP" -> "ne"
        "nl-NL" -> "nl"
        "pa-IN" -> "pa"
        "ps-AF" -> "ps"
        "pt-PT" -> "pt"
        "si-LK" -> "si"
        "sl-SI" -> "sl"
        "sl-SL" -> "sl"
        "sr-RS" -> "sr"
        "sv-SE" -> "sv"
        "ta-LK" -> "ta"
        "te-IN" -> "te"
        "th-KD" -> "th"
        "ur-PK" -> "ur"
        "uz-UZ" -> "uz"
        "vi-VN" -> "vi"
        "ipa-IPA" -> "ipa"
        else -> languageCode
    }
}

/**
 * Shows a spinner-only dialog for as long as the caller keeps it in composition.
 */
@Composable
fun LoadingDialog() {
    // Reads the same "AppTheme" preference as the screen, so the dialog matches it without a
    // parameter.
    val context = LocalContext.current
    // App theme preference: 1 = light, 2 = dark, anything else follows the system
    val isDarkTheme = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // onDismissRequest does nothing, so back presses and outside taps cannot close it; only the
    // caller clearing its flag removes it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        text = {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp)
            ) {
                CircularProgressIndicator(
                    color = if (isDarkTheme) Color.White else MaterialTheme.colorScheme.primary
                )
            }
        },
        shape = RoundedCornerShape(14.sdp),
        containerColor = if (isDarkTheme) Color(0xFF1E1E1E) else Color.White
    )
}

/**
 * Asks the user to confirm removing a language. It only reports the choice and does not delete
 * anything itself.
 */
@Composable
fun DeleteLanguageDialog(
    languageName: String,
    onDismiss: () -> Unit,
    onDeleteConfirm: () -> Unit
) {
    val context = LocalContext.current
    // App theme preference: 1 = light, 2 = dark, anything else follows the system
    val isDarkTheme = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // Back dismisses through onDismiss, but an outside tap is ignored so the choice must be made
    // with a button.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = false)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(if (isDarkTheme) Color(0xFF1E1E1E) else Color.White)
                .padding(20.dp)
        ) {
            // The name is the row title captured when delete was tapped, in the naming mode active
            // at that moment.
            Text(
                text = "Delete $languageName?",
                color = if (isDarkTheme) Color.White else Color.Black,
                fontWeight = FontWeight.SemiBold,
                fontSize = 16.sp
            )
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End
            ) {
                TextButton(onClick = onDismiss) {
                    Text("Cancel")
                }
                // Only calls back; the caller closes the dialog and removes the subtype.
                TextButton(onClick = onDeleteConfirm) {
                    Text("Delete", color = Color(0xFFFF4D4D))
                }
            }
        }
    }
}

/**
 * One added-language row. Click and delete visibility depend on pinned state, a status string and
 * the loading flag, and the flag column shows the country flag text.
 */
@Keep
@Composable
fun LanguageBar(
    isDarkTheme: Boolean,
    context: Context,
    countryFlag: String,
    title: String,
    subtitle: String,
    isPinned: Boolean,
    dictionaryFilesStatus: String?,
    downloadProgress: Int,
    customLanguageLoading: Boolean,
    isDeleteDisplay: Boolean,
    isDividerDisplay: Boolean,
    onDelete: () -> Unit
) {


    // Matches the subtitle colour of LanguageBarUnselected, so both sections read alike.
    val subTitleColor = if (isDarkTheme) Color(0xFF9A9A9A) else Color(0xFF888888)
    // True while a status is shown or the language is queued; the row is not clickable then
    val enableClick = (dictionaryFilesStatus != null || customLanguageLoading)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    ) {
        // Clicking the row only shows a toast for the pinned language; for other rows the click
        // has no action, and removal goes through the delete icon.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !enableClick) {
                    if (isPinned) {
                        Toast.makeText(context, "This language can't be removed", Toast.LENGTH_SHORT).show()
                    }
                }
                .padding(top = 12.dp, bottom = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = countryFlag,
                fontSize = 20.ssp,
                modifier = Modifier.size(24.sdp)
            )
            Spacer(modifier = Modifier.width(14.sdp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 15.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                // A status string replaces the uppercase tag, for example "DE-DE" becomes the
                // status text while a download is reported.
                Text(
                    text = dictionaryFilesStatus ?: subtitle.uppercase(),
                    color = subTitleColor,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            // The trailing slot has four cases. An unlocked row not yet in the added set shows a
            // pill, and an unlocked added or pinned row shows its icon. A locked unpinned row
            // shows a spinner or a pill, and a locked pinned row shows nothing.
            if (!enableClick) {
                // On this screen isDeleteDisplay is false only when the code has not yet reached
                // languagesList, which is updated after composition.
                if (!isDeleteDisplay && !isPinned) {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f))
                            .padding(horizontal = 10.sdp, vertical = 5.sdp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "Queued",
                            color = MaterialTheme.colorScheme.primary,
                            fontSize = 9.ssp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.sdp, Alignment.CenterHorizontally),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The same box shows a pin for en-US and a red delete button otherwise.
                        // The pin box is not clickable.
                        Box(
                            modifier = Modifier
                                .size(28.sdp)
                                .clip(RoundedCornerShape(11.sdp))
                                .background(
                                    if (isPinned) MaterialTheme.colorScheme.primary.copy(alpha = if (isDarkTheme) 0.15f else 0.08f)
                                    else Color(0xFFFFEAEA).copy(alpha = if (isDarkTheme) 0.25f else 0.85f)
                                )
                                .clickable(enabled = !isPinned) { onDelete() },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(if (isPinned) R.drawable.ic_pin else R.drawable.ic_delete),
                                contentDescription = if (isPinned) "Pinned" else "Delete",
                                modifier = Modifier.size(16.sdp),
                                tint = if (isPinned) MaterialTheme.colorScheme.primary else Color(0xFFFF4D4D)
                            )
                        }
                    }
                }
            } else if (!isPinned) {
                // A determinate ring needs a progress from 0 to 100, for example 40 draws 0.4 of
                // the circle. Negative values fall through to the pill.
                if (!customLanguageLoading && downloadProgress >= 0) {
                    CircularProgressIndicator(
                        progress = { downloadProgress / 100f },
                        modifier = Modifier.size(18.sdp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 2.dp
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .clip(RoundedCornerShape(50))
                            .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f))
                            .padding(horizontal = 10.sdp, vertical = 5.sdp),
                        contentAlignment = Alignment.Center
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(5.sdp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.sdp),
                                color = MaterialTheme.colorScheme.primary,
                                strokeWidth = 1.8.dp
                            )
                            Text(
                                text = "Queued",
                                color = MaterialTheme.colorScheme.primary,
                                fontSize = 9.ssp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
            }
        }
        // Callers pass index < lastIndex, so the final row of each section has no divider.
        if (isDividerDisplay) {
            HorizontalDivider(
                thickness = .6.dp,
                color = if (isDarkTheme) Color(0xFFAFAFAF).copy(alpha = 0.3f) else Color(0xFFF5F5F5)
            )
        }
    }


}

/**
 * One addable-preset row. The whole row is the tap target, and the download icon only decorates
 * it.
 */
@Keep
@Composable
fun LanguageBarUnselected(
    isDarkTheme: Boolean,
    flag: String,
    language: String,
    countryCode: String,
    isDividerDisplay: Boolean,
    onClick: () -> Unit
) {
    val subTitleColor = if (isDarkTheme) Color(0xFF9A9A9A) else Color(0xFF888888)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp),
    ) {
        // Clipped before clickable so the ripple follows the rounded corners.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.sdp))
                .clickable { onClick() }
                .padding(vertical = 12.sdp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = flag,
                fontSize = 22.ssp,
                modifier = Modifier.size(24.sdp)
            )
            Spacer(modifier = Modifier.width(14.sdp))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = language,
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 15.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Text(
                    text = countryCode.uppercase(),
                    color = subTitleColor,
                    fontWeight = FontWeight.Normal,
                    fontSize = 12.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
            // The icon box has no click handler of its own; taps on it reach the row's clickable.
            Box(
                modifier = Modifier
                    .size(28.sdp)
                    .clip(RoundedCornerShape(11.sdp))
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = if (isDarkTheme) 0.15f else 0.08f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.before_download_icon),
                    contentDescription = "Download",
                    modifier = Modifier.size(15.sdp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
        }
        if (isDividerDisplay) {
            HorizontalDivider(
                thickness = .6.dp,
                color = if (isDarkTheme) Color(0xFFAFAFAF).copy(alpha = 0.3f) else Color(0xFFF5F5F5)
            )
        }
    }
}

/**
 * A single-line search box with a clear button. It holds no state; the caller owns the value and
 * applies each change.
 */
@Keep
@Composable
fun LanguageSearchField(
    value: TextFieldValue,
    isDarkTheme: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // One shape is shared by clip and border so the outline follows the clipped corners.
    val shape = RoundedCornerShape(14.dp)
    // Padding comes before clip and background, so the 16dp side inset stays outside the filled,
    // rounded area.
    BasicTextField(
        value = value, onValueChange = onValueChange,
        cursorBrush = SolidColor(MaterialTheme.colorScheme.primary),
        modifier = Modifier
            .fillMaxWidth()
            .height(52.dp)
            .padding(start = 16.dp, end = 16.dp)
            .clip(shape)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = if (isDarkTheme) 0.7f else 0.85f))
            .border(
                1.dp,
                MaterialTheme.colorScheme.onSurface.copy(alpha = .08f),
                shape
            ),
        textStyle = TextStyle(
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 14.ssp,
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        ),
        singleLine = true,
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weighted box lets the text take all width left after the clear icon, keeping
                // the icon at the end.
                Box(modifier = Modifier.weight(1f)) {
                    innerTextField()
                }
                // Shown only while there is text; tapping it sends an empty TextFieldValue, which
                // clears both the text and the selection.
                if (value.text.isNotEmpty()) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = null,
                        modifier = Modifier
                            .size(18.dp)
                            .clickable { onValueChange(TextFieldValue("")) },
                        tint = if (isDarkTheme) Color.White.copy(alpha = 0.6f) else Color.Black.copy(alpha = 0.5f)
                    )
                }
            }
        },
    )
}
