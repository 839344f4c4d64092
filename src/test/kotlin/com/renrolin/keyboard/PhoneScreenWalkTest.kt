/*
 * Walks the app the way a user would: splash, app language, three onboarding pages, then
 * HomeActivity's set-up dialog, each home card and app settings, ending at the exit dialog. After
 * each step, checkScreen settles the clock and visits every window root's unmerged semantics tree.
 * It fails on a control or text with no size, one off its window, or text whose layout drops or
 * clips lines. The Compose clock moves only when advanced by hand, so animations progress only in
 * settle and in the explicit advances.
 */
package com.renrolin.keyboard

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.isSpecified
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.ShadowCurrentInputMethod
import com.renrolin.keyboard.ui.activities.HomeActivity
import com.renrolin.keyboard.ui.activities.LauncherActivity
import com.renrolin.keyboard.ui.enableKeyboard
import com.renrolin.keyboard.ui.selectKeyboard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Walks the app from its start by touch on a phone of 360 x 740 dp, checking every control and text on the way. */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = [ShadowCurrentInputMethod::class])
class PhoneScreenWalkTest {
    /**
     * An empty rule: ActivityScenario starts the activities, and the rule only finds their Compose
     * content.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Idles, advances one second of Compose time, then idles again so work posted by those frames
     * also runs.
     */
    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        rule.mainClock.advanceTimeBy(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A line that the text needs is dropped, or the first or last line's letters pass the text's box. */
    private fun isCut(layout: TextLayoutResult): Boolean {
        val size = layout.layoutInput.style.fontSize
        // em is the font size in pixels; an unspecified size makes both margins zero.
        val em = if (size.isSpecified) with(layout.layoutInput.density) { size.toPx() } else 0f
        // For 20 px text, the first baseline must be at least 12 px down, so the tops of letters
        // fit. The last baseline plus 2 px must stay within the height, so the bottoms of letters
        // fit.
        return layout.multiParagraph.didExceedMaxLines || layout.getLineBaseline(0) < 0.6f * em ||
            layout.getLineBaseline(layout.lineCount - 1) + 0.1f * em > layout.size.height
    }

    /** Each control and text on the screen (dialogs included) has a size, lies at least partly in its window and shows all its lines. */
    private fun checkScreen(screen: String) {
        settle()
        // Checks every root, so dialogs in their own windows are included.
        for (root in rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes()) {
            val window = root.boundsInWindow
            fun check(n: SemanticsNode) {
                val text = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
                val what = "$screen: '${text.ifEmpty { n.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString() ?: n.id.toString() }}'"
                // Only texts and clickable nodes must have a size; bare layout nodes may be empty.
                if (text.isNotBlank() || n.config.getOrNull(SemanticsActions.OnClick) != null) {
                    assertTrue("$what is 0 px", n.size.width > 0 && n.size.height > 0)
                    val b = n.boundsInWindow
                    assertTrue("$what is off the screen", b.width > 0 && b.height > 0 && b.overlaps(window))
                }
                if (text.isNotBlank()) {
                    val layouts = mutableListOf<TextLayoutResult>()
                    // The action fills the list with the node's text layouts; a node without the
                    // action adds none, and so passes.
                    n.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
                    assertTrue("$what is cut off", layouts.none(::isCut))
                }
                n.children.forEach(::check)
            }
            check(root)
        }
    }

    private fun tap(text: String, screen: String) {
        rule.onNodeWithText(text).performClick()
        checkScreen(screen)
    }

    @Test
    fun fromTheStart_everyScreenWithinReachShowsItsControls() {
        // With a manual clock, the splash's timers and animations move only when the test advances
        // time.
        rule.mainClock.autoAdvance = false
        val launcher = ActivityScenario.launch(LauncherActivity::class.java)
        checkScreen("splash")
        tap("Continue", "app language")
        tap("Next", "onboarding 1")
        tap("Next", "onboarding 2")
        tap("Next", "onboarding 3")
        // No checkScreen here, because the launcher goes on to start HomeActivity.
        rule.onNodeWithText("Get started").performClick()
        // Moves the clock on so the launcher gets as far as starting the next activity.
        rule.mainClock.advanceTimeBy(6000)
        var next: android.content.Intent? = null
        // Robolectric records started activities rather than launching them, so the intent is
        // launched by hand below.
        launcher.onActivity { next = shadowOf(it).nextStartedActivity }
        assertEquals(HomeActivity::class.java.name, next!!.component?.className)
        launcher.close()

        // Home opens on the keyboard's set-up dialog; with the keyboard set up, each card opens its screen.
        val home = ActivityScenario.launch<HomeActivity>(next)
        checkScreen("set-up dialog")
        enableKeyboard()
        selectKeyboard()
        rule.onNodeWithContentDescription("Close").performClick()
        checkScreen("home")
        for (card in listOf("Keyboard Themes", "My Themes", "Keyboard Fonts", "Languages", "AI Translator", "Keyboard Settings")) {
            tap(card, card)
            rule.onNodeWithText("Pick a theme for your keyboard").assertDoesNotExist()
            // Back returns to home before the next card is tapped.
            home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            settle()
        }
        rule.onNodeWithContentDescription("App Settings").performClick()
        checkScreen("app settings")
        home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        settle()
        // A second back press on home brings up the exit dialog.
        home.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        checkScreen("exit dialog")
    }
}
