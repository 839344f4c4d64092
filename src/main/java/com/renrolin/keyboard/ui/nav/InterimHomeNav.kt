package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.room.Room
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.repository.PremiumRepositoryImpl
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.domain.usecase.fonts.GetPremiumFontsUseCase
import com.renrolin.keyboard.domain.model.AppLanguageKt.getLanguagesList
import com.renrolin.keyboard.ui.screens.main.HomeScreen
import com.renrolin.keyboard.ui.screens.main.SetUpDialog
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreen
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreen
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreen
import com.renrolin.keyboard.ui.viewmodel.PremiumViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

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
    val imeViewModel: multilingualImeViewModel = viewModel()
    NavHost(navController = navController, startDestination = startDestination) {
        composable("home") { HomeScreen(navController) }
        composable("keyboardsettings") { HomeNavLambda17(prefs, navController, 0)(this, it) }
        composable("appsettings") { HomeNavLambda17(prefs, navController, 1)(this, it) }
        composable("about") { AboutAppScreen(navController) }
        composable(
            "applanguage?fromSplash={fromSplash}",
            arguments = listOf(navArgument("fromSplash") { type = NavType.BoolType; defaultValue = false })
        ) {
            val fromSplash: Boolean = it.arguments?.getBoolean("fromSplash") ?: false
            val onDone = HomeNavLambda43(0, context, navController, prefs)
            AppLanguageScreen(getLanguagesList(), navController, prefs, fromSplash) { language -> onDone(language) }
        }
        // HomeNavScreenContent id 1; its PremiumViewModel comes from InterimPremiumStore.
        composable("font") {
            val premium = remember { InterimPremiumStore(context) }
            CompositionLocalProvider(LocalViewModelStoreOwner provides premium) {
                KeyboardFontsScreen(prefs, navController, imeViewModel) { imeViewModel.showSetUpDialog = true }
            }
        }
    }
    // The graph host's set-up dialog, which the screens raise through showSetUpDialog.
    if (imeViewModel.showSetUpDialog) {
        SetUpDialog(onNext = { imeViewModel.showSetUpDialog = false })
    }
}

/** INTERIM: the store the Hilt component fills: PremiumViewModel over app_database, as it builds them. */
private class InterimPremiumStore(context: Context) : ViewModelStoreOwner {
    override val viewModelStore = ViewModelStore()

    init {
        val database = Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "app_database")
            .fallbackToDestructiveMigration(true).build()
        val repository = PremiumRepositoryImpl(database.premiumThemeDao())
        ViewModelProvider.create(viewModelStore, viewModelFactory {
            initializer {
                PremiumViewModel(GetPremiumFontsUseCase(repository, 2), GetPremiumFontsUseCase(repository, 0),
                    GetPremiumFontsUseCase(repository, 3), GetPremiumFontsUseCase(repository, 1))
            }
        })[PremiumViewModel::class]
    }
}
