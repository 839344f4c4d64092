/*
 * Drives the real input method service through Ime. Each test starts it on a fresh EditText, then
 * taps or touches keys by their label. It checks the field's text, the keys shown, the drawn
 * pixels, the window's colours or the vibrator. Changes to the view model, subtypes, preferences
 * or UI mode are made directly on the running service, and Screens.idle lets frames and posted
 * work run after each step. After every test, stopAll destroys the services so the next test
 * starts clean.
 */
package com.renrolin.keyboard

import android.os.Looper
import android.os.Vibrator
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowInsetsControllerCompat
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardFontsKt.defaultKeyboardFonts
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeLayoutMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class KeyboardMainServiceTest {
    /**
     * Runs even when a test fails, so no service outlives its test.
     */
    @After
    fun unbind() = Ime.stopAll()

    /**
     * The space bar is labelled with the active subtype's language name, so tests look it up
     * rather than hard-code it.
     */
    private fun Ime.Started.spaceLabel() =
        service.keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.displayName()

    @Test
    fun typingKeyByKey_putsTheTextInTheEditor() {
        val ime = Ime.start()
        // Once created, the service is what the global reference returns.
        assertSame(ime.service, KeyboardMainServiceKt.keyboardMainServiceReference.get())
        // Shift capitalises only the next letter: H is capital, the rest stay lower case.
        for (label in listOf("⇧", "H", "e", "l", "l", "o", ",", ime.spaceLabel(), "w", "o", "r", "l", "d")) {
            // Sends real down and up events at each key's centre, unlike tap, which calls the
            // click action directly.
            Ime.touch(ime, label)
        }
        assertEquals("Hello, world", ime.editText.text.toString())
    }

    @Test
    fun delete_removesTheLastCharacter() {
        val ime = Ime.start()
        // The delete key removes only the c.
        listOf("a", "b", "c", "⌫").forEach { Ime.tap(ime, it) }
        assertEquals("ab", ime.editText.text.toString())
    }

    @Test
    fun heldDelete_repeatsUntilLetGo() {
        val ime = Ime.start()
        listOf("a", "b", "c", "d").forEach { Ime.tap(ime, it) }
        // The word's suggestions are looked up off the main thread: let them settle first.
        repeat(5) { Thread.sleep(20); Screens.idle() }
        assertEquals("abcd", ime.editText.text.toString())
        val dispatcher = ime.service.keyboardManager.inputEventDispatcher
        // The press goes through the dispatcher rather than the UI, so the looper clock below sets
        // how long the key is held.
        dispatcher.sendDown(TextKeyData.DELETE)
        // Repeats start after the long-press delay (300 ms by default), then every 50 ms: at 300 and 350.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(360))
        dispatcher.sendUp(TextKeyData.DELETE)
        Screens.idle()
        // The two repeated deletions take abcd down to ab.
        assertEquals("ab", ime.editText.text.toString())
    }

    @Test
    fun enter_performsTheEditorsAction() {
        // With IME_ACTION_SEARCH the enter key is labelled Search.
        val ime = Ime.start(imeAction = EditorInfo.IME_ACTION_SEARCH)
        var action = -1
        // Records which action reached the field and returns true to consume it.
        ime.editText.setOnEditorActionListener { _, actionId, _ -> action = actionId; true }
        Ime.tap(ime, "Search")
        assertEquals(EditorInfo.IME_ACTION_SEARCH, action)
        // Enter performs the action and does not type a newline.
        assertEquals("", ime.editText.text.toString())
    }

    @Test
    fun shiftTwice_locksCapitals_andAThirdTapUnlocks() {
        val ime = Ime.start()
        // Two shift taps in a row lock capitals, and the key then shows ⇪.
        Ime.tap(ime, "⇧")
        Ime.tap(ime, "⇧")
        listOf("A", "B").forEach { Ime.tap(ime, it) }
        // Tapping the locked key unlocks it, so c comes out lower case.
        Ime.tap(ime, "⇪")
        Ime.tap(ime, "c")
        assertEquals("ABc", ime.editText.text.toString())
    }

    @Test
    fun symbolsAndBack() {
        val ime = Ime.start()
        // Switches to the symbols layout, which shows digits and @ and no letters.
        Ime.tap(ime, "?123")
        val symbols = Ime.texts(ime)
        assertTrue("$symbols", "1" in symbols && "@" in symbols && "q" !in symbols)
        // The =\< key opens the page that holds €; ABC then returns to letters, so q types a
        // letter.
        listOf("1", "=\\<", "€", "ABC", "q").forEach { Ime.tap(ime, it) }
        assertEquals("1€q", ime.editText.text.toString())
        assertTrue("q" in Ime.texts(ime))
    }

    @Test
    fun aSecondLanguage_showsItsOwnLayout() {
        val ime = Ime.start()
        val subtypes = ime.service.keyboardManager.subtypeManager
        subtypes.addSubtype(
            Subtype(
                id = -1,
                primaryLocale = MultilingualLocale.fromTag("de-DE"),
                layoutMap = SubtypeLayoutMap(characters = ExtensionComponentName(SubtypeLayoutMap.LAYOUTS, "qwertz")),
            ),
        )
        // Adding a subtype does not switch to it.
        assertFalse("ü" in Ime.texts(ime))
        // This key moves to the added subtype, whose qwertz layout then shows z, umlauts and the
        // German space label.
        Ime.tap(ime, "\uD83C\uDF10")
        assertTrue(Ime.texts(ime).containsAll(listOf("z", "ü", "ö", "ä", ime.spaceLabel())))
        listOf("z", "ü").forEach { Ime.tap(ime, it) }
        assertEquals("zü", ime.editText.text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theAppliedThemesKeyColour_isWhatTheKeysAreDrawnIn() {
        val ime = Ime.start()
        ime.service.multilingualImeViewModel.setKeyBackgroundColor(Color(0xFF112233))
        // At least one pixel of the keyboard area must be exactly this opaque colour.
        assertTrue(Ime.keyboardPixels(ime).any { it == 0xFF112233.toInt() })
    }

    @Test
    fun theNavigationBar_takesTheKeyboardsBackground_withNoContrastScrim() {
        val ime = Ime.start()
        ime.service.multilingualImeViewModel.setKeyboardBackgroundColor(Color(0xFF202124))
        val window = ime.service.window.window!!
        // Waits up to 50 idle rounds for the colour to reach the window after the view model
        // change.
        repeat(50) { if (window.navigationBarColor != 0xFF202124.toInt()) Screens.idle() }
        assertEquals(0xFF202124.toInt(), window.navigationBarColor)
        // With no contrast scrim, the bar's colour shows exactly as set.
        assertFalse(window.isNavigationBarContrastEnforced)
        // Light buttons on the dark keyboard.
        assertFalse(WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars)
    }

    @Test
    fun theChosenFont_isWhatTheKeysShowAndType() {
        val circled = defaultKeyboardFonts.first { it.name == "Circled" }.font
        // The selected font is global state, so the finally block restores the first default font
        // for later tests.
        KeyboardStateManager.selectedFont.value = circled
        try {
            val ime = Ime.start()
            assertTrue(Ime.texts(ime).containsAll(listOf("ⓗ", "ⓘ")))
            // Shift before Ⓐ gives the circled capital, and the space key types a plain space.
            listOf("ⓗ", "ⓘ", ime.spaceLabel(), "⇧", "Ⓐ").forEach { Ime.tap(ime, it) }
            assertEquals("ⓗⓘ Ⓐ", ime.editText.text.toString())
        } finally {
            Ime.stopAll()
            KeyboardStateManager.selectedFont.value = defaultKeyboardFonts[0].font
        }
    }

    @Test
    fun keyPressVibration_followsTheSettings() {
        val prefs by multilingualPreferenceModel()
        // The mode and the 33 ms duration are set before the service starts. Only hapticEnabled
        // changes while it runs, so the second tap shows that the flag is read on each key press.
        prefs.inputFeedback.hapticActivationMode.set(InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS)
        prefs.inputFeedback.hapticVibrationDuration.set(33)
        prefs.inputFeedback.hapticEnabled.set(false)
        val ime = Ime.start()
        val vibrator = shadowOf(ime.service.getSystemService(Vibrator::class.java))
        Ime.tap(ime, "q")
        assertFalse(vibrator.isVibrating)
        prefs.inputFeedback.hapticEnabled.set(true)
        Ime.tap(ime, "w")
        // The shadow records the length of the last vibration.
        assertEquals(33L, vibrator.milliseconds)
    }

    @Test
    fun anotherUiMode_replacesTheKeys_andTextModeBringsThemBack() {
        val ime = Ime.start()
        // Clipboard mode replaces the letter keys; setting TEXT brings them back.
        ime.service.keyboardManager.activeState.imeUiMode = ImeUiMode.CLIPBOARD
        assertFalse("q" in Ime.texts(ime))
        ime.service.keyboardManager.activeState.imeUiMode = ImeUiMode.TEXT
        assertTrue("q" in Ime.texts(ime))
    }
}
