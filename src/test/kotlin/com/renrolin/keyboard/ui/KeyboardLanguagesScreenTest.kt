package com.renrolin.keyboard.ui

import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.MyApplicationClass
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.KeyboardLanguagesScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeyboardLanguagesScreenTest {
    @get:Rule(order = 0)
    val declared = componentActivityDeclared

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val app get() = ApplicationProvider.getApplicationContext<MyApplicationClass>()

    private fun enabledTags() = app.subtypeManager.value.subtypesFlow.value.map { it.primaryLocale.buildLocaleString('-') }

    @Test
    fun addingALanguageEnablesIt_andDeletingAsksAndRemovesIt() {
        var sentToSetup = false
        rule.setContent {
            KeyboardLanguagesScreen(SharedPrefs(app), rememberNavController()) { sentToSetup = true }
        }
        // The search narrows the presets that can be added.
        rule.onNode(hasSetTextAction()).performTextInput("German")
        rule.onNodeWithText("German (Germany)").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US", "de-DE") }
        // The keyboard is not enabled in the system here: the user is sent to its set-up.
        assertEquals(true, sentToSetup)
        // Now listed among the enabled languages, with a delete button.
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription("Delete")).fetchSemanticsNodes().size == 1 }

        rule.onNode(hasContentDescription("Delete")).performClick()
        rule.onNodeWithText("Delete German (Germany)?").assertExists()
        rule.onNodeWithText("Delete").performClick()
        rule.waitUntil(5_000) { enabledTags() == listOf("en-US") }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Delete German (Germany)?").fetchSemanticsNodes().isEmpty() }
    }
}
