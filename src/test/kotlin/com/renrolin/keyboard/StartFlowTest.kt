package com.renrolin.keyboard

import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.activities.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class StartFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<LauncherActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    private fun step(text: String) {
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText(text).performClick()
        rule.mainClock.advanceTimeBy(500)
    }

    @Test
    fun firstLaunch_goesThroughLanguageAndOnboardingToHome() {
        step("Continue")
        rule.onNodeWithText("App language").assertExists()
        step("Next")
        val prefs = SharedPrefs(app)
        assertFalse(prefs.isFirstRun)
        assertEquals("en", prefs.sharedPreferences.getString("LanguageCode", null))
        // Onboarding (the config's default): next twice, then get started; no interstitial fills.
        rule.onNodeWithText("Make typing yours").assertExists()
        step("Next")
        step("Next")
        step("Get started")
        rule.mainClock.advanceTimeBy(6000)
        assertEquals(HomeActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
    }
}

@RunWith(AndroidJUnit4::class)
class ReturningUserStartTest {
    // A returning user: the language was picked on an earlier launch.
    @get:Rule(order = 0)
    val returning = TestRule { base, _ ->
        SharedPrefs(ApplicationProvider.getApplicationContext()).editor.putBoolean("FirstLaunch", false).commit()
        base
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<LauncherActivity>()

    @Test
    fun secondLaunch_skipsTheLanguageScreen() {
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Continue").performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(rule.activity).nextStartedActivity.component?.className)
    }
}

@RunWith(AndroidJUnit4::class)
class PremiumOfferStartTest {
    // The remote config asks for the premium offer after the language step.
    @get:Rule(order = 0)
    val offer = TestRule { base, _ ->
        Firebase.remoteConfig.setDefaultsAsync(mapOf("app_config" to """{"onboarding":{"show_premium_screen":true}}"""))
        base
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<LauncherActivity>()

    private fun step(text: String) {
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText(text).performClick()
        rule.mainClock.advanceTimeBy(500)
    }

    @Test
    fun firstLaunch_offersPremiumWithBillingPrices_purchaseStaysUnpaid_backGoesOnToOnboarding() {
        step("Continue")
        step("Next")
        // The plans at the prices billing answered (queried during the splash).
        rule.onNodeWithText("Go Premium").assertExists()
        listOf("$2.99", "$7.99", "$39.99").forEach { rule.onNodeWithText(it).assertExists() }
        step("Continue")
        assertFalse(SharedPrefs(ApplicationProvider.getApplicationContext()).isPremiumUser())
        // The purchase attempt is over (billing answers on the main looper; then a frame): no
        // loading overlay is left over the screen, and close goes on to onboarding.
        rule.waitForIdle()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithContentDescription("Close").performClick()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Make typing yours").assertExists()
    }

    @Test
    fun everySecondCountedBack_resetsTheCount_andGoesOnAfterTheInterstitialStep() {
        // One counted back press before; AppConfig.home.counterPremiumInterstitial is 2.
        val prefs = SharedPrefs(ApplicationProvider.getApplicationContext())
        prefs.editor.putInt("premiumBackPressInterstitialCount", 1).commit()
        step("Continue")
        step("Next")
        rule.onNodeWithContentDescription("Close").performClick()
        assertEquals(0, prefs.sharedPreferences.getInt("premiumBackPressInterstitialCount", -1))
        // The ads stand-in answers no fill on the main looper; the flow goes on to onboarding.
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(500)
        rule.onNodeWithText("Make typing yours").assertExists()
    }
}
