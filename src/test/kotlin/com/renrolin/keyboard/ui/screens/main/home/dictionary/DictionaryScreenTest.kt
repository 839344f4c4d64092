package com.renrolin.keyboard.ui.screens.main.home.dictionary

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.config.KeyboardSettingsConfig
import com.renrolin.keyboard.data.config.RemoteConfigModel
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@Config(qualifiers = "w411dp-h914dp")
@RunWith(AndroidJUnit4::class)
class DictionaryScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    // The clock moves only when told to; the main looper runs the ad stand-in's posted answers.
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(1000)
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        settle()
    }

    @Test
    fun anEntryOpensTheUserDictionaryOfItsType_andBackReturnsThroughTheInterstitial() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        rule.mainClock.autoAdvance = false
        val scenario = ActivityScenario.launch<HomeActivity>(
            Intent(app, HomeActivity::class.java).putExtra("startDestination", "keyboardsettings")
        )
        settle()
        fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }.also { settle() }

        // Keyboard settings links the dictionary screen, which lists both user dictionaries.
        tap("Your own words")
        rule.onNodeWithText("Keyboard user dictionary").assertExists()
        tap("System user dictionary")
        // The system's user dictionary: its word list, and no entry of the other dictionary.
        rule.onNodeWithText("Add word").assertExists()
        rule.onNodeWithText("Keyboard user dictionary").assertDoesNotExist()
        back()
        tap("Keyboard user dictionary")
        rule.onNodeWithText("Add word").assertExists()
        rule.onNodeWithText("System user dictionary").assertDoesNotExist()
        back()

        // Every back press asks for the back interstitial; the ads stand-in never fills, so the
        // screen is left without one.
        AppConfig.update(RemoteConfigModel(keyboardSettings = KeyboardSettingsConfig(counterSettingsBackPressClick = 1)))
        back()
        rule.onNodeWithText("Your own words").assertExists()
        rule.onNodeWithText("Keyboard user dictionary").assertDoesNotExist()
        assertEquals(0, SharedPrefs(app).backPressInterstitialCount)
        assertEquals(false, AppConfig.isShowingAd)
    }
}
