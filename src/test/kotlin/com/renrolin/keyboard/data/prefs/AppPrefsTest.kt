/*
 * Checks the preference model against what it stores, on Robolectric. Values set through one model
 * are read back by a newly built AppPrefs, and an observed preference updates Compose state.
 * Unreadable stored text falls back to the defaults, and keys with other characters are rejected.
 * Each test first empties JetPref's model cache, so every model is built from storage, not reused
 * from an earlier test.
 */
package com.renrolin.keyboard.data.prefs

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.State
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import dev.garroren.jetpref.datastore.JetPref
import dev.garroren.jetpref.datastore.model.BooleanPreferenceData
import dev.garroren.jetpref.datastore.model.observeAsState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AppPrefsTest {
    // Each test runs in a new application, as after a process start: its model is made afresh.
    @Before
    fun startProcess() = JetPref.preferenceModelCache.clear()

    @Test
    fun changedPreferences_areReadBackByAFreshModel() {
        val prefs by multilingualPreferenceModel()
        prefs.smartbar.flipToggles.set(true)
        prefs.keyboard.longPressDelay.set(450)
        prefs.smartbar.layout.set(SmartbarLayout.ACTIONS_ONLY)
        prefs.localization.activeSubtypeId.set(7L, true)

        // A new AppPrefs reads from storage, so each assertion below shows the value was written,
        // not only held in memory.
        val restarted = AppPrefs()
        assertEquals(true, restarted.smartbar.flipToggles.get())
        assertEquals(450, restarted.keyboard.longPressDelay.get())
        assertEquals(SmartbarLayout.ACTIONS_ONLY, restarted.smartbar.layout.get())
        assertEquals(7L, restarted.localization.activeSubtypeId.get())
        // reset on one model clears the stored value, so yet another new model sees the layout
        // default SUGGESTIONS_ACTIONS_SHARED.
        restarted.smartbar.layout.reset()
        assertEquals(SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED, AppPrefs().smartbar.layout.get())
    }

    @Test
    fun observeAsState_followsAChange() {
        val prefs by multilingualPreferenceModel()
        val activity = Screens.launch(ComponentActivity::class.java)
        // lateinit because the State is only assigned inside the composition, which runs once
        // setContent composes.
        lateinit var layout: State<SmartbarLayout>
        activity.setContent {
            layout = prefs.smartbar.layout.observeAsState()
            Text("layout ${layout.value}")
        }
        assertTrue(Screens.texts(activity).contains("layout SUGGESTIONS_ACTIONS_SHARED"))

        // Setting through the model and then idling once is enough for the observed State to carry
        // the new value.
        prefs.smartbar.layout.set(SmartbarLayout.SUGGESTIONS_ONLY)
        Screens.idle()
        assertEquals(SmartbarLayout.SUGGESTIONS_ONLY, layout.value)
    }

    @Test
    fun unreadableStoredValues_readAsTheDefault() {
        // Writes raw strings under the file and key names the model reads, skipping its typed
        // setters: an unknown enum name, and text that is not a number for an integer preference.
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("multilingual-app-prefs", Context.MODE_PRIVATE).edit()
            .putString("smartbar__layout", "NO_SUCH_LAYOUT")
            .putString("keyboard__long_press_delay", "12a")
            .commit()
        val prefs = AppPrefs()
        assertEquals(SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED, prefs.smartbar.layout.get())
        // Each unreadable value yields the preference's default, here 300 for the long-press
        // delay.
        assertEquals(300, prefs.keyboard.longPressDelay.get())
    }

    @Test
    fun keysOutsideLettersDigitsAndUnderscore_areRejected() {
        // The space in the key makes the constructor throw before anything is stored.
        assertThrows(IllegalArgumentException::class.java) { BooleanPreferenceData(AppPrefs(), "smartbar enabled", true) }
    }
}
