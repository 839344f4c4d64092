/*
 * Each test writes the wanted language pair into the "translator_settings" preferences, launches
 * HomeActivity straight onto the ai_translator route, types into the screen's text field and taps
 * Translate. Then it polls the compose tree until the answer from the server rule appears. The
 * server rule wraps the compose rule, so it is in place before any activity starts. Swapping,
 * copying, speaking and clearing are checked through the stored preferences, the clipboard service
 * and Robolectric's TextToSpeech shadow.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.renrolin.keyboard.ui.activities.HomeActivity
import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/**
 * The translator screen, on HomeActivity's `ai_translator` route, over the stand-in translation
 * server; its view-model comes from the app's component through hiltViewModel().
 */
@RunWith(AndroidJUnit4::class)
class AiTranslatorScreenTest {
    /**
     * Order 0 makes this the outer rule, set up before the compose rule and before any launch in
     * show().
     */
    @get:Rule(order = 0)
    val server = StandInServerRule()

    /**
     * An empty compose rule starts no activity; show() launches one per test, after the
     * preferences are written.
     */
    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    /**
     * Set inside onActivity by show(); the copy test reads the clipboard service from it.
     */
    private lateinit var activity: Activity

    /**
     * A null code writes nothing for that side, so the screen's own default applies; the swap test
     * shows that the default pair is English to Spanish.
     */
    private fun show(sourceCode: String? = null, targetCode: String? = null) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val settings = app.getSharedPreferences("translator_settings", Context.MODE_PRIVATE).edit()
        sourceCode?.let { settings.putString("source_lang_code", it) }
        targetCode?.let { settings.putString("target_lang_code", it) }
        // commit() finishes the write before the launch on the next line, so the screen reads the
        // pair given here.
        settings.commit()
        ActivityScenario.launch<HomeActivity>(Intent(app, HomeActivity::class.java).putExtra("startDestination", "ai_translator"))
            .onActivity { activity = it }
        // Lets the first composition finish, so that node lookups find the screen.
        rule.waitForIdle()
    }

    private fun translate(text: String) {
        // onNode expects exactly one match, so this relies on the screen having a single editable
        // field.
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("Translate").performClick()
    }

    @Test
    fun aSentenceFromEnglishToSpanishShowsItsTranslation() {
        show()
        translate("Hello my friend, good morning!")
        // The answer arrives asynchronously; waitUntil polls for up to 5000 ms and fails the test
        // on timeout.
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Hola mi amigo, buenos días!")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun swappingTheLanguagesSwapsAndStoresThem() {
        show()
        rule.onNodeWithContentDescription("Switch languages").performClick()
        rule.waitForIdle()
        val settings = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("translator_settings", Context.MODE_PRIVATE)
        // After the swap the stored pair is es to en, which is why "hola" comes back as "hello".
        assertEquals("es", settings.getString("source_lang_code", null))
        assertEquals("en", settings.getString("target_lang_code", null))
        translate("hola")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("hello")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anEmptyTextCannotBeSentForTranslation() {
        show()
        // With no text typed, the button is disabled.
        rule.onNodeWithText("Translate").assertIsNotEnabled()
    }

    @Test
    fun aLanguagePairTheServerRefusesShowsTheInvalidRequestMessage() {
        // Stores Spanish to French before the launch, a pair the server answers with an error.
        show(sourceCode = "es", targetCode = "fr")
        translate("hola")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Invalid translation request.")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTranslationIsCopiedSpokenAndClearedWithTheInput() {
        show()
        translate("good morning")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("buenos días")).fetchSemanticsNodes().isNotEmpty() }
        // The result card's buttons (share, copy, speak) are the last clickable nodes; they carry
        // no content description.
        val buttons = rule.onAllNodes(hasClickAction())
        val count = buttons.fetchSemanticsNodes().size
        // Counting back from the end, count - 2 is copy and count - 1 is speak; for example, 9
        // clickable nodes give copy at 7 and speak at 8.
        buttons[count - 2].performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("buenos días", clipboard.primaryClip?.getItemAt(0)?.text)
        buttons[count - 1].performClick()
        // The last TextToSpeech instance is the one the screen created.
        assertEquals("buenos días", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.waitForIdle()
        // Delete clears the input, and the translation goes with it.
        assertEquals(0, rule.onAllNodes(hasText("buenos días")).fetchSemanticsNodes().size)
    }
}
