package com.renrolin.keyboard

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.activities.LauncherActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): launches the app on Robolectric, writes a PNG of each screen
 * and prints the texts on it. Not part of the test run. The stand-in server runs meanwhile, so the
 * app's calls to its servers are answered.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartOnRobolectric {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun start() {
        val activity = Screens.launch(LauncherActivity::class.java)
        val texts = Screens.texts(activity)
        val png = File("target/screens/launcher.png")
        Screens.shot(activity, png)
        println("== LauncherActivity: ${png.absolutePath}")
        texts.forEach { println("  $it") }
    }

    /** Starts the input method for a text field, as the system does, and shows its keyboard. */
    @Test
    fun startInputMethod() {
        val ime = Ime.start()
        val texts = Ime.texts(ime)
        val png = File("target/screens/keyboard.png")
        Ime.shot(ime, png)
        println("== KeyboardMainService: ${png.absolutePath}")
        texts.forEach { println("  $it") }
        Ime.stopAll()
    }
}
