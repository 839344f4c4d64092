/*
 * Drives a custom theme through saving, listing, editing and deleting with real view models over
 * an in-memory Room database, then checks that a saved theme is what a freshly started keyboard
 * shows. ThemeCustomizationAction saves through the KeyboardThemeViewModel built on that database
 * and moves the hand-built NavHostController, whose routes have empty content, so navigation is
 * checked by route alone. The first test collects every emitted theme list into one list and waits
 * on its last entry. Work on other threads is awaited by polling with Screens.idle.
 */
package com.renrolin.keyboard.ui.screens.themes

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.graphics.toArgb
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.data.prefs.KEY_BACKGROUND_COLOR_PREF
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.data.mapper.toKeyboardRemote
import com.renrolin.keyboard.data.repository.ThemeRepositoryImpl
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.domain.usecase.themes.GetThemesUseCase
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesDeleteAction
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesEditAction
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKtExternalSyntheticLambda4
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeCustomizationAction
import com.renrolin.keyboard.ui.screens.main.home.themes.components.cropBitmap
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class MyThemesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Each test instance gets its own empty in-memory database, closed after the test, so no theme
     * outlives a test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    // The view models as the home graph builds them (the Hilt component is not in the build).
    private val repository = ThemeRepositoryImpl(db.keyboardThemeDao(), db.dayMyThemeDao(), db.nightMyThemeDao())
    private val themes = KeyboardThemeViewModel(
        GetThemesUseCase(repository, 0), GetThemesUseCase(repository, 1),
        GetThemesUseCase(repository, 2), GetThemesUseCase(repository, 3),
    )
    private val ime = multilingualImeViewModel(context)
    /**
     * A ComposeNavigator has to be registered before a graph of composable destinations can be
     * set; the start route "diy" stands for my themes.
     */
    private val nav = NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        graph = createGraph(startDestination = "diy") {
            composable("diy") {}
            composable("themecustomization?themeId={themeId}") {}
            composable("theme_test_preview") {}
        }
    }

    @After
    fun close() = db.close()

    /**
     * Polls for up to 20 seconds, idling the app's loopers between checks, then asserts once more
     * so that a timeout fails the test instead of passing silently.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            Screens.idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aCustomTheme_isSavedListedEditedAndDeleted() {
        val listed = mutableListOf<List<MyThemeEntity>>()
        // Records every list the view model emits, so later waits read the newest one through
        // last().
        themes.viewModelScope.launch { themes.themes.collect { listed += it } }

        // A background cropped from an image the test makes: its left half, red.
        val picture = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).apply {
            for (x in 0 until 200) for (y in 0 until 100) setPixel(x, y, if (x < 100) 0xFFFF0000.toInt() else 0xFF0000FF.toInt())
        }
        val cropped = runBlocking { cropBitmap(Size(200f, 100f), picture, 0f, Rect(0f, 0f, 100f, 100f)) }!!
        // The crop rectangle spans x 0 to 100, which is the red half: a red pixel two from the
        // crop's right edge shows that no blue from x 100 onward was taken.
        assertEquals(0xFFFF0000.toInt(), cropped.getPixel(cropped.width - 2, cropped.height / 2))
        val file = File(context.filesDir, "cropped.png").apply { outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) } }

        // Customise: a picked key colour and the cropped background, then save.
        val customisation = ThemeCustomizationViewModel()
        val picked = Color(0xFF336699)
        customisation.updateState {
            it.copy(keyBackgroundColor = picked, isKeyboardBackgroundImage = true, backgroundImage = Uri.fromFile(file).toString())
        }
        val state = mutableStateOf(customisation.uiState.value)
        // The id -1L saves a new theme; the later call with saved.id replaces that theme rather
        // than adding one.
        ThemeCustomizationAction(ime, customisation, "Photos", ime.viewModelScope, state, -1L, themes, nav).invoke()
        waitFor { listed.lastOrNull()?.size == 1 }
        val saved = listed.last().single()
        assertEquals(picked, saved.keyBackgroundColor)
        assertEquals(Uri.fromFile(file).toString(), saved.backgroundImage)
        // After saving, the action leaves the customisation for the test preview route and applies
        // the theme to the keyboard's view model.
        waitFor { nav.currentDestination?.route == "theme_test_preview" }
        waitFor { ime.keyBackgroundColor.value == picked }

        // Edit it from my themes: the customisation opens for this theme and saving replaces it.
        nav.navigate("diy")
        // The my-themes grid shows and edits a stored theme as its card.
        MyThemesEditAction({}, context, {}, ime, saved.toKeyboardRemote(), saved.themeType, nav).invoke()
        assertEquals("themecustomization?themeId={themeId}", nav.currentDestination?.route)
        // The route carries themeId as text, so it is parsed back into a Long before comparing it
        // with the stored id.
        assertEquals(saved.id, nav.currentBackStackEntry?.arguments?.getString("themeId")?.toLong())
        customisation.updateState { it.copy(keyBackgroundColor = Color(0xFF996633)) }
        // state is a separate holder created from uiState, so it is set again here for the action
        // to receive the edited colour.
        state.value = customisation.uiState.value
        ThemeCustomizationAction(ime, customisation, "Photos", ime.viewModelScope, state, saved.id, themes, nav).invoke()
        waitFor { listed.last().singleOrNull()?.keyBackgroundColor == Color(0xFF996633) }
        // The id is unchanged and the list still holds one entry, so the edit overwrote the theme
        // in place.
        assertEquals(saved.id, listed.last().single().id)

        // Delete it from my themes.
        val selected = mutableStateOf<Any?>(null)
        // The delete action hands its theme to the lambda, which stores it in selected; the next
        // call receives selected together with the themes view model.
        MyThemesDeleteAction({ selected.value = it }, listed.last().single()).invoke()
        MyThemesScreenKtExternalSyntheticLambda4(selected, themes, context, mutableStateOf<Any?>(true), 0).invoke()
        waitFor { listed.last().isEmpty() }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun onAFreshInstall_aSavedThemeIsWhatTheKeyboardShows() {
        val customisation = ThemeCustomizationViewModel()
        val key = Color(0xFF976363)
        customisation.updateState { it.copy(keyBackgroundColor = key, keyboardBackgroundColor = Color(0xFF751717)) }
        ThemeCustomizationAction(ime, customisation, "Custom", ime.viewModelScope, mutableStateOf(customisation.uiState.value), -1L, themes, nav).invoke()
        waitFor { nav.currentDestination?.route == "theme_test_preview" }
        // The keyboard starts as the system starts it and settles: its default theme is not applied.
        val keyboard = Ime.start()
        waitFor { keyboard.service.multilingualImeViewModel.keyBackgroundColor.value == key }
        // Keeps idling for about a second after the keyboard matches, so a later overwrite by a
        // default theme would show in the checks below.
        repeat(100) { Screens.idle(); Thread.sleep(10) }
        // The stored key colour is the picked colour written as #AARRGGBB, here opaque 0xFF976363.
        assertEquals("#FF976363", runBlocking { context.dataStore.data.first()[KEY_BACKGROUND_COLOR_PREF] })
        // The keyboard's drawn pixels contain the key colour, so the saved theme is rendered as
        // well as stored.
        assertTrue(Ime.keyboardPixels(keyboard).any { it == key.toArgb() })
    }
}
