package com.renrolin.keyboard.ui.nav

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.SetUpDialog
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * HomeActivity's content, the home graph: HomeNavExternalSyntheticLambda2's NavHost (the routes of
 * HomeNavLambda5) with its loading overlay, and the keyboard set-up dialog that the routes raise
 * through showSetUpDialog. The keyboard theme lists are preloaded (HomeNavEffect); a
 * [startDestination] other than home opens above home.
 */
@Composable
fun HomeNav(startDestination: String, navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    val prefs = remember { SharedPrefs(context) }
    val imeViewModel: multilingualImeViewModel = viewModel()
    val themesViewModel: ThemesLoadingViewModel = hiltViewModel()
    val billingManager = remember { BillingManager(context) }
    // The set-up request's source, which HomeNavSetupDialogCallback stores before raising the dialog.
    val setUpSource = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    val host = remember {
        HomeNavExternalSyntheticLambda2(navController, prefs, imeViewModel, themesViewModel, setUpSource, context, billingManager, isLoading)
    }
    LaunchedEffect(Unit) { HomeNavEffect(themesViewModel, 0).execute() }
    // Opened once the graph is set (the NavHost's first entry), and only once: a recreated activity
    // restores its back stack.
    val opened = rememberSaveable { mutableStateOf(startDestination == "home") }
    val hasGraph = navController.currentBackStackEntryAsState().value != null
    LaunchedEffect(hasGraph) {
        if (hasGraph && !opened.value) {
            opened.value = true
            navController.navigate(startDestination)
        }
    }
    Scaffold { paddingValues -> host(paddingValues) }
    if (imeViewModel.showSetUpDialog) {
        SetUpDialog(onNext = { imeViewModel.showSetUpDialog = false })
    }
}
