package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguageKt.getLanguagesList
import com.renrolin.keyboard.ui.screens.main.HomeScreen
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreen
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreen

/*
 * INTERIM. The home graph is built by HomeNavLambda5 id 0 inside HomeNavExternalSyntheticLambda2
 * (constructor 1), which register every route and wait for the screens of the themes, fonts,
 * translator, languages, dictionary and settings issues. Until those compile, HomeActivity hosts
 * this graph of the routes whose screens are in the build; delete it when HomeActivity switches
 * to HomeNavExternalSyntheticLambda2.
 */
@Composable
fun InterimHomeNav(navController: NavHostController, startDestination: String, prefs: SharedPrefs) {
    val context = LocalContext.current
    NavHost(navController = navController, startDestination = startDestination) {
        composable("home") { HomeScreen(navController) }
        composable("keyboardsettings") { HomeNavLambda17(prefs, navController, 0)(this, it) }
        composable("appsettings") { HomeNavLambda17(prefs, navController, 1)(this, it) }
        composable("about") { AboutAppScreen(navController) }
        // The languages screen sends a user whose keyboard is not set up to home, whose set-up dialog opens then.
        composable("keyboardlanguage") { KeyboardLanguagesScreen(prefs, navController) { navController.popBackStack("home", false) } }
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
    }
}
