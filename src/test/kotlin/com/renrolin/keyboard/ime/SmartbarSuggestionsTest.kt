/*
 * Checks the smartbar's word suggestions against the suggestion repository, which it gets through
 * a Hilt entry point. Tests seed words with learnWord or a user dictionary save, type letters, and
 * wait with until for the asynchronous lookups to show. They then tap, long-press or read the
 * suggestion database directly. Each test stops its keyboards afterwards.
 */
package com.renrolin.keyboard.ime

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.SuggestionWorkManager.WorkEntryPoint
import com.renrolin.keyboard.db.AppDatabase
import com.renrolin.keyboard.domain.repository.SuggestionRepository
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryEntryToAdd
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.saveUserDictionaryEntry
import androidx.compose.runtime.mutableStateOf
import androidx.room.Room
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmartbarSuggestionsTest {
    /**
     * Fetched from the application's Hilt graph through WorkEntryPoint.
     */
    private val repository: SuggestionRepository =
        EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext(), WorkEntryPoint::class.java).suggestionRepository()

    @After
    fun unbind() = Ime.stopAll()

    /** The language code the active language's suggestions are kept under. */
    private fun Ime.Started.language() = service.keyboardManager.subtypeManager.activeSubtype.value.nlpModels.first()

    /** Lets the suggestion lookups (off the main thread) finish until [done] holds. */
    private fun until(ime: Ime.Started, done: (List<String>) -> Boolean): List<String> {
        // Up to 250 checks, 20 ms apart, about 5 seconds. On timeout it still returns the last
        // texts, so the caller's assertion reports what was shown.
        repeat(250) {
            val texts = Ime.texts(ime)
            if (done(texts)) return texts
            Thread.sleep(20)
        }
        return Ime.texts(ime)
    }

    /**
     * Pre-order list of the node and all its descendants, the order used to find the prompt's
     * buttons.
     */
    private fun SemanticsNode.flatten(): List<SemanticsNode> = listOf(this) + children.flatMap { it.flatten() }

    @Test
    fun typedLetters_listTheStoredWords_andATappedOneReplacesThem() {
        val ime = Ime.start()
        // Words are stored before typing, in the active language's first model.
        runBlocking { listOf("hello", "help", "world").forEach { repository.learnWord(ime.language(), it) } }
        listOf("h", "e", "l").forEach { Ime.tap(ime, it) }
        val texts = until(ime) { "hel" in it && "hello" in it && "help" in it }
        // With auto-correction (on by default) the correction leads and the typed word comes last.
        assertEquals(listOf("hello", "help", "hel"), texts.filter { it.startsWith("hel") })
        // world does not start with hel, so it is not offered.
        assertFalse("world" in texts)
        Ime.tap(ime, "hello")
        // Taking a suggestion adds a trailing space.
        assertEquals("hello ", ime.editText.text.toString())
    }

    @Test
    fun aLongPressedWord_isForgottenWhenItsDeletionIsConfirmed() {
        val ime = Ime.start()
        runBlocking { listOf("hello", "help").forEach { repository.learnWord(ime.language(), it) } }
        listOf("h", "e", "l").forEach { Ime.tap(ime, it) }
        until(ime) { "hello" in it }
        Ime.longPress(ime, "hello")
        // The prompt and its buttons, cancel and delete, come before the keys.
        val nodes = Ime.root(ime).flatten()
        // The prompt's position in pre-order. The clickable nodes after it start with its buttons.
        val prompt = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Delete \"hello\"?" } == true }
        val buttons = nodes.drop(prompt).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // The second button, the delete one.
        buttons[1].config[SemanticsActions.OnClick].action!!.invoke()
        val texts = until(ime) { "hello" !in it }
        assertTrue("$texts", "help" in texts && "hello" !in texts)
        // The repository itself no longer returns hello for hel.
        assertEquals(listOf("help"), runBlocking { repository.getSuggestions("hel", null, ime.language()) })
    }

    @Test
    fun aWordAddedToTheUserDictionary_isListedForItsPrefix() {
        // The user dictionary screen's save of its add dialog (off the main thread, as Room wants).
        val added = UserDictionaryEntry(200, 0, "zephyrine", null, null)
        // Runs the save on a separate thread, and get() blocks until it returns.
        Executors.newSingleThreadExecutor().submit {
            saveUserDictionaryEntry(UserDictionaryEntryToAdd, added, UserDictionaryType.MULTILINGUAL, DictionaryManager.defaultInstance!!,
                mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), mutableStateOf(null), CoroutineScope(Dispatchers.IO))
        }.get()
        // Started after the save, so the new word is there for the first lookup.
        val ime = Ime.start()
        listOf("z", "e", "p").forEach { Ime.tap(ime, it) }
        val texts = until(ime) { "zephyrine" in it }
        assertTrue("$texts", "zephyrine" in texts)
        Ime.tap(ime, "zephyrine")
        assertEquals("zephyrine ", ime.editText.text.toString())
    }

    @Test
    fun typedWords_areLearned_andOfferedAfterTheWordTheyFollowed() {
        val ime = Ime.start()
        val space = ime.service.keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.displayName()
        // Types good, morning, good, each followed by a space.
        val keys = "good".map { "$it" } + space + "morning".map { "$it" } + space + "good".map { "$it" } + space
        keys.forEach {
            Ime.tap(ime, it)
            // A typist's pause after a word: it is learned before the next key comes.
            if (it == space) repeat(10) {
                Thread.sleep(30)
                Screens.idle()
            }
        }
        // After the second good, morning is offered as the word that followed it.
        val texts = until(ime) { "morning" in it }
        assertTrue("$texts", "morning" in texts)
    }

    @Test
    fun aWordEndedByAFullStopAndThenASpace_isLearnedOnce() {
        val ime = Ime.start()
        val space = ime.service.keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.displayName()
        ("good".map { "$it" } + "." + space).forEach {
            Ime.tap(ime, it)
            repeat(10) {
                Thread.sleep(30)
                Screens.idle()
            }
        }
        // Opens the app_database file directly to read the stored frequency.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "app_database").build()
        val frequency = db.openHelper.readableDatabase.query("SELECT frequency FROM keyboard_suggestions WHERE phrase = ?", arrayOf("good"))
            .use { if (it.moveToFirst()) it.getInt(0) else 0 }
        db.close()
        // Exactly 1: the full stop and the space together learned the word once.
        assertEquals(1, frequency)
    }
}
