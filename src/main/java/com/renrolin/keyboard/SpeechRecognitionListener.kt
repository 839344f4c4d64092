/*
 * Bridges speech recognizer callbacks to the service's view model. Ready sets listening, while end
 * of speech, errors and results clear it. Partial results update the voice preview, and final
 * results clear the preview and commit the top hypothesis to the current input field. Errors also
 * clear the preview and show a short toast.
 */
package com.renrolin.keyboard

import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.SpeechRecognizer
import kotlin.collections.firstOrNull
import com.renrolin.keyboard.data.utils.showShortToast

class SpeechRecognitionListener(
    val service: KeyboardMainService,
) : RecognitionListener {
    override fun onBeginningOfSpeech() = Unit

    override fun onBufferReceived(bs: ByteArray?) = Unit

    override fun onEndOfSpeech() {
        service.multilingualImeViewModel.setListening(false)
    }

    override fun onError(errorCode: Int) {
        service.multilingualImeViewModel.setListening(false)
        service.multilingualImeViewModel.setVoicePreview("")
        // Codes 1 to 9 each get their own message; any other code, such as 0 or 10, gives "Unknown
        // error".
        val message = when (errorCode) {
            1 -> "Network timeout"
            2 -> "Network error"
            3 -> "Audio recording error"
            4 -> "Server error"
            5 -> "Client side error"
            6 -> "No speech input"
            7 -> "No match found"
            8 -> "RecognitionService busy"
            9 -> "Insufficient permissions"
            else -> "Unknown error"
        }
        showShortToast(service, message)
    }

    override fun onEvent(eventType: Int, params: Bundle?) = Unit

    override fun onPartialResults(partialResults: Bundle?) {
        // Keeps only the first hypothesis; a null bundle, missing list or empty list yields an
        // empty preview.
        val text = partialResults
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.firstOrNull()
            .orEmpty()
        service.multilingualImeViewModel.setVoicePreview(text)
    }

    override fun onReadyForSpeech(params: Bundle?) {
        service.multilingualImeViewModel.setListening(true)
    }

    override fun onResults(results: Bundle?) {
        service.multilingualImeViewModel.setListening(false)
        val text = results
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.firstOrNull()
            .orEmpty()
        // The preview is cleared on every final result, even when nothing is committed.
        service.multilingualImeViewModel.setVoicePreview("")
        // Blank text commits nothing; otherwise "hello" becomes "hello " with cursor position 1,
        // leaving the cursor after the space.
        if (text.isNotBlank()) {
            // With no bound input field the connection is null and the text is dropped.
            service.getCurrentInputConnection()?.commitText("$text ", 1)
        }
    }

    override fun onRmsChanged(rmsdB: Float) = Unit
}
