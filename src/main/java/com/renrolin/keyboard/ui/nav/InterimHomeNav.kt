package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguageKt.getLanguagesList
import com.renrolin.keyboard.ui.screens.main.HomeScreen
import com.renrolin.keyboard.ui.screens.main.home.AiTranslatorScreen
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreen
import com.renrolin.keyboard.ui.screens.main.SetUpDialog
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreen
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsScreen
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutScreen
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreen
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationScreen
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeTestPreviewScreen
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreen
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/*
 * INTERIM. The home graph is built by HomeNavLambda5 id 0 inside HomeNavExternalSyntheticLambda2
 * (constructor 1), which register every route and wait for the screens of the themes, fonts,
 * translator, languages, dictionary and settings issues. Until those compile, HomeActivity hosts
 * this graph of the routes whose screens are in the build; delete it when HomeActivity switches
 * to HomeNavExternalSyntheticLambda2.
 */
@Composable
fun InterimHomeNav(navController: NavHostController, startDestination: String, prefs: SharedPrefs, isLoading: MutableState<Boolean>) {
    val context = LocalContext.current
    val imeViewModel: multilingualImeViewModel = viewModel()
    val themesViewModel: ThemesLoadingViewModel = hiltViewModel()
    // The set-up request's source, which HomeNavSetupDialogCallback stores before raising the dialog.
    val setUpSource = remember { mutableStateOf("") }
    NavHost(navController = navController, startDestination = startDestination) {
        composable("home") { HomeScreen(navController) }
        composable("keyboardsettings") { HomeNavLambda17(prefs, navController, 0)(this, it) }
        composable("appsettings") { HomeNavLambda17(prefs, navController, 1)(this, it) }
        composable("about") { AboutAppScreen(navController) }
        composable("ai_translator") { AiTranslatorScreen(navController) }
        // The keyboard settings sub-screens, as HomeNavScreenLambda.2.kt (HomeNavLambda6) joins them.
        composable("gestures") { GesturesAndGlideScreen(navController) }
        composable("suggestions") { SuggestionsScreen(navController) }
        composable("corrections") { CorrectionsScreen(navController) }
        composable("keyboardlayout") { KeyboardLayoutScreen(navController) }
        composable("topbar") { TopBarLayoutScreen(navController) }
        composable("sound") { SoundAndVibrationScreen(navController) }
        composable("clipboard") { ClipboardHistoryScreen(navController) }
        composable("emoji") { EmojiScreen(navController) }
        composable("dictionary") { DictionaryScreen(navController) }
        premiumRoute(navController, prefs, isLoading)
        // HomeNavScreenContent's languages branch: a user whose keyboard is not set up gets the set-up dialog.
        composable("keyboardlanguage") { KeyboardLanguagesScreen(prefs, navController) { imeViewModel.showSetUpDialog = true } }
        composable(
            "userdictionary?type={type}",
            arguments = listOf(navArgument("type") { type = NavType.StringType; nullable = true })
        ) {
            val typeId = it.arguments?.getString("type")
            UserDictionaryScreen(UserDictionaryType.entries.firstOrNull { t -> t.id == typeId } ?: UserDictionaryType.MULTILINGUAL, navController)
        }
        composable(
            "applanguage?fromSplash={fromSplash}",
            arguments = listOf(navArgument("fromSplash") { type = NavType.BoolType; defaultValue = false })
        ) {
            val fromSplash: Boolean = it.arguments?.getBoolean("fromSplash") ?: false
            val onDone = HomeNavLambda43(0, context, navController, prefs)
            AppLanguageScreen(getLanguagesList(), navController, prefs, fromSplash) { language -> onDone(language) }
        }
        // HomeNavLambda29 id 0, and HomeNavScreenLambda.2.kt id 6.
        composable("themes") { HomeNavLambda29(prefs, navController, imeViewModel, themesViewModel, setUpSource, 0)(this, it) }
        composable("theme_test_preview") { ThemeTestPreviewScreen(onBack = { navController.popBackStack() }) }
        // HomeNavLambda5's image crop route, with HomeNavLambda16 ids 7 and 8 as its argument types.
        composable(
            "image_crop/{uri}?saveAsTheme={saveAsTheme}",
            arguments = listOf(
                navArgument("uri") { type = NavType.StringType },
                navArgument("saveAsTheme") { type = NavType.BoolType; defaultValue = true }
            )
        ) { HomeNavLambda23(0, imeViewModel, navController)(this, it) }
        // HomeNavScreenContent id 2.
        composable("diy") { MyThemesScreen(navController, imeViewModel, themesViewModel) { setUpSource.value = it; imeViewModel.showSetUpDialog = true } }
        // HomeNavLambda5's themecustomization route (argument as HomeNavLambda16 id 6) with HomeNavLambda25 id 3.
        composable(
            "themecustomization?themeId={themeId}",
            arguments = listOf(navArgument("themeId") { type = NavType.LongType; defaultValue = -1L })
        ) {
            ThemeCustomizationScreen(themesViewModel, imeViewModel, navController, it.arguments?.getLong("themeId") ?: -1L) { navController.popBackStack() }
        }
        // HomeNavScreenContent id 1.
        composable("font") {
            KeyboardFontsScreen(prefs, navController, imeViewModel) { imeViewModel.showSetUpDialog = true }
        }
    }
    // The graph host's set-up dialog, which the screens raise through showSetUpDialog.
    if (imeViewModel.showSetUpDialog) {
        SetUpDialog(onNext = { imeViewModel.showSetUpDialog = false })
    }
}
