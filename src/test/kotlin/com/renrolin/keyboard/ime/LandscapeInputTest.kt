/*
 * Runs in a landscape configuration and checks the service's isFullscreenUiMode against the
 * landscapeInputUiMode preference and the editor's IME_FLAG_NO_FULLSCREEN. Each assert starts its
 * own keyboard, and the preference is reset after the test.
 */
package com.renrolin.keyboard.ime

import android.view.inputmethod.EditorInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.landscapeinput.LandscapeInputUiMode
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "land")
class LandscapeInputTest {
    private val prefs by multilingualPreferenceModel()

    @After
    fun unbind() {
        Ime.stopAll()
        prefs.keyboard.landscapeInputUiMode.reset()
    }

    /**
     * The send action combined with the flag that asks for no fullscreen input.
     */
    private val noFullscreen = EditorInfo.IME_ACTION_SEND or EditorInfo.IME_FLAG_NO_FULLSCREEN

    @Test
    fun theLandscapeInputField_followsTheSetting() {
        // By default it shows unless the editor asks for none.
        assertTrue(Ime.start().service.isFullscreenUiMode)
        assertFalse(Ime.start(imeAction = noFullscreen).service.isFullscreenUiMode)
        // ALWAYS_SHOW overrides the editor's request.
        prefs.keyboard.landscapeInputUiMode.set(LandscapeInputUiMode.ALWAYS_SHOW)
        assertTrue(Ime.start(imeAction = noFullscreen).service.isFullscreenUiMode)
        prefs.keyboard.landscapeInputUiMode.set(LandscapeInputUiMode.NEVER_SHOW)
        // NEVER_SHOW turns it off even for an editor that asks for nothing.
        assertFalse(Ime.start().service.isFullscreenUiMode)
    }
}
