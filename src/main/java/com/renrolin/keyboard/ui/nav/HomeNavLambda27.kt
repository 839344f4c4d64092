package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.animation.AnimatedContentScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.protobuf.Utf8.SafeProcessor
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.nlp.NlpManagerEffect
import kotlin.text.`Regex$$ExternalSyntheticLambda1`

/**
 * Both branches run the same premium flow. They differ only in the back action, the
 * NlpManagerEffect id (16 or 17) and the ids passed to HomeNavLambda40/41.
 */
class HomeNavLambda27(
    val context: Context,
    val billingManager: BillingManager,
    val prefs: SharedPrefs,
    val navController: NavHostController,
    val requestPremium: MutableState<Boolean>,
    val classId: Int
) : Function4<AnimatedContentScopeImpl, NavBackStackEntry, GapComposer, Int, Unit> {

    override operator fun invoke(
        scope: AnimatedContentScopeImpl,
        navBackStackEntry: NavBackStackEntry,
        composer: GapComposer,
        flags: Int
    ) {
        // classId selects which premium destination this shared lambda renders
        when (classId) {
            0 -> {
                // A missing "source" becomes an empty string, which is passed on to the back
                // action and purchase callbacks.
                val source: String = navBackStackEntry.arguments?.getString("source") ?: ""
                // prefs.isPremiumUser() is read only on the first composition of this slot. Later
                // recompositions reuse the stored state, which HomeNavLambda38 keeps updated.
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(
                        prefs.isPremiumUser()
                    )
                    composer.updateRememberedValue(remembered)
                }
                val premiumState = remembered as MutableState<Boolean>
                // Keyed on context, so the effect is disposed and registered again only when the
                // context instance changes.
                Updater.DisposableEffect(
                    context, HomeNavLambda38(prefs, premiumState, 0), composer
                )
                val onBack = `Regex$$ExternalSyntheticLambda1`(source, navController, 11)
                val isPremium = premiumState.value
                // The effect is rebuilt only when the composer reports onBack as changed.
                // Otherwise the stored instance is kept across recompositions.
                val changed = composer.changed(onBack)
                // Remembered slots are read in a fixed order, premium state first and then the
                // effect. Swapping these steps would hand each one the other's stored value.
                var premiumEffect = composer.rememberedValue()
                if (changed || premiumEffect === Composer.Empty) {
                    premiumEffect = NlpManagerEffect(onBack, premiumState, null, 16)
                    composer.updateRememberedValue(premiumEffect)
                }
                // Keyed on isPremium, so the coroutine restarts each time the flag flips, for
                // example false to true after a purchase.
                Updater.LaunchedEffect(composer, isPremium, premiumEffect as Function2<*, *, *>)
                SafeProcessor.PremiumScreen(
                    prefs,
                    Updater.collectAsState(billingManager.isPurchasing, composer, 8).value as Boolean,
                    HomeNavLambda40(
                        source, onBack, prefs, premiumState, requestPremium,
                        context, 0
                    ),
                    HomeNavLambda41(
                        billingManager, context,
                        0
                    ),
                    composer,
                    8
                )
            }
            else -> {
                val source: String = navBackStackEntry.arguments?.getString("source") ?: ""
                var remembered = composer.rememberedValue()
                if (remembered === Composer.Empty) {
                    remembered = mutableStateOf(
                        prefs.isPremiumUser()
                    )
                    composer.updateRememberedValue(remembered)
                }
                val premiumState = remembered as MutableState<Boolean>
                Updater.DisposableEffect(
                    context, HomeNavLambda38(prefs, premiumState, 1), composer
                )
                val onBack = HomeNavLambda0(source, navController, context, 21)
                val isPremium = premiumState.value
                val changed = composer.changed(onBack)
                var premiumEffect = composer.rememberedValue()
                if (changed || premiumEffect === Composer.Empty) {
                    premiumEffect = NlpManagerEffect(onBack, premiumState, null, 17)
                    composer.updateRememberedValue(premiumEffect)
                }
                Updater.LaunchedEffect(composer, isPremium, premiumEffect as Function2<*, *, *>)
                SafeProcessor.PremiumScreen(
                    prefs,
                    Updater.collectAsState(billingManager.isPurchasing, composer, 8).value as Boolean,
                    HomeNavLambda40(
                        source, onBack, prefs, premiumState, requestPremium,
                        context, 2
                    ),
                    HomeNavLambda41(
                        billingManager, context,
                        1
                    ),
                    composer,
                    8
                )
            }
        }
    }
}
