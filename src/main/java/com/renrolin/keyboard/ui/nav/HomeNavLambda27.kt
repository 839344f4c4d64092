/*
 * Renders the premium screen for two routes, keeping a remembered premium flag and reacting
 * whenever it changes. Each composition reads the source argument, seeds premiumState from
 * prefs.isPremiumUser(), registers a DisposableEffect keyed on context, and builds the back action
 * from source. A LaunchedEffect keyed on the current flag reruns the remembered NlpManagerEffect
 * whenever the flag flips. PremiumScreen receives the billing manager's purchasing state plus
 * callbacks for going back and for buying a plan.
 */
package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.nlp.NlpManagerEffect
import com.renrolin.keyboard.ui.screens.premium.PremiumScreen

/**
 * Both branches run the same premium flow. They differ only in the NlpManagerEffect id (16 or 17)
 * and the ids passed to HomeNavLambda40/41.
 */
class HomeNavLambda27(
    val context: Context,
    val billingManager: BillingManager,
    val prefs: SharedPrefs,
    val navController: NavHostController,
    val requestPremium: MutableState<Boolean>,
    val classId: Int
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override operator fun invoke(
        scope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        // classId selects which premium destination this shared lambda renders
        when (classId) {
            0 -> {
                val source: String = navBackStackEntry.arguments?.getString("source") ?: ""
                // remember without keys reads prefs only when this branch enters composition, so
                // later updates must be written into premiumState itself.
                val premiumState = remember { mutableStateOf(prefs.isPremiumUser()) }
                // Keyed on context, the effect is disposed and recreated only when the context
                // instance changes, and it gets the same premiumState the screen reads.
                DisposableEffect(context, effect = HomeNavLambda38(prefs, premiumState, 0))
                // A new HomeNavLambda0 is built on every recomposition, so whether the remember
                // below reuses its effect depends on how that class compares instances.
                val onBack = HomeNavLambda0(source, navController, context, 21)
                val isPremium = premiumState.value
                // The effect is rebuilt only when onBack changes. Otherwise the stored instance is
                // kept across recompositions.
                val premiumEffect = remember(onBack) { NlpManagerEffect(onBack, premiumState, null, 16) }
                // Keying on isPremium cancels the running coroutine and starts premiumEffect again
                // each time the flag changes value.
                LaunchedEffect(isPremium) { premiumEffect(this) }
                // collectAsState subscribes to isPurchasing here, so each new value from that flow
                // recomposes this branch and passes the updated flag to the screen.
                PremiumScreen(
                    prefs,
                    billingManager.isPurchasing.collectAsState().value,
                    { HomeNavLambda40(
                        source, onBack, prefs, premiumState, requestPremium,
                        context, 0
                    )() },
                    { plan -> HomeNavLambda41(billingManager, context, 0)(plan) }
                )
            }
            else -> {
                // Mirrors branch 0, differing only in the ids 1, 17, 2 and 1 given to
                // HomeNavLambda38, NlpManagerEffect, HomeNavLambda40 and HomeNavLambda41.
                val source: String = navBackStackEntry.arguments?.getString("source") ?: ""
                val premiumState = remember { mutableStateOf(prefs.isPremiumUser()) }
                DisposableEffect(context, effect = HomeNavLambda38(prefs, premiumState, 1))
                val onBack = HomeNavLambda0(source, navController, context, 21)
                val isPremium = premiumState.value
                val premiumEffect = remember(onBack) { NlpManagerEffect(onBack, premiumState, null, 17) }
                LaunchedEffect(isPremium) { premiumEffect(this) }
                PremiumScreen(
                    prefs,
                    billingManager.isPurchasing.collectAsState().value,
                    { HomeNavLambda40(
                        source, onBack, prefs, premiumState, requestPremium,
                        context, 2
                    )() },
                    { plan -> HomeNavLambda41(billingManager, context, 1)(plan) }
                )
            }
        }
    }
}
