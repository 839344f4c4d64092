/*
 * Checks that the keyboard state's F_INCOGNITO flag follows both the incognitoMode preference and
 * the editor's IME_FLAG_NO_PERSONALIZED_LEARNING. Each check starts a fresh keyboard for its
 * editor. The preference is reset after the test.
 */
package com.renrolin.keyboard.ime

import android.view.inputmethod.EditorInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.IncognitoMode
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class IncognitoModeTest {
    private val prefs by multilingualPreferenceModel()

    @After
    fun unbind() {
        Ime.stopAll()
        prefs.suggestion.incognitoMode.reset()
    }

    /**
     * Reads the flag from the active evaluator's keyboard state.
     */
    private fun Ime.Started.incognito() = service.keyboardManager.activeEvaluator.value.state.getFlag(KeyboardState.F_INCOGNITO)

    @Test
    fun incognito_followsTheSettingAndTheEditor() {
        // By default only an editor that asks for no learning turns it on.
        assertTrue(Ime.start(imeAction = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING).incognito())
        assertFalse(Ime.start().incognito())
        // FORCE_ON turns the flag on even for an ordinary editor.
        prefs.suggestion.incognitoMode.set(IncognitoMode.FORCE_ON)
        assertTrue(Ime.start().incognito())
        prefs.suggestion.incognitoMode.set(IncognitoMode.FORCE_OFF)
        // FORCE_OFF keeps the flag off even when the editor asks for no learning.
        assertFalse(Ime.start(imeAction = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING).incognito())
    }
}
