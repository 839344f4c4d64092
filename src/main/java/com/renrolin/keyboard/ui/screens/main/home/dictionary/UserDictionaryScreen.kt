package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.TextButton
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.stringRes
import com.renrolin.keyboard.ime.dictionary.UserDictionaryValidation
import com.renrolin.keyboard.ui.components.ToolbarWithWarning
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The language list's entry for the words stored for every language (a null locale). */
val AllLanguagesLocale = MultilingualLocale.fromTag("zz-ZZ")

/** The dao of the store [type] names, or null when the manager has no database for it. */
fun userDictionaryDao(type: UserDictionaryType, manager: DictionaryManager): UserDictionaryDao? =
    when (type) {
        UserDictionaryType.MULTILINGUAL -> manager.multilingualUserDictionaryDatabase()?.userDictionaryDao()
        UserDictionaryType.SYSTEM -> manager.systemUserDictionaryDatabase()?.userDictionaryDao()
    }

/**
 * Reloads the screen's lists on the IO dispatcher: with a selected locale its words (the
 * all-languages entry queried as null), and with none (or when that locale has no words left) the
 * list of languages that have words.
 */
fun buildUi(
    currentLocale: MutableState<*>,
    wordsList: MutableState<*>,
    languageList: MutableState<*>,
    manager: DictionaryManager,
    type: UserDictionaryType,
    scope: CoroutineScope,
) {
    @Suppress("UNCHECKED_CAST")
    scope.launch(Dispatchers.IO) {
        val locale = currentLocale as MutableState<MultilingualLocale?>
        var languages: List<Any?> = emptyList()
        if (locale.value != null) {
            val selected = if (locale.value == AllLanguagesLocale) null else locale.value
            val words = userDictionaryDao(type, manager)?.queryAll(selected) ?: languages
            (wordsList as MutableState<List<Any?>>).value = words
            // An empty result clears the selection, so the language list below is loaded
            // instead.
            if (words.isEmpty()) {
                locale.value = null
            }
        }
        // Checked again rather than using else, because the block above may have just set
        // the locale to null.
        if (locale.value == null) {
            // The list is sorted first, then null entries become AllLanguagesLocale. If
            // there is no dao, the language state gets an empty list.
            userDictionaryDao(type, manager)?.queryLanguageList()?.let { list ->
                languages = (list as List<MultilingualLocale?>)
                    .sortedWith(compareBy(nullsFirst()) { it?.displayName() })
                    .map { it ?: AllLanguagesLocale }
            }
            (languageList as MutableState<List<Any?>>).value = languages
        }
    }
}

/** The entry the add button opens the dialog with; saving it inserts, saving any other entry updates it. */
val UserDictionaryEntryToAdd = UserDictionaryEntry(255, 0, "", null, null)

/**
 * Saves the dialog's entry (the word-save body of the merged NativeAdLayoutNativeAdLayout2, which
 * calls it), closes the dialog and reloads the lists.
 */
fun saveUserDictionaryEntry(
    originalEntry: UserDictionaryEntry,
    editedEntry: UserDictionaryEntry,
    type: UserDictionaryType,
    manager: DictionaryManager,
    dialogEntry: MutableState<Any?>,
    currentLocale: MutableState<*>,
    wordsList: MutableState<*>,
    languageList: MutableState<*>,
    scope: CoroutineScope,
) {
    val entryToAdd = UserDictionaryEntryToAdd
    // The placeholder entry means a new word, anything else is an edit
    if (originalEntry === entryToAdd) {
        val dao: UserDictionaryDao? =
            userDictionaryDao(type, manager)
        // Without a DAO for this type nothing is stored, yet the event below is still
        // logged and the screen rebuilt.
        if (dao != null) {
            dao.insert(editedEntry)
        }
    } else {
        val dao: UserDictionaryDao? =
            userDictionaryDao(type, manager)
        if (dao != null) {
            dao.update(editedEntry)
        }
    }
    EventsManager.logEvent("DictionaryScreen", "dictionary_word_saved")
    // Cleared before the rebuild so the screen starts without the previous value.
    dialogEntry.value = null
    buildUi(
        currentLocale,
        wordsList,
        languageList,
        manager,
        type,
        scope
    )
}

/**
 * The words of a user dictionary ([type]): first the languages that have words, then a
 * language's words; a word opens the dialog that edits or deletes it, the add button one that
 * adds a word.
 */
@Composable
fun UserDictionaryScreen(type: UserDictionaryType, controller: NavHostController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val manager = remember { DictionaryManager.defaultInstance ?: DictionaryManager.init(context) }
    val currentLocale = remember { mutableStateOf<Any?>(null) }
    val wordsList = remember { mutableStateOf<Any?>(emptyList<UserDictionaryEntry>()) }
    val languageList = remember { mutableStateOf<Any?>(emptyList<MultilingualLocale>()) }
    val dialogEntry = remember { mutableStateOf<Any?>(null) }
    // AppTheme: 1 = light, 2 = dark, anything else follows the system
    val isDark = when (context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    // Back first leaves a language's words for the language list; from the list it leaves the
    // screen.
    val onBack: () -> Unit = {
        if (currentLocale.value != null) {
            currentLocale.value = null
            buildUi(currentLocale, wordsList, languageList, manager, type, scope)
        } else {
            controller.popBackStack()
        }
    }
    BackHandler(onBack = onBack)
    LaunchedEffect(Unit) { buildUi(currentLocale, wordsList, languageList, manager, type, scope) }

    // The toolbar's import and export: a file the user picks is read into this dictionary, or
    // gets all of its words.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val database = when (type) {
            UserDictionaryType.MULTILINGUAL -> manager.multilingualUserDictionaryDatabase()
            UserDictionaryType.SYSTEM -> manager.systemUserDictionaryDatabase()
        }
        if (uri != null && database != null) {
            scope.launch(Dispatchers.IO, block = UserDictionaryScreenImportDictionary1(database, context, uri, scope, currentLocale, type, manager, wordsList, languageList, null))
        }
    }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) { exportUserDictionary(context, uri, type, manager) }
    }

    val locale = currentLocale.value as MultilingualLocale?
    val title = when {
        locale == AllLanguagesLocale -> stringResource(R.string.user_dictionary_all_languages)
        locale != null -> locale.displayName()
        type == UserDictionaryType.MULTILINGUAL -> stringResource(R.string.settings__udm__title_multilingual)
        else -> stringResource(R.string.settings__udm__title_system)
    }
    Column(modifier = Modifier.fillMaxSize().background(backgroundGradientTheme)) {
        ToolbarWithWarning(title, onBack) {
            TextButton(onClick = { importLauncher.launch(arrayOf("text/*")) }) { Text(stringResource(R.string.user_dictionary_import)) }
            TextButton(onClick = { exportLauncher.launch("user_dictionary.txt") }) { Text(stringResource(R.string.user_dictionary_export)) }
        }
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 16.dp)) {
            if (locale == null) {
                @Suppress("UNCHECKED_CAST")
                items(languageList.value as List<MultilingualLocale>) { item ->
                    val name = if (item == AllLanguagesLocale) {
                        stringResource(R.string.user_dictionary_all_languages)
                    } else {
                        item.displayName()
                    }
                    DictionaryListItem(name, null, R.drawable.ic_language_typing, showDivider = false) {
                        currentLocale.value = item
                        buildUi(currentLocale, wordsList, languageList, manager, type, scope)
                    }
                }
            } else {
                @Suppress("UNCHECKED_CAST")
                items(wordsList.value as List<UserDictionaryEntry>) { entry ->
                    val summaryRes = if (entry.shortcut == null) {
                        R.string.settings__udm__word_summary_freq
                    } else {
                        R.string.settings__udm__word_summary_freq_shortcut
                    }
                    val summary = stringRes(summaryRes, "freq" to entry.freq, "shortcut" to entry.shortcut)
                    DictionaryListItem(entry.word, summary, R.drawable.ic_dictionary) { dialogEntry.value = entry }
                }
            }
        }
        Button(
            onClick = { dialogEntry.value = UserDictionaryEntryToAdd },
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(stringResource(R.string.add_word))
        }
    }

    (dialogEntry.value as UserDictionaryEntry?)?.let { entry ->
        EditWordDialog(entry, isDark, type, manager, scope, dialogEntry, currentLocale, wordsList, languageList)
    }
}

/** The add/edit dialog of [entry]: its fields start from the entry, each checked by its rule. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun EditWordDialog(
    entry: UserDictionaryEntry,
    isDark: Boolean,
    type: UserDictionaryType,
    manager: DictionaryManager,
    scope: CoroutineScope,
    dialogEntry: MutableState<Any?>,
    currentLocale: MutableState<Any?>,
    wordsList: MutableState<Any?>,
    languageList: MutableState<Any?>,
) {
    val wordState = remember(entry) { UserDictionaryScreenLambda27(entry, 0)() as MutableState<String> }
    val frequencyState = remember(entry) { UserDictionaryScreenLambda27(entry, 1)() as MutableState<String> }
    val shortcutState = remember(entry) { UserDictionaryScreenLambda27(entry, 2)() as MutableState<String> }
    val localeState = remember(entry) { UserDictionaryScreenLambda27(entry, 3)() as MutableState<String> }
    val showErrors = remember(entry) { mutableStateOf(false) }
    val validate = { rule: com.renrolin.keyboard.data.utils.keyboard.lib.ValidationRule, text: String ->
        rule.validator(ValidationResult.Companion, text)
    }
    val textColor = if (isDark) Color.White else Color(0xFF1B1F27)
    val onClose = { dialogEntry.value = null }
    Dialog(onDismissRequest = onClose) {
        Surface(shape = RoundedCornerShape(28.dp), color = if (isDark) Color(0xFF1A1F2B) else Color.White) {
            EditWordDialogContent(
                isAdd = entry === UserDictionaryEntryToAdd,
                textColor = textColor,
                isDark = isDark,
                onClose = onClose,
                wordState = wordState,
                wordValidation = validate(UserDictionaryValidation.Word, wordState.value),
                showErrors = showErrors,
                frequencyState = frequencyState,
                frequencyValidation = validate(UserDictionaryValidation.Freq, frequencyState.value),
                shortcutState = shortcutState,
                shortcutValidation = validate(UserDictionaryValidation.Shortcut, shortcutState.value),
                localeState = localeState,
                localeValidation = validate(UserDictionaryValidation.Locale, localeState.value),
                onDelete = UserDictionaryScreenLambda24(scope, entry, type, manager, wordsList, dialogEntry, currentLocale, languageList),
                shadowColor = MaterialTheme.colorScheme.primary,
                gradient = Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)),
                onSave = { edited ->
                    scope.launch(Dispatchers.IO) {
                        saveUserDictionaryEntry(entry, edited, type, manager, dialogEntry, currentLocale, wordsList, languageList, scope)
                    }
                },
                entry = entry,
            )()
        }
    }
}

/** One row of the user dictionary's lists: an icon, a name with an optional description, a tap action. */
@Composable
fun DictionaryListItem(
    langName: String,
    description: String?,
    @DrawableRes iconRes: Int,
    showDivider: Boolean = true,
    content: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { content() }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
            Spacer(Modifier.width(12.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(langName, color = MaterialTheme.colorScheme.onBackground)
                if (description != null) {
                    Text(description, color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.6f))
                }
            }
        }
        if (showDivider) HorizontalDivider(color = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.1f))
    }
}
