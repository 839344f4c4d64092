@file:OptIn(ComposeCompilerApi::class)

package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.NativeAdLayout2
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsEditorPanelOnDispose1
import com.renrolin.keyboard.ime.text.TextInputLayoutItems3
import com.renrolin.keyboard.ui.screens.main.home.dictionary.ComposableSingletonsUserDictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ThemesTabContentItemsIndexed4
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreenItems4
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.CachedPreferenceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * This matches the content parameter of NavGraphBuilder.composable, so each route's lambda
 * instance can be cast to it.
 */
private typealias RouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

/**
 * This matches the itemContent parameter of LazyListScope.items, where the Int is the item index.
 */
private typealias ItemContent = @Composable LazyItemScope.(Int) -> Unit

// Shared lambda body; classId selects which captured block runs.
class HomeNavLambda5 : (Any?) -> Any? {
    /**
     * Which object each of the slots first to eighth holds depends on the constructor used, so
     * every cast in invoke must match the slot order that constructor wrote for the same classId.
     */
    val classId: Int
    /**
     * The fifth and eighth slots are typed as MutableState because every constructor stores a
     * state object in them. The other slots stay Any? and are cast in invoke.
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
        // In this constructor, fifth holds the word list state and eighth holds the selected
        // locale state. The else branch of invoke reads them that way.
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

    /**
     * The slots are filled out of parameter order. Branch 1 reads them back as first, second,
     * fifth, eighth, third, fourth, sixth, seventh to restore the original argument order.
     */
    constructor(
        list: SnapshotStateList<*>, list1: SnapshotStateList<*>, state: MutableState<*>, state1: MutableState<*>,
        state2: MutableState<*>, state3: MutableState<*>, model: CachedPreferenceModel, impl: Lazy<*>
    ) {
        classId = 1
        first = list
        second = list1
        fifth = state
        eighth = state1
        third = state2
        fourth = state3
        sixth = model
        seventh = impl
    }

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
     * The second slot holds the entry being replaced. The entry passed to invoke is the
     * replacement.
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
     * branch returns Unit except branch 1, which returns a new QuickActionsEditorPanelOnDispose1.
     */
    override fun invoke(argument: Any?): Any? {
        val unit = Unit
        when (classId) {
            0 -> {
                val navController = first as NavHostController
                val prefs = second as SharedPrefs
                val multilingualImeViewModel = third as multilingualImeViewModel
                val themesLoadingViewModel = fourth as ThemesLoadingViewModel
                val context = sixth as Context
                val billingManager = seventh as BillingManager
                // In this branch the argument is the graph builder, so each composable call below
                // registers one route.
                val builder = argument as NavGraphBuilder
                builder.composable("home", content = composableLambdaInstance(-1280820983, true, HomeNavLambda6(navController, 0)) as RouteContent)
                builder.composable("keyboardsettings", content = composableLambdaInstance(-1296445966, true, HomeNavLambda17(prefs, navController, 0)) as RouteContent)
                builder.composable("appsettings", content = composableLambdaInstance(-395378031, true, HomeNavLambda17(prefs, navController, 1)) as RouteContent)
                builder.composable("themes", content = composableLambdaInstance(505689904, true, HomeNavLambda29(prefs, navController, multilingualImeViewModel, themesLoadingViewModel, fifth, 0)) as RouteContent)
                builder.composable("diy", content = composableLambdaInstance(1406757839, true, HomeNavLambda32(navController, multilingualImeViewModel, themesLoadingViewModel, fifth)) as RouteContent)
                builder.composable("ai_translator", content = composableLambdaInstance(-1987141522, true, HomeNavLambda6(navController, 8)) as RouteContent)
                builder.composable("keyboardlanguage", content = composableLambdaInstance(-1086073587, true, HomeNavLambda32(prefs, navController, multilingualImeViewModel, fifth, 0)) as RouteContent)
                builder.composable("font", content = composableLambdaInstance(-185005652, true, HomeNavLambda32(prefs, navController, multilingualImeViewModel, fifth, 1)) as RouteContent)
                builder.composable("suggestions", content = composableLambdaInstance(716062283, true, HomeNavLambda6(navController, 9)) as RouteContent)
                builder.composable("corrections", content = composableLambdaInstance(1617130218, true, HomeNavLambda6(navController, 10)) as RouteContent)
                builder.composable("keyboardlayout", content = composableLambdaInstance(-1127696770, true, HomeNavLambda6(navController, 11)) as RouteContent)
                builder.composable("topbar", content = composableLambdaInstance(-226628835, true, HomeNavLambda6(navController, 12)) as RouteContent)
                builder.composable("sound", content = composableLambdaInstance(674439100, true, HomeNavLambda6(navController, 13)) as RouteContent)
                builder.composable("gestures", content = composableLambdaInstance(1575507035, true, HomeNavLambda6(navController, 1)) as RouteContent)
                builder.composable("dictionary", content = composableLambdaInstance(-1818392326, true, HomeNavLambda6(navController, 2)) as RouteContent)
                builder.composable("clipboard", content = composableLambdaInstance(-917324391, true, HomeNavLambda6(navController, 3)) as RouteContent)
                builder.composable("emoji", content = composableLambdaInstance(-16256456, true, HomeNavLambda6(navController, 4)) as RouteContent)
                builder.composable("about", content = composableLambdaInstance(884811479, true, HomeNavLambda6(navController, 5)) as RouteContent)
                builder.composable("theme_test_preview", content = composableLambdaInstance(1785879414, true, HomeNavLambda6(navController, 6)) as RouteContent)
                // Each navArgument name must match a {placeholder} in its route string. Otherwise
                // the value never reaches the back stack entry's arguments.
                val arguments = listOf(navArgument("type", HomeNavLambda16(0)))
                builder.composable("userdictionary?type={type}", arguments = arguments, content = composableLambdaInstance(-1608019947, true, HomeNavLambda6(navController, 7)) as RouteContent)
                val arguments2 = listOf(navArgument("themeId", HomeNavLambda16(6)))
                builder.composable("themecustomization?themeId={themeId}", arguments = arguments2, content = composableLambdaInstance(1035605439, true, HomeNavLambda25(themesLoadingViewModel, multilingualImeViewModel, navController)) as RouteContent)
                val arguments3 = listOf(navArgument("uri", HomeNavLambda16(7)), navArgument("saveAsTheme", HomeNavLambda16(8)))
                // This route declares two arguments: uri as a path segment and saveAsTheme as a
                // query parameter.
                builder.composable("image_crop/{uri}?saveAsTheme={saveAsTheme}", arguments = arguments3, content = composableLambdaInstance(1936673374, true, HomeNavLambda23(0, multilingualImeViewModel, navController)) as RouteContent)
                val arguments4 = listOf(navArgument("fromSplash", HomeNavLambda16(9)))
                builder.composable("applanguage?fromSplash={fromSplash}", arguments = arguments4, content = composableLambdaInstance(-1457225987, true, HomeNavLambda25(0, context, navController, prefs)) as RouteContent)
                val arguments5 = listOf(navArgument("source", HomeNavLambda16(10)))
                builder.composable("premium?source={source}", arguments = arguments5, content = composableLambdaInstance(-556158052, true, HomeNavLambda27(context, billingManager, prefs, navController, eighth, 0)) as RouteContent)
                return unit
            }
            1 -> {
                return QuickActionsEditorPanelOnDispose1(first as SnapshotStateList<*>, second as SnapshotStateList<*>, fifth, eighth, third as MutableState<*>, fourth as MutableState<*>, sixth as CachedPreferenceModel, seventh as Lazy<*>)
            }
            2 -> {
                val coroutineScope = first as CoroutineScope
                val entry = second as UserDictionaryEntry
                val type = third as UserDictionaryType
                val manager = fourth as DictionaryManager
                val state = sixth as MutableState<*>
                val state1 = seventh as MutableState<*>
                val newEntry = argument as UserDictionaryEntry
                // The update runs on Dispatchers.IO and is not awaited. This branch returns before
                // the block finishes.
                coroutineScope.launch(Dispatchers.IO, block = NativeAdLayout2(entry, newEntry, type, manager, fifth, coroutineScope, eighth, state, state1, null))
                return unit
            }
            else -> {
                val context = sixth as Context
                val coroutineScope = first as CoroutineScope
                val type = second as UserDictionaryType
                val manager = third as DictionaryManager
                val state = fourth as MutableState<*>
                val state1 = seventh as MutableState<*>
                val listScope = argument as LazyListScope
                // The empty-dictionary item appears only when the word list is empty and no locale
                // is selected. With an empty list and a selected locale, no placeholder is shown.
                if ((fifth.value as List<*>).isEmpty() && (eighth.value as MultilingualLocale?) == null) {
                    listScope.item(content = ComposableSingletonsUserDictionaryScreen.emptyDictionaryItem)
                }
                // A null locale lists dictionary words. A selected locale lists languages from the
                // fourth slot instead.
                if ((eighth.value as MultilingualLocale?) == null) {
                    val words = fifth.value as List<*>
                    // No key function is given, so items are tracked by position. With an empty
                    // list and a null locale, the placeholder above is followed by zero items
                    // here.
                    listScope.items(words.size, null, TextInputLayoutItems3(17, words), composableLambdaInstance(2039820996, true, ThemesTabContentItemsIndexed4(words, context, coroutineScope, eighth, type, manager, state, fifth)) as ItemContent)
                } else {
                    val languages = state.value as List<*>
                    listScope.items(languages.size, null, TextInputLayoutItems3(18, languages), composableLambdaInstance(2039820996, true, AppLanguageScreenItems4(languages, state1, 1)) as ItemContent)
                }
                return unit
            }
        }
    }
}
