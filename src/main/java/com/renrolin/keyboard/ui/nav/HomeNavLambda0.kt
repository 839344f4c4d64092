/*
 * Holds a class id and three untyped slots in one invokable object. Each public constructor fills
 * the slots in the order that one branch of invoke casts them back. The type check therefore
 * happens at call time: a constructor paired with the wrong id throws ClassCastException only when
 * invoke runs. Depending on the branch, invoke navigates inside the NavHostController, restarts
 * HomeActivity and finishes the current activity, shows a ready interstitial before the action, or
 * starts a translation on the view model.
 */
package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.InterstitialAdCallback
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.domain.model.AppLanguage
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel

/**
 * Navigation steps, chosen by classId: 22 the step after the splash (a first launch goes on to the
 * app language screen, a returning user straight home); 21 back from the premium offer (on to the
 * next first-launch step, or back where the user came from); 20 and 23 go on after the premium
 * back-press interstitial has loaded or failed, showing it when one is ready; 24 translates the
 * translator's input from the source to the target language.
 */
class HomeNavLambda0 private constructor(
    private val classId: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {

    /**
     * The slot order (prefs, navController, context) matches the casts of branch 22.
     */
    constructor(prefs: SharedPrefs, navController: NavHostController, context: Context, classId: Int) :
        this(classId, prefs, navController, context)

    /**
     * The slot order (source, navController, context) matches the casts of branch 21.
     */
    constructor(source: String, navController: NavHostController, context: Context, classId: Int) :
        this(classId, source, navController, context)

    /**
     * This matches the else branch. That branch casts the context to Activity, so the context
     * passed here must be an Activity.
     */
    constructor(context: Context, action: () -> Any?, isInterstitialLoading: MutableState<Boolean>, classId: Int) :
        this(classId, context, action, isInterstitialLoading)

    /**
     * The slot order (model, source, target) matches the casts of branch 24.
     */
    constructor(model: TranslateTextViewModel, source: MutableState<AppLanguage>, target: MutableState<AppLanguage>, classId: Int) :
        this(classId, model, source, target)

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (classId) {
            24 -> {
                val model = first as TranslateTextViewModel
                val source = second as MutableState<AppLanguage>
                val target = third as MutableState<AppLanguage>
                // The input text and both language codes are read when invoke runs, not when the
                // object is built, so the latest typed text and the current language choices are
                // used.
                model.translate(model.uiState.value.inputText, source.value.code, target.value.code)
            }
            22 -> {
                val prefs = first as SharedPrefs
                val navController = second as NavHostController
                val context = third as Context
                if (prefs.isFirstRun) {
                    navController.navigate("applanguage?fromSplash=true") {
                        // Removing "splash" inclusively takes it off the back stack, so back from
                        // the language screen does not return to the splash.
                        popUpTo("splash") { inclusive = true }
                    }
                } else {
                    // A returning user leaves this graph entirely: HomeActivity starts and the
                    // current activity finishes.
                    startHome(context)
                }
            }
            21 -> {
                val source = first as String
                val navController = second as NavHostController
                val context = third as Context
                // Only the exact source "first_launch" continues the first-launch flow. Any other
                // source, including the route's default empty string, pops back to the previous
                // screen.
                if (source == "first_launch") {
                    if (AppConfig.onBoarding.showOnboardingScreen) navController.navigate("onboarding") else startHome(context)
                } else {
                    navController.popBackStack()
                }
            }
            else -> {
                val activity = first as Activity
                val action = second as () -> Any?
                val isInterstitialLoading = third as MutableState<Boolean>
                // The loading flag is cleared first, so the overlay hides whether or not an ad is
                // then shown.
                isInterstitialLoading.value = false
                val ad = AdActivityManager.mInterstitialAd
                // With no ad ready, the ad flag is reset and the action runs at once. With an ad
                // ready, the action goes to the ad's callback and is not run here.
                if (ad == null) {
                    AppConfig.isShowingAd = false
                    action()
                } else {
                    ad.setAdEventCallback(InterstitialAdCallback(activity, { action() }, "PremiumScreen", "BackPress"))
                    ad.show(activity)
                }
            }
        }
    }

    private fun startHome(context: Context) {
        // The extra sets HomeActivity's start route to "home". Finishing the current activity
        // means back does not return to it. The cast throws if the context is not an Activity.
        context.startActivity(Intent(context, HomeActivity::class.java).putExtra("startDestination", "home"))
        (context as Activity).finish()
    }
}
