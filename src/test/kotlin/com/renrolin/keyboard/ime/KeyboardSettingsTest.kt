/*
 * Each test changes a stored preference and reads the effect back from the running keyboard's
 * size, its shown texts or a newly started keyboard. Calls to Ime.texts let the UI catch up with a
 * change before anything is measured. The After step stops every keyboard and resets the three
 * preferences touched here.
 */
package com.renrolin.keyboard.ime

import android.text.InputType
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The keyboard settings screens' stored values, as the keyboard started by the system follows them. */
@RunWith(AndroidJUnit4::class)
class KeyboardSettingsTest {
    private val prefs by multilingualPreferenceModel()

    @After
    fun unbind() {
        Ime.stopAll()
        prefs.keyboard.heightFactorPortrait.reset()
        prefs.smartbar.enabled.reset()
        prefs.correction.autoCapitalization.reset()
    }

    @Test
    fun aLargerKeyboardHeight_makesTheKeyboardTaller() {
        val ime = Ime.start()
        // Lets the first layout finish before the height is read.
        Ime.texts(ime)
        val height = ime.service.inputViewSize.height
        prefs.keyboard.heightFactorPortrait.set(150)
        Ime.texts(ime)
        // The height is compared with a 1.4× lower bound, not an exact value. The failure message
        // shows both heights.
        assertTrue("$height → ${ime.service.inputViewSize.height}", ime.service.inputViewSize.height > height * 1.4f)
    }

    @Test
    fun topBarOff_leavesNoBar() {
        val ime = Ime.start()
        assertTrue(Ime.texts(ime).containsAll(listOf("Emoji", "⋯")))
        prefs.smartbar.enabled.set(false)
        val texts = Ime.texts(ime)
        assertFalse("$texts", "Emoji" in texts || "⋯" in texts)
        assertTrue("q" in texts)
    }

    @Test
    fun autoCapitalization_startsASentenceShifted_andOffDoesNot() {
        val sentences = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        val ime = Ime.start(inputType = sentences)
        // The space key's label is the locale's display name.
        val space = ime.service.keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.displayName()
        // A capital at the field's start and (from the next frame) after the end of a sentence.
        listOf("H", "i", ".", space).forEach { Ime.tap(ime, it) }
        // A capital O is offered after the full stop and space, so shift is on.
        assertTrue("O" in Ime.texts(ime))
        listOf("O", "k").forEach { Ime.tap(ime, it) }
        assertEquals("Hi. Ok", ime.editText.text.toString())
        prefs.correction.autoCapitalization.set(false)
        // A new keyboard started after the switch, with the same sentence-capitalizing input type,
        // shows lower case.
        val off = Ime.start(inputType = sentences)
        assertTrue("h" in Ime.texts(off) && "H" !in Ime.texts(off))
    }
}
