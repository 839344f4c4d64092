package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.CompositionLocalProvider
import android.content.ClipboardManager
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.ComposeHostRule
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.api.TranslateApi
import com.renrolin.keyboard.core.managers.TranslationManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.ui.viewmodel.TranslateTextViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The translator screen over the stand-in translation server. The Hilt component is not in the
 * build yet, so the screen's view-model is built here from TranslationManager and handed to the
 * screen through its view-model store.
 */
@RunWith(AndroidJUnit4::class)
class AiTranslatorScreenTest {
    @get:Rule(order = 0)
    val server = StandInServerRule()

    @get:Rule(order = 1)
    val host = ComposeHostRule()

    @get:Rule(order = 2)
    val rule = createAndroidComposeRule<ComponentActivity>()

    private fun show(sourceCode: String? = null, targetCode: String? = null) {
        val settings = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("translator_settings", Context.MODE_PRIVATE).edit()
        sourceCode?.let { settings.putString("source_lang_code", it) }
        targetCode?.let { settings.putString("target_lang_code", it) }
        settings.commit()
        val api = Retrofit.Builder().baseUrl(AppConfig.others.apiEndPoint)
            .addConverterFactory(GsonConverterFactory.create()).build().create(TranslateApi::class.java)
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
        }
        ViewModelProvider(owner.viewModelStore, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                TranslateTextViewModel(TranslationManager(api)) as T
        })[TranslateTextViewModel::class.java]
        rule.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) {
                AiTranslatorScreen(rememberNavController())
            }
        }
    }

    private fun translate(text: String) {
        rule.onNode(hasSetTextAction()).performTextInput(text)
        rule.onNodeWithText("Translate").performClick()
    }

    @Test
    fun aSentenceFromEnglishToSpanishShowsItsTranslation() {
        show()
        translate("Hello my friend, good morning!")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("Hola mi amigo, buenos días!")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun swappingTheLanguagesSwapsAndStoresThem() {
        show()
        rule.onNodeWithContentDescription("Switch languages").performClick()
        rule.waitForIdle()
        val settings = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("translator_settings", Context.MODE_PRIVATE)
        assertEquals("es", settings.getString("source_lang_code", null))
        assertEquals("en", settings.getString("target_lang_code", null))
        translate("hola")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("hello")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun anEmptyTextCannotBeSentForTranslation() {
        show()
        rule.onNodeWithText("Translate").assertIsNotEnabled()
    }

    @Test
    fun aLanguagePairTheServerRefusesShowsTheInvalidRequestMessage() {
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
        buttons[count - 2].performClick()
        val clipboard = rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("buenos días", clipboard.primaryClip?.getItemAt(0)?.text)
        buttons[count - 1].performClick()
        assertEquals("buenos días", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        rule.onNodeWithContentDescription("Delete").performClick()
        rule.waitForIdle()
        assertEquals(0, rule.onAllNodes(hasText("buenos días")).fetchSemanticsNodes().size)
    }
}
