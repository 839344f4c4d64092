package com.renrolin.keyboard.ime

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.domain.repository.SuggestionRepository
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmartbarSuggestionsTest {
    private val repository: SuggestionRepository =
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), WorkEntryPoint::class.java).suggestionRepository()

    @After
    fun unbind() = Ime.stopAll()

    /** The language code the active language's suggestions are kept under. */
    private fun Ime.Started.language() = service.keyboardManager.subtypeManager.activeSubtype.value.nlpModels.first()

    /** Lets the suggestion lookups (off the main thread) finish until [done] holds. */
    private fun until(ime: Ime.Started, done: (List<String>) -> Boolean): List<String> {
        repeat(50) {
            val texts = Ime.texts(ime)
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        return Ime.texts(ime)
    }

    @Test
    fun typedLetters_listTheStoredWords_andATappedOneReplacesThem() {
        val ime = Ime.start()
        runBlocking { listOf("hello", "help", "world").forEach { repository.learnWord(ime.language(), it) } }
        listOf("h", "e", "l").forEach { Ime.tap(ime, it) }
        val texts = until(ime) { "hello" in it && "help" in it }
        assertEquals(listOf("hel", "hello", "help"), texts.filter { it.startsWith("hel") })
        assertFalse("world" in texts)
        Ime.tap(ime, "hello")
        assertEquals("hello ", ime.editText.text.toString())
        Screens.idle()
    }
}
