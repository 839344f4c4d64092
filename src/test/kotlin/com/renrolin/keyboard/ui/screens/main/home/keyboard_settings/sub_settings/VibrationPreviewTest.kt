/*
 * Checks VibrationPreview, built from the preference model, a vibrator and a mode index, then
 * invoked with a slider value. With index 0 it vibrates for the given value; with index 1 it
 * vibrates for the stored duration and ignores the value.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import dev.garroren.jetpref.datastore.JetPref
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class VibrationPreviewTest {
    /**
     * Clearing the cache makes each test read a fresh preference model.
     */
    @Before
    fun startProcess() = JetPref.preferenceModelCache.clear()

    @Test
    fun durationPreview_vibratesForTheSliderValue_strengthPreview_forTheStoredDuration() {
        val prefs by multilingualPreferenceModel()
        val vibrator = ApplicationProvider.getApplicationContext<Context>().systemVibratorOrNull()!!
        prefs.inputFeedback.hapticVibrationDuration.set(80)

        // The slider value 120 wins over the stored 80.
        VibrationPreview(prefs, vibrator, 0)(120)
        assertEquals(120L, shadowOf(vibrator).milliseconds)

        VibrationPreview(prefs, vibrator, 1)(30)
        // The 30 is ignored; the stored 80 ms is used.
        assertEquals(80L, shadowOf(vibrator).milliseconds)
    }
}
