/*
 * Launches LauncherActivity through Screens. It checks that the application is the app's own
 * class, and that the splash shows its title plus either the loading text or Continue.
 */
package com.renrolin.keyboard

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.activities.LauncherActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LauncherActivityTest {
    @Test
    fun launcher_startsTheAppAndShowsTheSplashScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<android.content.Context>() is MyApplicationClass)
        val activity = Screens.launch(LauncherActivity::class.java)
        val texts = Screens.texts(activity)
        assertTrue("texts were $texts", "Touch Keyboard" in texts)
        // Either text passes, since the splash may still be loading.
        assertTrue("texts were $texts", texts.any { it == "Loading, please wait…" || it == "Continue" })
    }
}
