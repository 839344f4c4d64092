/*
 * Drives voice input in the started input method, opened from the smartbar's overflow as a user
 * would open it. Robolectric's shadow speech recognizer then fires the listener callbacks. The
 * tests check the view model's listening flag, its preview text, and what reaches the editor.
 * Ime.stopAll runs after each test.
 */
package com.renrolin.keyboard.ime

import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class VoiceInputTest {
    @After
    fun unbind() = Ime.stopAll()

    /**
     * Builds a results bundle the way SpeechRecognizer delivers one: the candidate texts, in
     * order, under RESULTS_RECOGNITION.
     */
    private fun heard(vararg texts: String) =
        Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts)) }

    /** Starts voice input as the user does: the quick action, from the smartbar's overflow. */
    private fun startVoiceInput(ime: Ime.Started): ShadowSpeechRecognizer {
        Ime.tap(ime, "⋯")
        Ime.tap(ime, "Voice")
        // Takes the most recently created recognizer, so this must follow the Voice tap. Checking
        // the intent's action confirms that this recognizer was started for speech recognition.
        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.lastRecognizerIntent.action)
        return recognizer
    }

    @Test
    fun aSpeechResult_arrivesInTheEditor() {
        val ime = Ime.start()
        val recognizer = startVoiceInput(ime)
        recognizer.triggerOnReadyForSpeech(Bundle())
        assertTrue(ime.service.multilingualImeViewModel.isListening.value)
        recognizer.triggerOnPartialResults(heard("hello"))
        assertEquals("hello", ime.service.multilingualImeViewModel.voicePreview.value)
        // Of the two candidates, only the first reaches the editor, followed by one space.
        // Screens.idle lets the posted work run before the checks.
        recognizer.triggerOnResults(heard("hello world", "hollow world"))
        Screens.idle()
        assertEquals("hello world ", ime.editText.text.toString())
        assertFalse(ime.service.multilingualImeViewModel.isListening.value)
        assertEquals("", ime.service.multilingualImeViewModel.voicePreview.value)
    }

    @Test
    fun aRecognitionError_typesNothing_andSaysWhy() {
        val ime = Ime.start()
        val recognizer = startVoiceInput(ime)
        recognizer.triggerOnReadyForSpeech(Bundle())
        recognizer.triggerOnPartialResults(heard("hel"))
        // An error after a partial result must type nothing. The partial "hel" is dropped, the
        // preview is cleared, and the toast text is "No match found".
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        Screens.idle()
        assertEquals("No match found", ShadowToast.getTextOfLatestToast())
        assertEquals("", ime.editText.text.toString())
        assertFalse(ime.service.multilingualImeViewModel.isListening.value)
        assertEquals("", ime.service.multilingualImeViewModel.voicePreview.value)
    }
}
