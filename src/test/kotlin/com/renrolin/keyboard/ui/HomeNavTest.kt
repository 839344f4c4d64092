/*
 * Launches HomeActivity itself with a startDestination extra of "about", and checks that this
 * screen opens first and that back returns to home. The empty compose rule attaches to the
 * activity that the scenario launches. The keyboard is enabled and selected beforehand so no
 * set-up dialog covers the screens.
 */
package com.renrolin.keyboard.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.activities.HomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class HomeNavTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Idles the looper before moving the clock, so work posted by the launch or by back runs
     * first.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(1000)
    }

    // HomeActivity's graph (HomeNavLambda5's routes) opens the intent's start destination above
    // home, and back returns to home.
    @Test
    fun theIntentsStartDestinationOpensAboveHome() {
        enableKeyboard()
        selectKeyboard()
        // The clock is paused before launch so home's animations never move it on their own.
        rule.mainClock.autoAdvance = false
        val app = ApplicationProvider.getApplicationContext<Context>()
        // "Version" marks the about screen and the Keyboard Themes card marks home. Each is
        // expected to be absent while the other shows.
        val scenario = ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java).putExtra("startDestination", "about"))
        settle()
        rule.onNodeWithText("Version", substring = true).assertExists()
        rule.onNodeWithText("Keyboard Themes").assertDoesNotExist()
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        rule.onNodeWithText("Keyboard Themes").assertExists()
        rule.onNodeWithText("Version", substring = true).assertDoesNotExist()
    }
}
