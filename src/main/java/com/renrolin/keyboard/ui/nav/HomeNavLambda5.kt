/*
 * Defines one function object whose four constructors each fix a classId and fill the same eight
 * untyped slots, and whose invoke casts those slots back to the types its branch expects. Branch 0
 * registers the home navigation graph on a NavGraphBuilder. Branch 1 registers a dispose callback
 * that stores the quick action arrangement. Branch 2 saves a user dictionary entry on a background
 * coroutine. The remaining branch fills a LazyListScope with dictionary rows. A caller must build
 * it with the constructor for the work it wants, then invoke it with the argument type that branch
 * casts to.
 */
package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualQuickAction
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionArrangement
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.saveUserDictionaryEntry
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ThemePreviewGridItemContent
import com.renrolin.keyboard.ui.screens.start.AppLanguageItemContent
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.CachedPreferenceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared lambda body; classId selects which captured block runs.
class HomeNavLambda5 : (Any?) -> Any? {
    /**
     * Each constructor sets this once: the navigation constructor sets 0, the quick actions one 1,
     * the entry save one 2 and the dictionary list one 3, and invoke's else branch is the one that
     * serves 3.
     */
    val classId: Int
    /**
     * Only fifth and eighth are typed as MutableState, because every constructor puts a state in
     * both of them; the other slots are Any? since what they hold depends on classId.
     */
    val fifth: MutableState<*>
    val eighth: MutableState<*>
    val sixth: Any?
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val seventh: Any?

    constructor(
        state: MutableState<*>, state1: MutableState<*>, context: Context, scope: CoroutineScope,
        type: UserDictionaryType, manager: DictionaryManager, state2: MutableState<*>, state3: MutableState<*>
    ) {
        // In this constructor, fifth holds the language list state, eighth the selected locale,
        // fourth the word list and seventh the word the edit dialog shows (the parameters of
        // buildUi and the screen's dialog). The else branch of invoke reads them that way.
        classId = 3
        fifth = state
        eighth = state1
        sixth = context
        first = scope
        second = type
        third = manager
        fourth = state2
        seventh = state3
    }

    constructor(
        list: SnapshotStateList<*>, list1: SnapshotStateList<*>, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, model: CachedPreferenceModel<*>, impl: Lazy<*>
    ) {
        classId = 1
        first = list
        second = list1
        fifth = state
        eighth = state1
        third = state2
        fourth = state3
        // The cached model is kept here unresolved; branch 1 takes its preferenceModel when invoke
        // runs, not when the dispose callback fires.
        sixth = model
        seventh = impl
    }

    /**
     * For classId 0, fifth is the String state shared by the themes, diy, keyboardlanguage and
     * font routes, and eighth is the Boolean state that only the premium route receives.
     */
    constructor(
        navHostController: NavHostController, sharedPrefs: SharedPrefs, multilingualimeviewmodel: multilingualImeViewModel,
        themesLoadingViewModel: ThemesLoadingViewModel, mutableState: MutableState<*>, context: Context,
        billingManager: BillingManager, mutableState2: MutableState<*>
    ) {
        classId = 0
        first = navHostController
        second = sharedPrefs
        third = multilingualimeviewmodel
        fourth = themesLoadingViewModel
        fifth = mutableState
        sixth = context
        seventh = billingManager
        eighth = mutableState2
    }

    /**
     * For classId 2, second is the entry as it was before editing, and the four states are handed
     * on unchanged to saveUserDictionaryEntry together with the scope.
     */
    constructor(
        coroutineScope: CoroutineScope, userDictionaryEntry: UserDictionaryEntry, userDictionaryType: UserDictionaryType,
        dictionaryManager: DictionaryManager, mutableState: MutableState<*>, mutableState2: MutableState<*>,
        mutableState3: MutableState<*>, mutableState4: MutableState<*>
    ) {
        classId = 2
        first = coroutineScope
        second = userDictionaryEntry
        third = userDictionaryType
        fourth = dictionaryManager
        fifth = mutableState
        eighth = mutableState2
        sixth = mutableState3
        seventh = mutableState4
    }

    /**
     * A wrongly typed argument for the active classId fails with a ClassCastException. Every
     * branch returns Unit except branch 1, which returns the editor's dispose.
     */
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                // Every slot is cast before any route is added, so a slot of the wrong type fails
                // with no destination registered.
                val navController = first as NavHostController
                val prefs = second as SharedPrefs
                val multilingualImeViewModel = third as multilingualImeViewModel
                val themesLoadingViewModel = fourth as ThemesLoadingViewModel
                val context = sixth as Context
                val billingManager = seventh as BillingManager
                val builder = argument as NavGraphBuilder
                // Each composable call adds one destination under its route string; many routes
                // share the same content class and differ only in the integer passed with it.
                builder.composable("home", content = { HomeNavScreenLambda(navController, 0)(this, it) })
                builder.composable("keyboardsettings", content = { HomeNavLambda17(prefs, navController, 0)(this, it) })
                builder.composable("appsettings", content = { HomeNavLambda17(prefs, navController, 1)(this, it) })
                builder.composable("themes", content = { HomeNavLambda29(prefs, navController, multilingualImeViewModel, themesLoadingViewModel, fifth, 0)(this, it) })
                // The cast to MutableState<String> is unchecked because generics are erased, so a
                // non-String value would fail only where the screen reads it.
                builder.composable("diy", content = { HomeNavScreenContent(navController, multilingualImeViewModel, themesLoadingViewModel, fifth as MutableState<String>)(this, it) })
                builder.composable("ai_translator", content = { HomeNavScreenLambda(navController, 8)(this, it) })
                builder.composable("keyboardlanguage", content = { HomeNavScreenContent(prefs, navController, multilingualImeViewModel, fifth as MutableState<String>, 0)(this, it) })
                builder.composable("font", content = { HomeNavScreenContent(prefs, navController, multilingualImeViewModel, fifth as MutableState<String>, 1)(this, it) })
                builder.composable("suggestions", content = { HomeNavScreenLambda(navController, 9)(this, it) })
                builder.composable("corrections", content = { HomeNavScreenLambda(navController, 10)(this, it) })
                builder.composable("keyboardlayout", content = { HomeNavScreenLambda(navController, 11)(this, it) })
                builder.composable("topbar", content = { HomeNavScreenLambda(navController, 12)(this, it) })
                builder.composable("sound", content = { HomeNavScreenLambda(navController, 13)(this, it) })
                builder.composable("gestures", content = { HomeNavScreenLambda(navController, 1)(this, it) })
                builder.composable("dictionary", content = { HomeNavScreenLambda(navController, 2)(this, it) })
                builder.composable("clipboard", content = { HomeNavScreenLambda(navController, 3)(this, it) })
                builder.composable("emoji", content = { HomeNavScreenLambda(navController, 4)(this, it) })
                builder.composable("about", content = { HomeNavScreenLambda(navController, 5)(this, it) })
                builder.composable("theme_test_preview", content = { HomeNavScreenLambda(navController, 6)(this, it) })
                // Routes that take arguments declare each one with navArgument, and the
                // placeholder names must match the braces in the route string, as with type here.
                val arguments = listOf(navArgument("type") { HomeNavLambda16(0)(this) })
                builder.composable("userdictionary?type={type}", arguments = arguments, content = { HomeNavScreenLambda(navController, 7)(this, it) })
                val arguments2 = listOf(navArgument("themeId") { HomeNavLambda16(6)(this) })
                builder.composable("themecustomization?themeId={themeId}", arguments = arguments2, content = { HomeNavLambda25(themesLoadingViewModel, multilingualImeViewModel, navController)(this, it) })
                val arguments3 = listOf(navArgument("uri") { HomeNavLambda16(7)(this) }, navArgument("saveAsTheme") { HomeNavLambda16(8)(this) })
                // Here uri is a path segment, so it has to be present when navigating, while
                // saveAsTheme is a query parameter after the question mark.
                builder.composable("image_crop/{uri}?saveAsTheme={saveAsTheme}", arguments = arguments3, content = { HomeNavLambda23(0, multilingualImeViewModel, navController)(this, it) })
                val arguments4 = listOf(navArgument("fromSplash") { HomeNavLambda16(9)(this) })
                builder.composable("applanguage?fromSplash={fromSplash}", arguments = arguments4, content = { HomeNavLambda25(0, context, navController, prefs)(this, it) })
                val arguments5 = listOf(navArgument("source") { HomeNavLambda16(10)(this) })
                // Only the premium destination gets the context, the billing manager and the
                // Boolean state from eighth.
                builder.composable("premium?source={source}", arguments = arguments5, content = { HomeNavLambda27(context, billingManager, prefs, navController, eighth as MutableState<Boolean>, 0)(this, it) })
                return unit
            }
            1 -> {
                // The quick actions editor's dispose (QuickActionsEditorPanelOnDispose1): when the
                // editor closes, its arrangement (dynamic, sticky and hidden actions) is stored, as
                // QuickActionsEditorPanel's own effect stores it.
                val dynamicActions = first as SnapshotStateList<MultilingualQuickAction>
                val hiddenActions = second as SnapshotStateList<MultilingualQuickAction>
                // The preference model is looked up once, and the dispose lambda captures that
                // reference.
                val prefs = (sixth as CachedPreferenceModel<AppPrefs>).preferenceModel
                // The DisposableEffectResult from onDispose is what this branch returns, so the
                // caller must invoke it from inside a DisposableEffect whose scope is the
                // argument.
                return (argument as DisposableEffectScope).onDispose {
                    // toList copies both lists when the editor is disposed, so later changes to
                    // the snapshot lists do not alter the stored arrangement; a null in fifth
                    // would make the cast to a non-null MultilingualQuickAction throw.
                    prefs.smartbar.quickActions.set(QuickActionArrangement(dynamicActions.toList(), fifth.value as MultilingualQuickAction, hiddenActions.toList()))
                }
            }
            2 -> {
                val coroutineScope = first as CoroutineScope
                val entry = second as UserDictionaryEntry
                val type = third as UserDictionaryType
                val manager = fourth as DictionaryManager
                // The sixth and seventh slots hold states here, not a context and a billing
                // manager as in branch 0.
                val state = sixth as MutableState<*>
                val state1 = seventh as MutableState<*>
                // The argument is the edited entry, and saveUserDictionaryEntry receives it
                // alongside the original entry so both versions are available.
                val newEntry = argument as UserDictionaryEntry
                // launch returns at once, so invoke returns Unit before the save has finished, and
                // the work runs on Dispatchers.IO rather than on the caller's thread.
                coroutineScope.launch(Dispatchers.IO) {
                    saveUserDictionaryEntry(entry, newEntry, type, manager, fifth as MutableState<Any?>, eighth, state, state1, coroutineScope)
                }
                return unit
            }
            else -> {
                // This branch reads the slots in the classId 3 layout: a context in sixth, the
                // scope in first, the type in second and the manager in third.
                val context = sixth as Context
                val coroutineScope = first as CoroutineScope
                val type = second as UserDictionaryType
                val manager = third as DictionaryManager
                val state = fourth as MutableState<*>
                val state1 = seventh as MutableState<*>
                // The argument is the LazyListScope of the dictionary list, and this branch only
                // adds items to it.
                val listScope = argument as LazyListScope
                // The empty-dictionary item appears only when no language has words and no locale
                // is selected.
                if ((fifth.value as List<*>).isEmpty() && (eighth.value as MultilingualLocale?) == null) {
                    listScope.item { Text(stringResource(R.string.user_dictionary_empty)) }
                }
                // A null locale lists the languages that have words (ThemePreviewGridItemContent's
                // dictionary row; a tap opens one). A selected locale lists its words from the fourth
                // slot (AppLanguageItemContent's word row; a tap opens the word in the edit dialog).
                if ((eighth.value as MultilingualLocale?) == null) {
                    // For example, with three languages and no locale selected, three rows are
                    // added at indexes 0 to 2; with an empty list and no locale, only the
                    // empty-dictionary text appears and no rows are added.
                    val languages = fifth.value as List<*>
                    // Each row also receives the eighth state and the fifth list, so a row's tap
                    // can set the selected locale that switches this branch to the word list.
                    listScope.items(languages.size) { ThemePreviewGridItemContent(languages, context, coroutineScope, eighth, type, manager, state, fifth)(this, it) }
                } else {
                    // The word list is read from its state's current value, so the row count
                    // follows whatever list that state holds during this composition.
                    val words = state.value as List<*>
                    // The edit dialog state is cast to MutableState<Any?> without a check, which
                    // erasure allows whatever its real value type is.
                    listScope.items(words.size) { AppLanguageItemContent(1, words, state1 as MutableState<Any?>)(this, it) }
                }
                // Both list cases fall through to return Unit, because the items are registered on
                // the scope rather than returned.
                return unit
            }
        }
    }
}
