package com.renrolin.keyboard.ui

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.prefs.KEY_BACKGROUND_COLOR_PREF
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.ui.activities.HomeActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class SetUpDialogTest {
    @get:Rule
    val rule = createAndroidComposeRule<HomeActivity>()

    private fun settle() {
        rule.mainClock.autoAdvance = false
        // The set-up checks poll once a second on this SDK.
        rule.mainClock.advanceTimeBy(1500)
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(500)
    }

    @Test
    fun setUp_followsTheKeyboardState_stepByStep() {
        settle()
        // Step 1 while the keyboard is not enabled: the button opens the input method settings.
        rule.onNodeWithText("Set up your keyboard").assertExists()
        rule.onNodeWithText("Enable the keyboard").performClick()
        settle()
        var started: String? = null
        rule.activityRule.scenario.onActivity { started = shadowOf(it).nextStartedActivity?.action }
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, started)
        // Step 2 once it is enabled.
        enableKeyboard()
        settle()
        rule.onNodeWithText("Select the keyboard").assertExists()
        rule.onNodeWithText("Enable the keyboard").assertDoesNotExist()
        // Selected: the set-up is complete, the keyboard takes the default light theme (this
        // device is not in dark mode) and the dialog closes.
        selectKeyboard()
        settle()
        rule.onNodeWithText("Set up your keyboard").assertDoesNotExist()
        val light = KeyboardThemeUtility.getStandardAssets(rule.activity).first()
        // The store is written on another thread.
        val keyColour = (1..150).firstNotNullOfOrNull {
            Thread.sleep(20)
            runBlocking { rule.activity.dataStore.data.first()[KEY_BACKGROUND_COLOR_PREF] }
        }
        assertEquals(String.format("#%08X", light.keyBackgroundColor.toArgb()), keyColour)
    }
}
