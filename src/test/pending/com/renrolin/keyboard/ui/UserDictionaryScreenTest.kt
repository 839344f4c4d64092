// Waits here: on Robolectric, Compose never gets idle once the word dialog's content first changes
// (a word set into its field, or the save button's error state), even with the clock held, so the
// test times out there. The screen's lists and its save/delete/validation work as the tests in
// src/test/kotlin show (UserDictionaryScreenDataTest); this test follows the whole path by taps.
package com.renrolin.keyboard.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreen
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

// A phone-sized screen: the word dialog's buttons lie below the default screen's height.
@Config(qualifiers = "w411dp-h914dp")
@RunWith(AndroidJUnit4::class)
class UserDictionaryScreenTest {
    @get:Rule(order = 0)
    val declared = componentActivityDeclared

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    // The clock moves only when told to (the screen runs endless animations), in frames until the
    // database work on the IO threads shows.
    private fun waitForText(text: String, present: Boolean = true) {
        repeat(200) {
            rule.mainClock.advanceTimeBy(50)
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present) return
            Thread.sleep(10)
        }
        throw AssertionError("\"$text\" is ${if (present) "not" else "still"} shown")
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.mainClock.advanceTimeBy(500)
    }

    // The word field's text is set through its semantics action: focusing a field in the dialog
    // window never settles on Robolectric.
    private fun enterWord(word: String) {
        rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0]
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(word)) }
        rule.mainClock.advanceTimeBy(500)
    }

    @Test
    fun wordIsAddedShownEditedAndDeleted() {
        rule.mainClock.autoAdvance = false
        rule.setContent { UserDictionaryScreen(UserDictionaryType.MULTILINGUAL, rememberNavController()) }
        rule.mainClock.advanceTimeBy(500)
        tap("Add word")

        enterWord("hello")
        tap("Add")
        // The new word has no language: it is listed under "All languages".
        waitForText("All languages")
        tap("All languages")
        waitForText("hello")
        rule.onNodeWithText("Frequency: 255").assertExists()

        tap("hello")
        rule.onNodeWithText("Edit word").assertExists()
        enterWord("hullo")
        tap("Apply")
        waitForText("hullo")
        waitForText("hello", present = false)

        // The dialog's delete button (the one without a label) removes the word; with no words left
        // the screen goes back to the (now empty) language list.
        tap("hullo")
        rule.onNode(
            hasClickAction() and hasAnyAncestor(isDialog()) and !hasSetTextAction() and
                !hasContentDescription("Close") and !hasText("Apply")
        ).performClick()
        waitForText("hullo", present = false)
        waitForText("All languages", present = false)
    }
}
