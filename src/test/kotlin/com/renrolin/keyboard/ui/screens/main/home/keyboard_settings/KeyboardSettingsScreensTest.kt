/*
 * ShadowKeySounds replaces AudioManager.playSoundEffect so that each key sound's volume is
 * recorded in a shared list. The test class walks keyboard settings rows in HomeActivity with
 * click, shows and back helpers, which move a paused compose clock and drain the main looper. It
 * compares what each screen shows with values written into the preference model, then starts the
 * keyboard through Ime to check that it reads the same settings. Before each activity starts, the
 * order-0 rule clears JetPref's model cache and enables and selects the keyboard.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings

import android.media.AudioManager
import android.os.Looper
import android.view.HapticFeedbackConstants
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import com.renrolin.keyboard.ime.media.emoji.EmojiSkinTone
import com.renrolin.keyboard.ime.keyboard.IncognitoMode
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.enableKeyboard
import com.renrolin.keyboard.ui.selectKeyboard
import dev.garroren.jetpref.datastore.JetPref
import org.junit.After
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
import org.robolectric.shadows.ShadowAudioManager

/** Records the key sounds played, with their volume (Robolectric plays none). */
@Implements(AudioManager::class)
class ShadowKeySounds : ShadowAudioManager() {
    /**
     * Robolectric calls this in place of the two-argument playSoundEffect; the volume arrives as a
     * fraction, so 40% becomes 0.4f.
     */
    @Implementation
    protected fun playSoundEffect(effectType: Int, volume: Float) {
        played.add(volume)
    }

    companion object {
        /**
         * Held in the companion so tests can read it without the shadow instance.
         */
        val played = ArrayList<Float>()
    }
}

/**
 * The tall screen qualifier lets more settings rows fit without scrolling.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class, ShadowKeySounds::class])
class KeyboardSettingsScreensTest {
    // Each test starts as a new process (its preference model made afresh) with the keyboard set up.
    @get:Rule(order = 0)
    val setUp = TestRule { base, _ -> JetPref.preferenceModelCache.clear(); enableKeyboard(); selectKeyboard(); base }

    /**
     * Order 1: the activity launches only after the cache is cleared and the keyboard is set up,
     * so the screens read a fresh model.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    /**
     * Stops any keyboard a test started with Ime.start().
     */
    @After
    fun unbind() = Ime.stopAll()

    /**
     * With autoAdvance off, time moves only in these explicit 1000 ms steps, which run any pending
     * recomposition and animation frames.
     */
    private fun settle() {
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(1000)
    }

    private fun click(text: String) {
        settle()
        val node = rule.onNodeWithText(text)
        // Rows of a settings list scroll into view; a dialog's choices are all shown.
        runCatching { node.performScrollTo() }
        node.performClick()
        // Every third row opens after the paced interstitial's load, which the ads stand-in
        // answers (no fill) on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        settle()
    }

    private fun shows(text: String) {
        settle()
        rule.onNodeWithText(text).assertExists()
    }

    /**
     * Back goes through the activity's dispatcher, then the looper is drained for any posted ad
     * answer before the clock moves.
     */
    private fun back() {
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        shadowOf(Looper.getMainLooper()).idle()
        settle()
    }

    @Test
    fun eachSubScreen_opensFromKeyboardSettings_andShowsTheStoredValues() {
        // Values are written before the first click, so every sub-screen opens already showing
        // them.
        val prefs by multilingualPreferenceModel()
        prefs.keyboard.heightFactorPortrait.set(120)
        prefs.smartbar.layout.set(SmartbarLayout.ACTIONS_ONLY)
        prefs.inputFeedback.audioVolume.set(70)
        prefs.suggestion.incognitoMode.set(IncognitoMode.FORCE_ON)
        prefs.gestures.spaceBarSwipeUp.set(MultilingualSwipeAction.INSERT_SPACE)
        prefs.clipboard.suggestionCandidateMaxCount.set(90)
        prefs.emoji.preferredSkinTone.set(EmojiSkinTone.DARK_SKIN_TONE)
        click("Keyboard Settings")
        // Each pair is a row and the summary text its screen shows for the stored value; for
        // example, heightFactorPortrait 120 appears as the first half of "120% / 100%".
        for ((item, stored) in listOf(
            "Keyboard Layout" to "120% / 100%",
            "Top Bar" to "Actions only",
            "Sound & Vibration" to "70%",
            "Suggestions" to "Always on",
            "Corrections" to "Auto-capitalization",
            "Gestures & Glide Typing" to "Insert a space",
            "Clipboard" to "90 s",
            "Emoji" to "Dark 👍🏿",
        )) {
            // Each pass ends with back, so the next row is found on the settings list again.
            click(item)
            shows(stored)
            back()
        }
    }

    @Test
    fun aSwitchAListChoiceAndASlider_persistAcrossARestart_andAreWhatTheKeyboardReads() {
        click("Keyboard Settings")
        click("Keyboard Layout")
        click("Number row")
        back()
        click("Sound & Vibration")
        click("Enable audio feedback")
        click("Ignore the system sound setting")
        click("Ok")
        click("Key press volume")
        // The slider has no text, so it is found by its SetProgress action; the lambda sets it to
        // 40.
        rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        click("Ok")

        // A new process: the model is read afresh from what was stored.
        JetPref.preferenceModelCache.clear()
        // The recreated activity rebuilds its screens from the stored model.
        rule.activityRule.scenario.recreate()
        shows("40%")
        shows("Ignore the system sound setting")
        // A fresh AppPrefs reads the stored values, not the screen's in-memory model.
        val stored = AppPrefs()
        assertEquals(true, stored.keyboard.numberRow.get())
        assertEquals(InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS, stored.inputFeedback.audioActivationMode.get())
        assertEquals(40, stored.inputFeedback.audioVolume.get())

        // The keyboard shows the number row, and a key press sounds (the system's key sounds are
        // off) at the set volume.
        val ime = Ime.start()
        assertTrue(Ime.texts(ime).containsAll(listOf("1", "0")))
        Ime.tap(ime, "q")
        // One tap, one sound: the stored 40 reaches AudioManager as 0.4f.
        assertEquals(listOf(0.4f), ShadowKeySounds.played)
    }

    @Test
    fun aTopBarLayoutWithoutActionToggles_turnsFlipTogglesOff() {
        val prefs by multilingualPreferenceModel()
        prefs.smartbar.flipToggles.set(true)
        click("Keyboard Settings")
        click("Top Bar")
        shows("Flip toggles")
        // Opens the layout dialog from the row showing the current layout; choosing a layout
        // without action toggles writes flipToggles false.
        click("Suggestions and actions, shared")
        click("Suggestions only")
        click("Ok")
        assertEquals(false, AppPrefs().smartbar.flipToggles.get())
    }

    @Test
    fun aGeneralSwipeAction_andTheHapticModes_arePickedFromTheirRows_andAKeyPressUsesThem() {
        click("Keyboard Settings")
        click("Gestures & Glide Typing")
        click("Swipe up")
        // The first choices show without scrolling the dialog's list.
        rule.onNodeWithText("Next keyboard mode").performClick()
        click("Ok")
        back()
        click("Sound & Vibration")
        // The haptic rows are below the fold; they are tapped where they are.
        rule.onNodeWithText("Haptic feedback").performSemanticsAction(SemanticsActions.OnClick)
        click("Ignore the system vibration setting")
        click("Ok")
        // Tapped through the semantics action, like the haptic row above.
        rule.onNodeWithText("Vibration mode").performSemanticsAction(SemanticsActions.OnClick)
        settle()
        click("Use the system haptic feedback")
        click("Ok")
        assertEquals(MultilingualSwipeAction.CYCLE_TO_NEXT_KEYBOARD_MODE, AppPrefs().gestures.swipeUp.get())

        // The system's own vibration setting is off; the key press goes to its haptic feedback.
        val ime = Ime.start()
        Ime.tap(ime, "q")
        // KEYBOARD_TAP on the keyboard's decor view shows that the key press used the system
        // haptic feedback path.
        assertEquals(HapticFeedbackConstants.KEYBOARD_TAP, shadowOf(ime.decorView).lastHapticFeedbackPerformed())
    }
}
