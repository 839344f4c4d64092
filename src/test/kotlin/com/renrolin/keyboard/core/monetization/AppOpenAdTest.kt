package com.renrolin.keyboard.core.monetization

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.startup.InitializationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.keyboardSetUp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * The app-open ad on return to the foreground: MyApplicationClass makes AppOpenAdManager, which
 * asks for an ad when the app comes back; the ads stand-in never fills, and the app goes on.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class AppOpenAdTest {
    @get:Rule
    val setUp = keyboardSetUp

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun returningToTheForeground_asksForAnAppOpenAd_andGoesOnWhenNoneFills() {
        // Robolectric installs none of the manifest's providers: the start-up provider attaches the
        // process lifecycle, as the system does before the app starts.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.king.typing.fonts.photo.grammar.keyboard.androidx-startup")
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        idleFor(200)
        assertFalse(AppConfig.isOpenAdLoading)
        // The app leaves the foreground (the process stops 700 ms after its last activity).
        home.pause().stop()
        idleFor(1000)
        // Back in the foreground: the manager asks for an ad; the no-fill answer is posted.
        home.start()
        assertTrue(AppConfig.isOpenAdLoading)
        idleFor(200)
        home.resume()
        assertFalse(AppConfig.isOpenAdLoading)
        assertFalse(AppConfig.isShowingAd)
        assertEquals(Lifecycle.State.RESUMED, home.get().lifecycle.currentState)
    }
}
