package com.renrolin.keyboard.ui.screens.themes

import android.content.Context
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.graphics.toArgb
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import androidx.datastore.preferences.core.edit
import com.renrolin.keyboard.data.prefs.BACKGROUND_COLOR_PREF
import com.renrolin.keyboard.data.prefs.DEFAULT_THEME
import com.renrolin.keyboard.data.prefs.KEY_BACKGROUND_COLOR_PREF
import com.renrolin.keyboard.data.prefs.KeyboardBackground
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.data.utils.themes.ApplyNeonThemeTask
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import androidx.compose.runtime.mutableStateOf
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(AndroidJUnit4::class)
class KeyboardThemesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!condition() && System.currentTimeMillis() < end) {
            Screens.idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun loadedThemes(): ThemesLoadingViewModel {
        val themes = ThemesLoadingViewModel(context)
        themes.preloadKeyboardLists()
        waitFor { !themes.isLoading.value }
        return themes
    }

    @Test
    fun theThemeLists_holdEachCategorysCards() {
        val themes = loadedThemes()
        assertEquals("Standard 1", themes.standardKeyboard.value.first().item.name)
        assertEquals("DARK", themes.darkKeyboard.value.first().item.themeType)
        assertEquals("CANDY", themes.candyKeyboardList.value.first().item.themeType)
        // The Classic and Neon tabs each list their own cards.
        assertEquals("Classic 1", themes.classicKeyboardList.value.first().item.name)
        assertEquals("Neon 1", themes.darkNeonKeyboardList.value.first().item.name)
        // The preview of a card draws the card's keyboard background.
        val dark = themes.darkKeyboard.value.first()
        assertEquals(dark.item.keyboardBackgroundColor, dark.props.keyboardBackground)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun applyingAFreeTheme_isWhatTheKeyboardKeepsAndDraws() {
        val card = loadedThemes().darkKeyboard.value.first { !it.item.isPremiumTheme }.item
        // As the themes screen applies a DARK card (ThemeSelectionAction): the default theme
        // setting leaves the keyboard's theme alone, then the apply task runs on its view model.
        val home = multilingualImeViewModel(context)
        home.setDefaultTheme(-1)
        waitFor { runBlocking { context.dataStore.data.first()[DEFAULT_THEME] } == "-1" }
        val ime = Ime.start()
        home.viewModelScope.launch(Dispatchers.Default, block = ApplyNeonThemeTask(home, 0, "Dark", card, null, 3))
        val keyColour = String.format("#%08X", card.keyBackgroundColor.toArgb())
        waitFor { runBlocking { context.dataStore.data.first()[KEY_BACKGROUND_COLOR_PREF] } == keyColour }
        assertEquals(String.format("#%08X", card.keyboardBackgroundColor.toArgb()),
            runBlocking { context.dataStore.data.first()[BACKGROUND_COLOR_PREF] })
        // The keyboard's own view model follows the store, and its keys are drawn in the colour.
        waitFor { ime.service.multilingualImeViewModel.keyBackgroundColor.value == card.keyBackgroundColor }
        assertTrue(Ime.keyboardPixels(ime).any { it == card.keyBackgroundColor.toArgb() })
    }

    @Test
    fun withTheDefaultThemeSetting1_theKeyboardTakesTheDefaultThemeOfTheSystemsDarkMode() {
        // The setting as the store keeps it (text): 1, the keyboard follows the dark mode.
        runBlocking { context.dataStore.edit { it[DEFAULT_THEME] = "1" } }
        RuntimeEnvironment.setQualifiers("+night")
        val dark = KeyboardThemeUtility.getDefaultDarkTheme(context).first()
        val night = Ime.start()
        waitFor { night.service.multilingualImeViewModel.keyBackgroundColor.value == dark.keyBackgroundColor }
        night.stop()
        RuntimeEnvironment.setQualifiers("+notnight")
        val light = KeyboardThemeUtility.getDefaultLightTheme(context).first()
        assertNotEquals(dark.keyBackgroundColor, light.keyBackgroundColor)
        val day = Ime.start()
        waitFor { day.service.multilingualImeViewModel.keyBackgroundColor.value == light.keyBackgroundColor }
    }

    @Test
    fun aCustomThemesBackgroundColour_replacesAnImageBackgroundInTheKeyboard() {
        // A user who has applied a theme of their own: the keyboard keeps it (no default theme).
        runBlocking { context.dataStore.edit { it[DEFAULT_THEME] = "-1" } }
        val ime = Ime.start()
        val keyboard = ime.service.multilingualImeViewModel
        // As the customisation saves an image theme, then a theme with a colour background.
        val home = multilingualImeViewModel(context)
        val image = Uri.parse("content://com.example.photos/1")
        home.setKeyboardBackgroundColor(Color(0xFF101010))
        home.setKeyBoardImageUri(image)
        waitFor { keyboard.background.value == KeyboardBackground.Image(image) }
        home.setKeyboardBackgroundColor(Color(0xFF336699))
        waitFor { keyboard.background.value == KeyboardBackground.Color(Color(0xFF336699)) }
    }

    @Test
    fun aPremiumTheme_staysLockedForAnUnpaidUser() {
        val item = loadedThemes().standardKeyboard.value.last().item
        assertTrue(item.isPremiumTheme)
        val locked = mutableStateOf(false)
        val done = mutableStateOf(false)
        // The tile's click handler as the themes grid gives it: no theme unlocked by a rewarded ad.
        val click = ThemeSelectionCallback(
            SharedPrefs(context), emptyList(), {}, mutableStateOf(true), mutableStateOf(true),
            mutableStateOf(null), mutableStateOf(""), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(null), mutableStateOf(null), locked, done,
        )
        click(item, "Standard", 5, item.isPremiumTheme)
        assertTrue(done.value)
        assertTrue(locked.value)
        // A free theme of the same list is not locked.
        click(item, "Standard", 0, false)
        assertFalse(locked.value)
    }
}
