package com.renrolin.keyboard.ui.screens.themes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.nav.HomeNavControllerCallback
import com.renrolin.keyboard.ui.nav.HomeNav
import com.renrolin.keyboard.ui.theme.KeyboardAppTheme
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The image crop route (image_crop/{uri}?saveAsTheme=) in HomeActivity's home graph, opened from my
 * themes as the graph's HomeNavControllerCallback opens it, over a picture the test writes. No
 * Compose test rule: its test dispatcher would resume the screen's coroutine on the database's
 * thread after the theme is stored, where the app's main dispatcher brings it back to the main one.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h914dp")
class ImageCropScreenTest {
    private val app get() = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var activity: HomeActivity
    private lateinit var nav: NavHostController

    // A dark blue picture, as a gallery would hand it over.
    private val blue = 0xFF1A237E.toInt()

    private fun picture(): Uri {
        val bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }
        val file = File(app.cacheDir, "picked.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        return Uri.fromFile(file)
    }

    /**
     * Moves the clock on and lays the screen out: its window is never drawn here, and Compose lays
     * out a change that cannot resize the window (the crop frame's container) in the draw pass.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun settleUntil(done: () -> Boolean) {
        repeat(300) {
            Screens.idle()
            if (::activity.isInitialized) root(activity.window.decorView)?.measureAndLayoutForTest()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached: at " + (if (::nav.isInitialized) nav.currentDestination?.route else null) + ", showing " + Screens.texts(activity))
    }

    private fun root(v: View): ViewRootForTest? =
        v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    /** The screen's merged semantics nodes. */
    private fun nodes() = all(root(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)

    private fun shows(text: String) = nodes().any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun showsCard(description: String) =
        nodes().any { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains(description) } == true }

    private fun tap(text: String) {
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
            .config[SemanticsActions.OnClick].action!!()
    }

    /** HomeActivity's graph at my themes, with a controller that the test holds. */
    private fun openMyThemes() {
        activity = Screens.launch(HomeActivity::class.java)
        activity.setContent {
            KeyboardAppTheme {
                nav = rememberNavController()
                HomeNav("diy", nav)
            }
        }
        settleUntil { ::nav.isInitialized && nav.currentDestination?.route == "diy" }
    }

    /** The crop route over the picture, as the graph's callback [callback] opens it, then its Apply. */
    private fun cropAndApply(callback: Int) {
        HomeNavControllerCallback(nav, callback)(picture())
        applyTheCrop()
    }

    private fun applyTheCrop() {
        settleUntil { nav.currentDestination?.route == "image_crop/{uri}?saveAsTheme={saveAsTheme}" && shows("Apply") }
        // The picture is decoded (its spinner gone), then the frame is placed over it.
        settleUntil { nodes().none { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate } }
        settleUntil { true }
        tap("Apply")
    }

    /** The cropped image is the picture's: its middle pixel is the picture's blue (within JPEG's error). */
    private fun assertCroppedFromThePicture(uri: String) {
        val file = File(Uri.parse(uri).path!!)
        assertEquals(File(app.filesDir, "theme_images"), file.parentFile)
        val cropped = BitmapFactory.decodeFile(file.path)
        assertNear(cropped.getPixel(cropped.width / 2, cropped.height / 2))
    }

    private fun assertNear(pixel: Int) =
        listOf(16, 8, 0).forEach { shift -> assertTrue(Math.abs((pixel shr shift and 0xFF) - (blue shr shift and 0xFF)) < 12) }

    private fun storedThemes() = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build().let { db ->
        runBlocking { db.keyboardThemeDao().getAll().first() }.also { db.close() }
    }

    @Test
    fun theCrop_savedAsATheme_isListedInMyThemes_otherwiseItGoesBackToTheCustomisation_asTheSavedThemesBackground() {
        openMyThemes()
        // Saved as a theme (callback 9): the crop route is popped back to my themes, which lists
        // the new photo theme.
        cropAndApply(9)
        settleUntil { nav.currentDestination?.route == "diy" && showsCard("Photos theme") }
        val theme = storedThemes().single()
        assertEquals("Photos", theme.themeType)
        assertTrue(theme.isKeyboardBackgroundImage)
        assertCroppedFromThePicture(theme.backgroundImage)
        // A dark picture takes the white keys and text.
        assertEquals(Color.White, theme.keyTextColor)
        // Its card draws the cropped picture behind the keys (at its left edge, beside them), once
        // the crop screen has faded out.
        settleUntil { !shows("Adjust image") }
        val card = nodes().first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains("Photos theme") } == true }.boundsInRoot
        val view = activity.window.decorView
        val screen = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        assertNear(screen.getPixel(card.left.toInt() + 2, card.center.y.toInt()))

        // Not saved (the other callback): the previous entry gets the image and the slider's
        // starting transparency, and nothing more is stored.
        cropAndApply(10)
        settleUntil { nav.currentDestination?.route == "diy" }
        val handed = nav.currentBackStackEntry!!.savedStateHandle
        assertCroppedFromThePicture(handed.get<String>("cropped_uri")!!)
        assertEquals(50f, handed.get<Float>("cropped_image_transparency"))
        assertEquals(1, storedThemes().size)

        // From the customisation: its picker gets the picture from the gallery, the crop comes
        // back as its background, and saving stores it with the theme, which my themes lists
        // and a long tap opens again for editing.
        tap("Create your own theme")
        settleUntil { shows("Add image to background") }
        tap("Add image to background")
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picture()))
        applyTheCrop()
        settleUntil { nav.currentDestination?.route == "themecustomization?themeId={themeId}" && shows("Image transparency") }
        tap("Save theme")
        settleUntil { nav.currentDestination?.route == "theme_test_preview" && storedThemes().size == 2 }
        val custom = storedThemes().maxBy { it.id }
        assertEquals("Photos", custom.themeType)
        assertCroppedFromThePicture(custom.backgroundImage)
        nav.popBackStack("diy", false)
        settleUntil { nav.currentDestination?.route == "diy" && showsCard("Photos theme ${custom.id}") }
        nodes().first { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.any { it.contains("Photos theme ${custom.id}") } == true }
            .config[SemanticsActions.OnLongClick].action!!()
        settleUntil { nav.currentDestination?.route == "themecustomization?themeId={themeId}" && shows("Image transparency") }
    }
}
