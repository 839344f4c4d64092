package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.KeyboardMainServiceComposableContent
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.showLongToast
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDao
import com.renrolin.keyboard.ime.dictionary.UserDictionaryDatabase
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ime.dictionary.UserDictionaryValidation
import com.renrolin.keyboard.ui.components.rememberValidationResult
import com.renrolin.keyboard.ui.components.UnifiedAdLayout
import com.renrolin.keyboard.ui.nav.HomeNavLambda5
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontsPreviewStateSetter
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.screens.start.SplashScreenToolbarAction
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import io.brilenex.colorpicker.pickers.ClassicColorPickerLambda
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
 * Reloads the screen's lists on the IO dispatcher (the first commit's ClassicColorPickerLambda id 2): with a selected
 * locale its words (the all-languages entry queried as null), and with none (or when that locale
 * has no words left) the list of languages that have words.
 */
@Suppress("UNCHECKED_CAST")
fun buildUi(
    currentLocale: MutableState<*>,
    wordsList: MutableState<*>,
    languageList: MutableState<*>,
    manager: DictionaryManager,
    type: UserDictionaryType,
    scope: CoroutineScope,
) {
    scope.launch(Dispatchers.IO, block = ClassicColorPickerLambda(currentLocale as MutableState<MultilingualLocale?>, type, manager, wordsList as MutableState<List<Any?>>, languageList as MutableState<List<Any?>>, null) as suspend CoroutineScope.() -> Unit)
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
 * language's words (the card of [UserDictionaryScreenLambda21]); a word opens the dialog that
 * edits or deletes it, the add-word bar ([UserDictionaryBottomBar]) one that adds a word.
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
    // screen (the toolbar's back action).
    BackHandler(onBack = SplashScreenToolbarAction(controller, currentLocale, scope, type, manager, wordsList, languageList))
    LaunchedEffect(Unit) { buildUi(currentLocale, wordsList, languageList, manager, type, scope) }

    // The toolbar's import and export: a file the user picks is read into this dictionary, or
    // gets all of its words. The import's result is the import branch of the merged
    // NavHostKt$$ExternalSyntheticLambda14.
    val importLauncher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // Ordinal 0 imports into the multilingual user dictionary and 1 into the
            // system one.
            val ordinal = type.ordinal
            val database: UserDictionaryDatabase?
            if (ordinal != 0) {
                database = manager.systemUserDictionaryDatabase()
            } else {
                database = manager.multilingualUserDictionaryDatabase()
            }
            // With no database handle a long toast is shown and no import is launched.
            if (database == null) {
                showLongToast(context, "Database handle is null, failed to import")
            } else {
                // The import runs on DefaultIoScheduler in the given scope. This call
                // returns before the import ends.
                scope.launch(Dispatchers.IO, block = UserDictionaryScreenImportDictionary1(database,
                        context, uri, scope, currentLocale, type, manager, wordsList, languageList, null))
            }
        }
    }
    val exportLauncher = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("text/plain")) { uri ->
        if (uri != null) scope.launch(Dispatchers.IO) { exportUserDictionary(context, uri, type, manager) }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize().background(backgroundGradientTheme),
        // The first commit's toolbar (KeyboardMainServiceComposableContent classId 1): the title of
        // the selected language or dictionary, back, and the import and export menu.
        topBar = {
            KeyboardMainServiceComposableContent(type, currentLocale, context, controller, scope, manager, wordsList,
                languageList, importLauncher, exportLauncher)()
        },
        bottomBar = { UserDictionaryBottomBar(dialogEntry, context) },
        containerColor = Color.Transparent,
    ) { padding ->
        UserDictionaryScreenLambda21(context, languageList, currentLocale, scope, type, manager, wordsList, dialogEntry)(padding)
    }

    (dialogEntry.value as UserDictionaryEntry?)?.let { entry ->
        EditWordDialog(entry, isDark, type, manager, scope, dialogEntry, currentLocale, wordsList, languageList)
    }
}

/**
 * The screen's bottom bar (the first commit's SplashScreenKt$$ExternalSyntheticLambda3 id 1): the
 * add-word button, which opens the dialog on [UserDictionaryEntryToAdd] ([state] is the dialog's
 * entry), above the dictionary's ad slot.
 */
@Composable
private fun UserDictionaryBottomBar(state: MutableState<*>, context: Context) {
    Column(modifier = Modifier.fillMaxWidth().background(Color.Transparent, RectangleShape)) {
        // Full width with 16 scaled units of horizontal padding and 12 vertical,
        // around the add-word button.
        Box(modifier = Modifier.fillMaxWidth().padding(16.sdp, 12.sdp)) {
            // The full-width, 48-unit-tall bar is clipped to 14 dp corners before the
            // gradient and click area are applied. The ripple and fill then stay inside
            // the rounded shape.
            val buttonShapeModifier = Modifier.fillMaxWidth().height(48.sdp).clip(RoundedCornerShape(14.dp))
            // Two-stop list for a horizontal gradient, secondary first and primary second.
            // The button therefore shades from secondary on the left to primary on the
            // right.
            val colors = listOf(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.primary)
            val gradientModifier = buttonShapeModifier.background(Brush.horizontalGradient(colors))
            // rememberedValue returns Empty only the first time this slot is reached. The
            // click lambda is then created and stored, and later passes reuse that same
            // instance, so the clickable modifier keeps an equal callback. It captures
            // `state` as it was on that first pass.
            val onAddWord = remember { FontsPreviewStateSetter(state, 3) }
            val buttonModifier = gradientModifier.clickable { onAddWord() }
            Box(modifier = buttonModifier, contentAlignment = Alignment.Center) {
                Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // "Add" icon, built once and cached
                    val white = Color.White
                    Icon(Icons.Filled.Add, null, Modifier.size(18.sdp), tint = white)
                    // A fixed 8 dp gap. Unlike the getSdp sizes around it, it does not scale with
                    // screen size.
                    Spacer(Modifier.width(8.dp))
                    // The label is white to match the icon tint over the gradient, whatever the
                    // colour scheme.
                    Text(stringResource(R.string.add_word), color = white, fontSize = 14.ssp, fontWeight = FontWeight.Bold)
                }
            }
        }
        // A full-width column that centres its children horizontally. The ad layout is
        // its only child.
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // Reads the stored app theme. Value 1 gives a light ad layout, value 2 gives
            // dark, and any other value, including the 0 default, leaves the decision to
            // the helper call in the else path.
            val appTheme = context.getSharedPreferences("MultiLingual", 0).getInt("AppTheme", 0)
            val darkMode: Boolean
            if (appTheme != 1) {
                if (appTheme != 2) {
                    darkMode = isSystemInDarkTheme()
                } else {
                    darkMode = true
                }
            } else {
                darkMode = false
            }
            val config = AppConfig
            // Ad ids and type come from the dictionary section of AppConfig. The placement
            // is labelled for the user dictionary screen.
            UnifiedAdLayout(darkMode, config.dictionary.nativeAdId,
                    config.dictionary.bannerAdId,
                    config.dictionary.dictionaryScreenAdType, "UserDictionary", "user_dictionary")
        }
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
    val textColor = if (isDark) Color.White else Color(0xFF1B1F27)
    val onClose = { dialogEntry.value = null }
    Dialog(onDismissRequest = onClose) {
        UserDictionaryScreenLambda31(
            if (isDark) Color(0xFF1A1F2B) else Color.White,
            entry === UserDictionaryEntryToAdd,
            textColor,
            isDark,
            onClose,
            wordState,
            rememberValidationResult(UserDictionaryValidation.Word, wordState.value),
            showErrors,
            frequencyState,
            rememberValidationResult(UserDictionaryValidation.Freq, frequencyState.value),
            shortcutState,
            rememberValidationResult(UserDictionaryValidation.Shortcut, shortcutState.value),
            localeState,
            rememberValidationResult(UserDictionaryValidation.Locale, localeState.value),
            UserDictionaryScreenLambda24(scope, entry, type, manager, wordsList, dialogEntry, currentLocale, languageList),
            MaterialTheme.colorScheme.primary,
            Brush.horizontalGradient(listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)),
            HomeNavLambda5(scope, entry, type, manager, dialogEntry, currentLocale, wordsList, languageList),
            entry,
        )()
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
