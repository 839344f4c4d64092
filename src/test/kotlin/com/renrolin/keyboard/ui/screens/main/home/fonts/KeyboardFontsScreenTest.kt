package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.KeyboardFontsKt.defaultKeyboardFonts
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.keyboardSetUp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The fonts screen (route `font`) from HomeActivity's home card, for a user whose keyboard is set up and who has not paid. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class KeyboardFontsScreenTest {
    @get:Rule(order = 0)
    val setUp = keyboardSetUp

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    @After
    fun reset() {
        Ime.stopAll()
        KeyboardStateManager.selectedFont.value = defaultKeyboardFonts[0].font
    }

    private fun font(name: String) = defaultKeyboardFonts.first { it.name == name }

    /** Moves the clock and the main looper on until [done] holds (the database works on its own threads). */
    private fun settleUntil(done: () -> Boolean = { true }) {
        rule.mainClock.autoAdvance = false
        repeat(100) {
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            if (it >= 5 && done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun click(text: String, index: Int = 0) {
        rule.onAllNodesWithText(text)[index].performClick()
        settleUntil()
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openFonts() {
        settleUntil()
        click("Keyboard Fonts")
    }

    private fun selectedFontId() = SharedPrefs(rule.activity).sharedPreferences.getInt("SelectedFont", 1)

    @Test
    fun theFontsAreListedByCategory_eachWithItsPreview() {
        openFonts()
        // Trending: Normal, Fullwidth and Circled, each writing the sample in its letters.
        rule.onAllNodesWithText("Nâmé")[0].assertExists()
        rule.onNodeWithText("Ｎâｍé").assertExists()
        rule.onNodeWithText("Ⓝâⓜé").assertExists()
        click("Popular")
        rule.onNodeWithText("Ｎâｍé").assertDoesNotExist()
    }

    @Test
    fun aFreeFont_opensItsPreview_andApplyingItStoresIt() {
        openFonts()
        // The second card of Trending: Alfa Slab One, free.
        click("Nâmé", 1)
        rule.onNodeWithText("Alfa Slab One").assertExists()
        rule.onNodeWithText("Free").assertExists()
        rule.onNodeWithText("Unlock for Free").assertDoesNotExist()
        // The apply interstitial never fills: the font is applied once its load has failed.
        click("Apply Font")
        settleUntil { selectedFontId() == 2 }
        assertEquals(font("Alfa Slab One").font, KeyboardStateManager.selectedFont.value)
        rule.onNodeWithText("Font Preview").assertDoesNotExist()
    }

    @Test
    fun aLockedPremiumFont_isUnlockedThroughTheRewardedButton_andTheKeyboardTypesIt() {
        openFonts()
        click("Ⓝâⓜé")
        rule.onNodeWithText("Circled").assertExists()
        rule.onNodeWithText("Unlock Forever").assertExists()
        rule.onNodeWithText("Apply Font").assertDoesNotExist()
        // The rewarded ad never fills: the code unlocks the font on the failed load, then it applies.
        click("Unlock for Free")
        settleUntil { shows("Apply Font") }
        click("Apply Font")
        settleUntil { selectedFontId() == 8 }
        val ime = Ime.start()
        listOf("ⓗ", "ⓘ").forEach { Ime.tap(ime, it) }
        assertEquals("ⓗⓘ", ime.editText.text.toString())
    }

    @Test
    fun aTap_whileTheKeyboardIsNotSelected_opensTheSetUpDialogInsteadOfThePreview() {
        openFonts()
        Settings.Secure.putString(rule.activity.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, null)
        // The screen polls the current keyboard once a second.
        rule.mainClock.advanceTimeBy(1000)
        settleUntil()
        click("Ⓝâⓜé")
        rule.onNodeWithText("Set up your keyboard").assertExists()
        rule.onNodeWithText("Unlock Forever").assertDoesNotExist()
    }

    @Test
    fun unlockForever_opensThePremiumScreen_andBackReturnsToTheFonts() {
        openFonts()
        click("Ⓝâⓜé")
        click("Unlock Forever")
        settleUntil { shows("Go Premium") }
        rule.onNodeWithContentDescription("Close").performClick()
        settleUntil { !shows("Go Premium") }
        rule.onNodeWithText("Popular").assertExists()
    }

    @Test
    fun forAPaidUser_aPremiumFontOpensUnlocked() {
        // Paid state, set by the test (the billing stand-in never pays).
        SharedPrefs(rule.activity).editor.putBoolean("Premium", true).commit()
        openFonts()
        click("Ⓝâⓜé")
        rule.onNodeWithText("Apply Font").assertExists()
        rule.onNodeWithText("Unlock Forever").assertDoesNotExist()
        rule.onNodeWithText("Unlock for Free").assertDoesNotExist()
    }
}
