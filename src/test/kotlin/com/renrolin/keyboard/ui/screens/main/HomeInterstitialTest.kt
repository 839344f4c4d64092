package com.renrolin.keyboard.ui.screens.main

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.config.AppConfig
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
 * The home cards' paced interstitial (HomeItemClickAction id 0): the Nth card click, N being
 * AppConfig.home.counterHomeItemClick, asks for one; the ads stand-in never fills, and the card's
 * route still opens.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class HomeInterstitialTest {
    @get:Rule(order = 0)
    val setUp = keyboardSetUp

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    private fun requests() =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { "_interstitial_ad_requested" in it && "content_type=HomeScreen" in it }

    @Test
    fun theNthCardClick_requestsAnInterstitial_andItsRouteStillOpens() {
        val n = AppConfig.home.counterHomeItemClick
        repeat(n) { i ->
            rule.advanceAndIdle()
            assertEquals(0, requests().size)
            rule.onNodeWithText("Languages").performClick()
            // The ads stand-in's failure is posted to the main looper; the route opens after it.
            rule.advanceAndIdle()
            rule.advanceAndIdle()
            rule.onNodeWithText("Keyboard Settings").assertDoesNotExist()
            if (i < n - 1) {
                rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            }
        }
        assertEquals("${requests()}", 1, requests().size)
    }
}
