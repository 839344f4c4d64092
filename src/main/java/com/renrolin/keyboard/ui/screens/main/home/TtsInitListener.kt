package com.renrolin.keyboard.ui.screens.main.home

import android.speech.tts.TextToSpeech

/**
 * Whether the engine starts or fails, nothing here reacts to it.
 */
internal class TtsInitListener : TextToSpeech.OnInitListener {
    // The initialization status is ignored
    override fun onInit(status: Int) {
    }
}
