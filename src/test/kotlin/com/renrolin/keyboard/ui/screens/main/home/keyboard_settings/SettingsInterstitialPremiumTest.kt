package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.advanceAndIdle
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.keyboardSetUp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The keyboard settings' paced interstitial (HomeNavLambda40 id 6: every third row opened asks for
 * one, the row opening after it) for an unpaid user and for a paid one. The ads stand-in never
 * fills, so what tells the two apart is the ad request.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class SettingsInterstitialPremiumTest {
    @get:Rule(order = 0)
    val setUp = keyboardSetUp

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    private fun click(text: String) {
        rule.advanceAndIdle()
        rule.onNodeWithText(text).apply { runCatching { performScrollTo() } }.performClick()
        rule.advanceAndIdle()
    }

    /**
     * Opens keyboard settings, then three of its rows in turn (the third one opens), and gives the
     * ad requests the app logged on the way (its analytics events, which the Firebase stand-in writes
     * to Logcat).
     */
    private fun openThreeRows(): List<String> {
        click("Keyboard Settings")
        listOf("Keyboard Layout", "Top Bar").forEach {
            click(it)
            rule.activityRule.scenario.onActivity { a -> a.onBackPressedDispatcher.onBackPressed() }
        }
        click("Sound & Vibration")
        rule.advanceAndIdle()
        rule.onNodeWithText("Enable audio feedback").assertExists()
        return ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { "_ad_requested" in it }
    }

    @Test
    fun anUnpaidUser_getsAnInterstitialRequestedOnTheThirdRow() {
        val requests = openThreeRows()
        assertEquals("$requests", 1, requests.count { "content_type=KeyboardSettingsScreen" in it })
    }

    @Test
    fun aPaidUser_getsNoAdRequested() {
        // Paid state, set by the test (the billing stand-in never pays).
        SharedPrefs(rule.activity).editor.putBoolean("Premium", true).commit()
        assertEquals(emptyList<String>(), openThreeRows())
    }
}
