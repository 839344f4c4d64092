package com.renrolin.keyboard.ui.screens.themes

import android.net.ConnectivityManager
import android.os.Looper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.room.Room
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.assertIsFocused
import androidx.compose.ui.test.assertIsNotFocused
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.prefs.KEY_BACKGROUND_COLOR_PREF
import com.renrolin.keyboard.data.prefs.dataStore
import com.renrolin.keyboard.data.utils.themes.KeyboardThemeUtility
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.keyboardSetUp
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The themes screen (route `themes`) from HomeActivity's home card, for a user whose keyboard is set up and who has not paid. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1200dp", shadows = [ShadowCurrentInputMethod::class])
class KeyboardThemesScreenTest {
    @get:Rule(order = 0)
    val setUp = keyboardSetUp

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HomeActivity>()

    /** Moves the clock and the main looper on until [done] holds (loads and writes run on other threads). */
    private fun settleUntil(done: () -> Boolean = { true }) {
        rule.mainClock.autoAdvance = false
        repeat(150) {
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            if (it >= 5 && done()) return
            Thread.sleep(20)
        }
        throw AssertionError("not reached")
    }

    private fun click(text: String) {
        rule.onAllNodesWithText(text)[0].performClick()
        settleUntil()
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun card(description: String) =
        rule.onAllNodesWithContentDescription(description, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Whether the card shows its crown (a premium theme still locked). */
    private fun crowned(description: String) = rule.onAllNodes(
        hasContentDescription("premium") and hasAnyAncestor(hasContentDescription(description)), useUnmergedTree = true
    ).fetchSemanticsNodes().isNotEmpty()

    private fun keyColour() = runBlocking { rule.activity.dataStore.data.first()[KEY_BACKGROUND_COLOR_PREF] }

    private fun openThemes() {
        settleUntil()
        click("Keyboard Themes")
    }

    @Test
    fun theThemesAreListedByCategory_eachWithItsKeyboard() {
        val standard = KeyboardThemeUtility.getStandardAssets(rule.activity)
        val dark = KeyboardThemeUtility.getDarkAssets(rule.activity)
        openThemes()
        // The default tab (config index 1) is Dark; each card draws its keyboard's keys.
        settleUntil { card("DARK theme ${dark.first().name}") }
        rule.onAllNodesWithText("Q")[0].assertExists()
        click("Standard")
        settleUntil { card("STANDARD theme ${standard.first().name}") }
        assertEquals(false, card("DARK theme ${dark.first().name}"))
    }

    @Test
    fun offline_theThemesTabShowsItsNoConnectionItem() {
        @Suppress("DEPRECATION")
        shadowOf(rule.activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        openThemes()
        settleUntil { shows("No internet connection") && shows("Turn on your Wi-Fi") }
        assertEquals(false, card("DARK theme"))
    }

    @Test
    fun myThemes_theTryField_takesTheFocusOnATap_andGivesItUpOnAnother() {
        settleUntil()
        click("My Themes")
        click("Tap to try the keyboard")
        rule.onNode(hasSetTextAction()).assertIsFocused()
        click("Tap to try the keyboard")
        rule.onNode(hasSetTextAction()).assertIsNotFocused()
    }

    @Test
    fun aFreeTheme_opensItsPreview_andApplyingItIsWhatTheKeyboardKeeps() {
        val theme = KeyboardThemeUtility.getDarkAssets(rule.activity).first { !it.isPremiumTheme }
        openThemes()
        settleUntil { card("DARK theme ${theme.name}") }
        rule.onNodeWithContentDescription("DARK theme ${theme.name}").performClick()
        settleUntil { shows("Theme preview") }
        rule.onNodeWithText("Free").assertExists()
        rule.onNodeWithText("Unlock for Free").assertDoesNotExist()
        // The apply interstitial never fills: the theme applies once its load has failed.
        click("Apply theme")
        val colour = String.format("#%08X", theme.keyBackgroundColor.toArgb())
        settleUntil { keyColour() == colour && shows("Type here to test") }
    }

    @Test
    fun aLockedPremiumTheme_isUnlockedThroughTheRewardedButton_thenApplies() {
        val theme = KeyboardThemeUtility.getDarkAssets(rule.activity).last { it.isPremiumTheme }
        openThemes()
        settleUntil { card("DARK theme ${theme.name}") }
        assertEquals(true, crowned("DARK theme ${theme.name}"))
        rule.onNodeWithContentDescription("DARK theme ${theme.name}").performClick()
        settleUntil { shows("Theme preview") }
        rule.onNodeWithText("Unlock Forever").assertExists()
        rule.onNodeWithText("Apply theme").assertDoesNotExist()
        // The rewarded ad never fills: the code unlocks the theme on the failed load and closes the preview.
        click("Unlock for Free")
        settleUntil { !shows("Theme preview") }
        // Unlocked, its card drops the crown.
        settleUntil { !crowned("DARK theme ${theme.name}") }
        rule.onNodeWithContentDescription("DARK theme ${theme.name}").performClick()
        settleUntil { shows("Apply theme") }
        click("Apply theme")
        val colour = String.format("#%08X", theme.keyBackgroundColor.toArgb())
        settleUntil { keyColour() == colour }
    }

    @Test
    fun myThemes_listsAStoredTheme_appliesItAndDeletesIt() {
        // A custom theme as the customisation saves it, stored in the app's database.
        val picked = Color(0xFF336699)
        val theme = ThemeCustomizationViewModel().apply { updateState { it.copy(keyBackgroundColor = picked) } }.toMyThemeEntity()
        val db = Room.databaseBuilder(rule.activity, AppDatabase::class.java, "app_database").build()
        runBlocking { db.keyboardThemeDao().upsert(theme) }
        db.close()
        settleUntil()
        click("My Themes")
        settleUntil { card(" theme ") }
        rule.onAllNodesWithContentDescription(" theme ", substring = true)[0].performClick()
        // Applied: the keyboard's store holds its key colour, and the test field opens.
        val colour = String.format("#%08X", picked.toArgb())
        settleUntil { keyColour() == colour && shows("Type here to test") }
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Back in My Themes once the navigation's transition has ended.
        settleUntil { card(" theme ") && !shows("Type here to test") }
        settleUntil()
        rule.onAllNodesWithContentDescription("delete")[0].performClick()
        settleUntil { !card(" theme ") }
    }

    /** The hex that a colour row of the customisation shows, e.g. "#336699". */
    private fun rowColour(row: String) =
        rule.onNodeWithText(row).fetchSemanticsNode().config[SemanticsProperties.Text].map { it.text }.single { it.startsWith("#") }

    /** Picks a colour for [row] in the colour dialog, touching its box at the fractions [x], [y]; the row's new hex. */
    private fun pickColour(row: String, x: Float, y: Float): String {
        // The customisation's loading covers it until a second after its theme is read.
        settleUntil { rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(row).performScrollTo().performClick()
        settleUntil { shows("Pick a colour") }
        rule.onNodeWithContentDescription("Pick a colour").performTouchInput { down(Offset(width * x, height * y)); up() }
        settleUntil()
        click("Select")
        return rowColour(row)
    }

    private fun back() {
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settleUntil()
    }

    @Test
    fun aCustomTheme_isCreatedWithAPickedColour_savedListedEditedAndApplied() {
        val row = "Main key background colour"
        settleUntil()
        click("My Themes")
        click("Create your own theme")
        settleUntil { shows(row) }
        val start = rowColour(row)
        val picked = pickColour(row, 0.6f, 0.3f)
        assert(picked != start)
        // Below the fold: its click as the semantics action (a scroll does not settle with the clock held).
        rule.onNodeWithText("Snowy").performSemanticsAction(SemanticsActions.OnClick)
        // Saving stores the theme and applies it: the keyboard's store holds the picked colour.
        click("Save theme")
        settleUntil { keyColour() == "#FF" + picked.drop(1) && shows("Type here to test") }
        back()
        back()
        // Listed in my themes; a long tap edits it, and the edit replaces it.
        settleUntil { card(" theme ") }
        rule.onAllNodesWithContentDescription(" theme ", substring = true)[0].performTouchInput { longClick() }
        settleUntil { shows(row) && rowColour(row) == picked }
        val edited = pickColour(row, 0.9f, 0.1f)
        assert(edited != picked)
        click("Save theme")
        settleUntil { keyColour() == "#FF" + edited.drop(1) }
        val db = Room.databaseBuilder(rule.activity, AppDatabase::class.java, "app_database").build()
        val stored = runBlocking { db.keyboardThemeDao().getAll().first() }
        db.close()
        assertEquals(listOf("#FF" + edited.drop(1)), stored.map { String.format("#%08X", it.keyBackgroundColor.toArgb()) })
        assertEquals(true, stored.single().isAnimationType)
    }

    @Test
    fun leavingTheCustomisationWithUnsavedChanges_asksFirst() {
        val row = "Main key background colour"
        settleUntil()
        click("My Themes")
        click("Create your own theme")
        settleUntil { shows(row) }
        pickColour(row, 0.5f, 0.5f)
        back()
        settleUntil { shows("Discard changes?") }
        click("Keep editing")
        assertEquals(true, shows(row) && !shows("Discard changes?"))
        back()
        click("Discard")
        // Back in my themes, and nothing was stored.
        settleUntil { shows("Create your own theme") && !shows(row) }
        assertEquals(false, card(" theme "))
    }
}
