/*
 * Builds the launcher's navigation graph, which starts at "splash". Each route's content is drawn
 * by a HomeNavLambda object that is created on composition. All routes share one SharedPrefs and
 * one loading flag. The loading flag drives a full-screen overlay drawn above the NavHost, so any
 * route that sets it covers the whole graph.
 */
package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.theme.KeyboardAppTheme

/** The launcher's content: the start graph in the app's theme. */
@Composable
fun SplashUI() {
    KeyboardAppTheme {
        StartNav()
    }
}

/** The first-launch graph: splash, then the app language, premium offer and onboarding steps. */
@Composable
fun StartNav(navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    val prefs = remember { SharedPrefs(context) }
    val isLoading = remember { mutableStateOf(false) }
    NavHost(navController = navController, startDestination = "splash") {
        // The splash content gets prefs, the navController and the context; HomeNavLambda0 branch
        // 22 shows how that trio is used to choose the next step.
        composable("splash", content = { HomeNavLambda25(prefs, navController, context)(this, it) })
        // fromSplash is a boolean query argument that defaults to false. A plain "applanguage"
        // therefore opens with false, while HomeNavLambda0 navigates here with true.
        composable(
            "applanguage?fromSplash={fromSplash}",
            arguments = listOf(navArgument("fromSplash") { type = NavType.BoolType; defaultValue = false }),
            content = { HomeNavLambda25(2, context, navController, prefs)(this, it) }
        )
        // The premium route receives the graph's own isLoading, so its interstitial wait shows
        // this graph's overlay.
        premiumRoute(navController, prefs, isLoading)
        composable("onboarding", content = { HomeNavLambda23(1, prefs, context)(this, it) })
    }
    // The overlay is composed after the NavHost, so it draws on top of every route.
    FullScreenLoading(isLoading.value)
}

/**
 * The premium offer's route, registered as HomeNavLambda5 registers it: HomeNavLambda27 draws it;
 * [isLoading] is the graph's loading overlay while its back-press interstitial loads.
 */
fun NavGraphBuilder.premiumRoute(navController: NavHostController, prefs: SharedPrefs, isLoading: MutableState<Boolean>) {
    // source defaults to the empty string. With that value, HomeNavLambda0 branch 21 pops back
    // instead of continuing the first launch.
    composable(
        "premium?source={source}",
        arguments = listOf(navArgument("source") { type = NavType.StringType; defaultValue = "" })
    ) {
        val context = LocalContext.current
        // remember is scoped to this destination's composition, so entering the route afresh
        // creates a new BillingManager.
        val billingManager = remember { BillingManager(context) }
        HomeNavLambda27(context, billingManager, prefs, navController, isLoading, 0)(this, it)
    }
}
