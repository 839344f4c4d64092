package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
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
import com.renrolin.keyboard.domain.model.AppLanguageKt.getLanguagesList
import com.renrolin.keyboard.ime.nlp.NlpManagerEffect
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.screens.premium.PremiumScreen
import com.renrolin.keyboard.ui.screens.start.AppLanguageScreen
import com.renrolin.keyboard.ui.screens.start.OnBoardingScreen
import com.renrolin.keyboard.ui.screens.start.SplashScreen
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
    NavHost(navController = navController, startDestination = "splash") {
        composable("splash") {
            SplashScreen(prefs, HomeNavLambda0(prefs, navController, context, 22))
        }
        composable(
            "applanguage?fromSplash={fromSplash}",
            arguments = listOf(navArgument("fromSplash") { type = NavType.BoolType; defaultValue = false })
        ) {
            val fromSplash: Boolean = it.arguments?.getBoolean("fromSplash") ?: false
            val onDone = HomeNavLambda43(1, context, navController, prefs)
            AppLanguageScreen(getLanguagesList(), navController, prefs, fromSplash) { language -> onDone(language) }
        }
        premiumRoute(navController, prefs)
        composable("onboarding") {
            OnBoardingScreen(
                prefs,
                {
                    context.startActivity(Intent(context, HomeActivity::class.java).putExtra("startDestination", "home"))
                },
                { (context as Activity).finish() }
            )
        }
    }
}

/*
 * INTERIM. The premium route's body is HomeNavLambda27 (id 0), whose back step HomeNavLambda40 id 0
 * (the back-press interstitial paced by AppConfig.home.counterPremiumInterstitial) sits in a merged
 * bin with other areas' bodies that do not compile yet (see the README). Until both are in the
 * build, this draws HomeNavLambda27's body, and back goes on at once: the outcome of that step when
 * no interstitial fills. Registered by the start graph and the interim home graph.
 */
fun NavGraphBuilder.premiumRoute(navController: NavHostController, prefs: SharedPrefs) {
    composable(
        "premium?source={source}",
        arguments = listOf(navArgument("source") { type = NavType.StringType; defaultValue = "" })
    ) {
        val context = LocalContext.current
        val billingManager = remember { BillingManager(context) }
        val source: String = it.arguments?.getString("source") ?: ""
        val premiumState = remember { mutableStateOf(prefs.isPremiumUser()) }
        DisposableEffect(context, effect = HomeNavLambda38(prefs, premiumState, 0))
        val onBack = remember(source) { HomeNavLambda0(source, navController, context, 21) }
        LaunchedEffect(premiumState.value) { NlpManagerEffect(onBack, premiumState, null, 16)(this) }
        PremiumScreen(prefs, billingManager.isPurchasing.collectAsState().value, onBack) { plan ->
            HomeNavLambda41(billingManager, context, 0)(plan)
        }
    }
}
