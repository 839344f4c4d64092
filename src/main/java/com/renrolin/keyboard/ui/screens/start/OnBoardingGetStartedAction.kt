/*
 * Handles the onboarding button. On any page but the last, it animates the pager one page forward.
 * On the last page, it logs the click. For non-premium users with the onboarding interstitial
 * enabled, it raises the loading flag and loads the ad. It passes OnBoardingAdDismissAction with
 * variant 1 as the load callback, which later runs both finish callbacks. In every other last-page
 * case, onFinish and then onFinishAlso run at once.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnBoardingGetStartedAction(
    private val isLastPage: Boolean,
    private val prefs: SharedPrefs,
    private val onFinish: () -> Unit,
    private val onFinishAlso: () -> Unit,
    private val scope: CoroutineScope,
    private val adLoading: MutableState<Boolean>,
    private val activity: Activity?,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        if (isLastPage) {
            EventsManager.logEvent("OnBoarding", "onboarding_screen_get_started_click")
            val premiumUser = prefs.isPremiumUser()
            if (!premiumUser) {
                val onboarding = AppConfig.onBoarding
                if (onboarding.showOnboardingInterstitialAd) {
                    adLoading.value = true
                    AdActivityManager.loadInterstitialAd(
                        onboarding.onboardingInterstitialAdId,
                        "OnBoarding",
                        callback = OnBoardingAdDismissAction(activity, adLoading, onFinish, onFinishAlso, 1),
                    )
                } else {
                    onFinish()
                    onFinishAlso()
                }
            } else {
                onFinish()
                onFinishAlso()
            }
        } else {
            // animateScrollToPage suspends, so it runs in a launched coroutine; for example, from
            // page 2 it scrolls to page 3.
            scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
        }
    }
}
