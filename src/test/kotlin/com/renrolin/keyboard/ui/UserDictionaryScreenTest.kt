package com.renrolin.keyboard.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import java.io.File
import org.junit.Assert.assertEquals
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.renrolin.keyboard.ui.activities.HomeActivity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

// A phone-sized screen: the word dialog's buttons lie below the default screen's height.
@Config(qualifiers = "w411dp-h914dp")
@RunWith(AndroidJUnit4::class)
class UserDictionaryScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun composeRoots(v: View): List<ViewRootForTest> =
        (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) } else emptyList())

    /**
     * Moves the clock on and lays out every window's Compose root. Windows here are never shown
     * (their visibility stays GONE), so they never draw; Compose remeasures a change that cannot
     * resize its window in the draw pass, so the dialog's root would keep a pending layout and the
     * test rule would wait for it for ever.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun advance(millis: Long) {
        rule.mainClock.advanceTimeBy(millis)
        shadowOf(Looper.getMainLooper()).idle()
        ReflectionHelpers.getField<List<View>>(WindowManagerGlobal.getInstance(), "mViews")
            .flatMap { composeRoots(it) }.forEach { it.measureAndLayoutForTest() }
    }

    // The clock moves only when told to (the screen runs endless animations), in frames until the
    // database work on the IO threads shows.
    private fun waitForText(text: String, present: Boolean = true) {
        repeat(1000) {
            advance(50)
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() == present) return
            Thread.sleep(10)
        }
        throw AssertionError("\"$text\" is ${if (present) "not" else "still"} shown")
    }

    private fun tap(text: String) {
        rule.onNodeWithText(text).performClick()
        advance(500)
    }

    // An item of the toolbar's menu.
    private fun menu(item: String) {
        rule.onNodeWithContentDescription("More").performClick()
        advance(500)
        tap(item)
    }

    // A field's text (0 word, 1 frequency, 2 shortcut, 3 language) is set through its semantics
    // action, without focusing the field.
    private fun enter(text: String, field: Int = 0) {
        rule.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[field]
            .performSemanticsAction(SemanticsActions.SetText) { it(AnnotatedString(text)) }
        advance(500)
    }

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    // The home graph's route, as the dictionary screen opens it for the app's own dictionary.
    private fun open(): ActivityScenario<HomeActivity> {
        rule.mainClock.autoAdvance = false
        val scenario = ActivityScenario.launch<HomeActivity>(
            Intent(app, HomeActivity::class.java).putExtra("startDestination", "userdictionary?type=${UserDictionaryType.MULTILINGUAL.id}")
        )
        advance(500)
        return scenario
    }

    /** Answers the file picker that the screen started with [file]. */
    private fun pick(scenario: ActivityScenario<HomeActivity>, file: File) = scenario.onActivity {
        val picker = shadowOf(it).nextStartedActivityForResult
        shadowOf(it).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun emptyWordRefused_wordIsAddedShownEditedAndDeleted() {
        open()
        rule.onNodeWithText("Keyboard user dictionary").assertExists()
        tap("Add word")

        // An empty word is refused with the word rule's message.
        tap("Add")
        rule.onNodeWithText("Please enter a word").assertExists()
        enter("hello")
        enter("120", field = 1)
        enter("hlo", field = 2)
        tap("Add")
        // The new word has no language: it is listed under "All languages".
        waitForText("All languages")
        tap("All languages")
        waitForText("hello")
        rule.onNodeWithText("Frequency: 120 | Shortcut: hlo").assertExists()

        tap("hello")
        rule.onNodeWithText("Edit word").assertExists()
        enter("hullo")
        tap("Apply")
        waitForText("Edit word", present = false)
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

    @Test
    fun importAddsAndUpdatesWords_refusesAFrequencyOutOfRange_andExportWritesThemAll() {
        // Files in the export's own form: a header line, then one word a line.
        val header = "w=word,f=freq,l=locale,s=shortcut"
        fun file(name: String, vararg lines: String) =
            File(app.cacheDir, name).apply { writeText((listOf(header) + lines).joinToString("\n", postfix = "\n")) }
        val output = File(app.cacheDir, "export.txt")
        val scenario = open()
        menu("Import")
        pick(scenario, file("words.txt", "w=hallo,f=200,l=de_DE", "w=brb,f=100,s=be right back"))
        waitForText("German (Germany)")
        waitForText("All languages")

        // A second file updates the stored word of the same language and adds a new one.
        tap("German (Germany)")
        waitForText("hallo")
        menu("Import")
        pick(scenario, file("more.txt", "w=hallo,f=250,l=de_DE", "w=tschüss,f=90,l=de_DE"))
        waitForText("tschüss")
        waitForText("Frequency: 250")

        // A frequency out of range stops the import at its line, with the line's error in a toast.
        menu("Import")
        pick(scenario, file("bad.txt", "w=zu,f=256,l=de_DE"))
        repeat(200) { if (ShadowToast.getTextOfLatestToast() != null) return@repeat; advance(50); Thread.sleep(10) }
        assertEquals("Error at source line `w=zu,f=256,l=de_DE`: Freq not within range of 1 and 255", ShadowToast.getTextOfLatestToast())

        menu("Export")
        pick(scenario, output)
        repeat(200) { if (output.length() > 0) return@repeat; advance(50); Thread.sleep(10) }
        assertEquals(
            listOf(header, "w=hallo,f=250,l=de_DE", "w=brb,f=100,s=be right back", "w=tschüss,f=90,l=de_DE").sorted(),
            output.readLines().sorted()
        )
    }
}
