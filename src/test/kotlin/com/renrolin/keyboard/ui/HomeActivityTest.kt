/*
 * Robolectric tests of HomeActivity's screens, plus helpers that the other UI tests share.
 * enableKeyboard lists the app's keyboard as installed and enabled in the shadow
 * InputMethodManager. selectKeyboard writes its id to Settings.Secure, where
 * ShadowCurrentInputMethod reads it back as the current input method. keyboardSetUp does both and
 * must run before the activity launches, so home opens without the set-up dialog. The screens
 * animate without end, so the Compose clock is paused and moved on a second at a time.
 */
package com.renrolin.keyboard.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The system's current input method as Settings.Secure DEFAULT_INPUT_METHOD names it (Robolectric answers none). */
@Implements(InputMethodManager::class)
class ShadowCurrentInputMethod : ShadowInputMethodManager() {
    /**
     * Returns the method from the shadow's list whose id equals DEFAULT_INPUT_METHOD. It returns
     * null when the setting is unset or no listed method matches. enableKeyboard is what fills
     * that list.
     */
    @Implementation
    protected fun getCurrentInputMethodInfo(): InputMethodInfo? {
        val id = Settings.Secure.getString(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD)
        return inputMethodList.firstOrNull { it.id == id }
    }
}

/**
 * Both are getters, so each use builds a new InputMethodInfo from the current context. Its id
 * comes from the package and the service class, so the id that selectKeyboard writes matches the
 * entry that enableKeyboard lists.
 */
private val app get() = ApplicationProvider.getApplicationContext<Context>()
private val keyboardInfo get() = ReflectionHelpers.callConstructor(
    InputMethodInfo::class.java,
    ClassParameter.from(String::class.java, app.packageName),
    ClassParameter.from(String::class.java, "com.renrolin.keyboard.KeyboardMainService"),
    ClassParameter.from(CharSequence::class.java, "Keyboard"),
    ClassParameter.from(String::class.java, null),
)

/** Enables the app's keyboard in the system (the input method settings' switch). */
fun enableKeyboard() {
    // Replaces both the installed and the enabled lists with this keyboard alone.
    val imm = shadowOf(app.getSystemService(InputMethodManager::class.java))
    imm.setInputMethodInfoList(listOf(keyboardInfo))
    imm.setEnabledInputMethodInfoList(listOf(keyboardInfo))
}

/** Makes the app's keyboard the current input method (the input method picker). */
fun selectKeyboard() {
    Settings.Secure.putString(app.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, keyboardInfo.id)
}

/** A user whose keyboard is set up: home opens without the set-up dialog. */
val keyboardSetUp = TestRule { base, _ -> enableKeyboard(); selectKeyboard(); base }

/** Moves the paused clock on by a second and runs what the main looper then holds. */
fun AndroidComposeTestRule<*, *>.advanceAndIdle() {
    // autoAdvance stays false after this, so the clock remains paused for the rest of the test.
    mainClock.autoAdvance = false
    mainClock.advanceTimeBy(1000)
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class HomeActivityTest {
    /**
     * Order 0 makes the keyboard enabled and selected before the order-1 rule launches
     * HomeActivity.
     */
    @get:Rule(order = 0)
    val setUp = keyboardSetUp

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * Unlike advanceAndIdle, this only moves the Compose clock and does not idle the main looper.
     */
    private fun settle() {
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(1000)
    }

    /**
     * Settling before the click lets the node appear. Settling after it lets the navigation and
     * animations finish before the next assertion.
     */
    private fun click(text: String) {
        settle()
        rule.onNodeWithText(text).performClick()
        settle()
    }

    private fun back() {
        // Back goes through the activity's dispatcher, as a system back would. Idling the looper
        // runs the work it posts.
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shadowOf(Looper.getMainLooper()).idle()
        settle()
    }

    private fun openAppSettings() {
        settle()
        rule.onNodeWithContentDescription("App Settings").performClick()
        settle()
    }

    @Test
    fun home_showsItsCards_andTheyOpenTheirRoutes() {
        settle()
        for (title in listOf("Keyboard Themes", "My Themes", "Keyboard Fonts", "Languages", "AI Translator", "Keyboard Settings")) {
            rule.onNodeWithText(title).assertExists()
        }
        // Each card leaves home for its route (home's settings card is gone), and back returns.
        for (title in listOf("Keyboard Themes", "My Themes", "Keyboard Fonts", "Languages", "AI Translator")) {
            click(title)
            // The third card asks for an interstitial first; the stand-in's failure is posted to the main looper.
            shadowOf(Looper.getMainLooper()).idle()
            settle()
            rule.onNodeWithText("Keyboard Settings").assertDoesNotExist()
            back()
        }
        click("Keyboard Settings")
        rule.onNodeWithText("Sound & Vibration").assertExists()
        back()
        openAppSettings()
        // About Us is reached only from the app settings screen.
        click("About Us")
        // The manifest's versionName, as the package manager gives it.
        rule.onNodeWithText("Version 1.0", substring = true).assertExists()
    }

    @Test
    fun backOnHome_showsTheExitDialog() {
        settle()
        back()
        // Back on home does not leave the activity; it opens the exit dialog instead.
        rule.onNodeWithText("Exit App").assertExists()
        click("Cancel")
        rule.onNodeWithText("Exit App").assertDoesNotExist()
    }

    @Test
    fun appTheme_choicePersistsAcrossARestart() {
        openAppSettings()
        click("App Theme")
        click("Dark")
        click("OK")
        // Dark is stored as 2 under "AppTheme", and 0 is the default when the key is absent.
        assertEquals(2, SharedPrefs(ApplicationProvider.getApplicationContext<Context>()).sharedPreferences.getInt("AppTheme", 0))
        // recreate destroys and rebuilds the activity, so the selection below must come from the
        // stored preference.
        rule.activityRule.scenario.recreate()
        // The restored graph is back on the app settings screen.
        click("App Theme")
        // The third selectable option must be the selected one.
        rule.onAllNodes(isSelectable())[2].assertIsSelected()
    }

    @Test
    fun darkTheme_drawsTextWithoutAColourOfItsOwnInWhite() {
        openAppSettings()
        click("App Theme")
        click("Dark")
        click("OK")
        // Back from app settings returns to home, where the My Themes card is.
        back()
        click("My Themes")
        val layouts = mutableListOf<TextLayoutResult>()
        // The GetTextLayoutResult action fills the list with the text's layout. That layout's
        // style carries the colour the text is drawn in.
        rule.onNodeWithText("Create your own theme").fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        assertEquals(Color.White, layouts.single().layoutInput.style.color)
    }

    @Test
    fun share_feedback_andRate_fireTheirIntents() {
        openAppSettings()
        // Reads and consumes the next started intent on the activity's thread. The !! fails the
        // test if nothing was started.
        val started = { var i: Intent? = null; rule.activityRule.scenario.onActivity { i = shadowOf(it).nextStartedActivity }; i!! }
        click("Share App")
        val share = started()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the ACTION_SEND intent under EXTRA_INTENT. Its text must hold "id="
        // followed by the package name.
        val inner = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, inner.action)
        assertTrue(inner.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=" + rule.activity.packageName))
        click("Feedback")
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // Feedback must be a SENDTO intent with a mailto URI.
        assertEquals("mailto", mail.data!!.scheme)
        click("Rate Us")
        val rate = started()
        assertEquals(Intent.ACTION_VIEW, rate.action)
        // The Rate Us intent opens the app's store listing, keyed by the package name.
        assertEquals("market://details?id=" + rule.activity.packageName, rate.dataString)
    }
}
