/*
 * Loads the user dictionary screen's data and runs its save action without composing any UI.
 * Entries are written through the multilingual DAO on a worker thread. buildUi then fills three
 * Compose states: the selected locale, the word list and the language list. The test reads back
 * what buildUi left in those states. The second test feeds the validation rules' results straight
 * into SaveWordAction and checks that a blank word raises the error flag and skips the save
 * callback. Both tests need DictionaryManager.defaultInstance to be set.
 */
package com.renrolin.keyboard.ime

import androidx.compose.runtime.mutableStateOf
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.ime.dictionary.UserDictionaryValidation
import com.renrolin.keyboard.ui.screens.main.home.dictionary.AllLanguagesLocale
import com.renrolin.keyboard.ui.screens.main.home.dictionary.SaveWordAction
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryEntryToAdd
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.buildUi
import com.renrolin.keyboard.ui.screens.main.home.dictionary.userDictionaryDao
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The user dictionary screen's lists, over the app's dictionary manager (made at app start). */
@RunWith(AndroidJUnit4::class)
class UserDictionaryScreenDataTest {
    /** Room refuses blocking queries on the main thread, which is the test thread here. */
    private fun <T> offMain(block: () -> T): T {
        // A new single-thread executor is made for each call. get() blocks the test thread until
        // the block ends and rethrows a failure wrapped in ExecutionException. The finally block
        // shuts the executor down even then, so no thread is left running.
        val executor = Executors.newSingleThreadExecutor()
        try {
            return executor.submit(block).get()
        } finally {
            executor.shutdown()
        }
    }

    /**
     * Wraps each argument in its own state and passes all three to buildUi, with the runBlocking
     * scope as its scope. runBlocking returns only after coroutines launched in that scope have
     * finished. So the returned triple holds whatever buildUi wrote into the states, or the inputs
     * if it wrote nothing.
     */
    private fun load(locale: MultilingualLocale?, words: Any?, languages: Any?): Triple<MultilingualLocale?, Any?, Any?> {
        val localeState = mutableStateOf(locale)
        val wordsState = mutableStateOf(words)
        val languagesState = mutableStateOf(languages)
        runBlocking {
            buildUi(localeState, wordsState, languagesState, DictionaryManager.defaultInstance!!, UserDictionaryType.MULTILINGUAL, this)
        }
        return Triple(localeState.value, wordsState.value, languagesState.value)
    }

    @Test
    fun languagesThenWords_andAnEmptyLanguageFallsBackToTheList() {
        // One entry has the locale de_DE and the other has a null locale with a shortcut. These
        // two kinds are what the language list must tell apart.
        val dao = userDictionaryDao(UserDictionaryType.MULTILINGUAL, DictionaryManager.defaultInstance!!)!!
        offMain {
            dao.insert(UserDictionaryEntry(200, 0, "Grüß", "de_DE", null))
            dao.insert(UserDictionaryEntry(100, 0, "brb", null, "be right back"))
        }

        // With no locale selected, only the language list is checked. The null-locale entry
        // appears as AllLanguagesLocale, which comes before de_DE.
        val (_, _, languages) = load(null, emptyList<Any>(), emptyList<Any>())
        assertEquals(listOf(AllLanguagesLocale, MultilingualLocale.fromTag("de_DE")), languages)

        // Selecting AllLanguagesLocale keeps that selection and lists only the null-locale word,
        // so the German word is left out. The cast is unchecked.
        val (locale, words, _) = load(AllLanguagesLocale, emptyList<Any>(), emptyList<Any>())
        assertEquals(AllLanguagesLocale, locale)
        assertEquals(listOf("brb"), (words as List<UserDictionaryEntry>).map { it.word })

        // The last German word is deleted: the selection clears and the language list comes back.
        offMain { dao.delete((dao.queryAll(MultilingualLocale.fromTag("de_DE")) as List<UserDictionaryEntry>)[0]) }
        // Starting with de_DE selected, after its only word is gone, is what makes the fallback
        // visible.
        val (after, _, languagesAfter) = load(MultilingualLocale.fromTag("de_DE"), emptyList<Any>(), emptyList<Any>())
        assertNull(after)
        assertEquals(listOf(AllLanguagesLocale), languagesAfter)
    }

    @Test
    fun anEmptyWordIsRefusedWithTheWordRulesMessage() {
        // Turns a ValidationRule's validator, which takes the ValidationResult companion as its
        // first argument, into a plain two-argument check.
        val validate = { rule: com.renrolin.keyboard.data.utils.keyboard.lib.ValidationRule, text: String ->
            rule.validator(ValidationResult.Companion, text)
        }
        // The Word rule treats whitespace alone as empty. If the rule accepted it, the cast to
        // Invalid would fail the test.
        val wordValidation = validate(UserDictionaryValidation.Word, "  ")
        assertEquals(R.string.please_enter_a_word, (wordValidation as ValidationResult.Invalid).errorMessageId)
        val showErrors = mutableStateOf(false)
        var saved: UserDictionaryEntry? = null
        // Gets the four results, the save callback, UserDictionaryEntryToAdd, the error flag and
        // the four field texts. The trailing () invokes the action at once.
        SaveWordAction(
            wordValidation, validate(UserDictionaryValidation.Freq, "255"), validate(UserDictionaryValidation.Shortcut, ""),
            validate(UserDictionaryValidation.Locale, ""), { saved = it }, UserDictionaryEntryToAdd, showErrors,
            mutableStateOf("  "), mutableStateOf("255"), mutableStateOf(""), mutableStateOf("")
        )()
        // Invalid input must set showErrors and must never reach the callback, so saved stays
        // null.
        assertTrue(showErrors.value)
        assertNull(saved)
    }
}
