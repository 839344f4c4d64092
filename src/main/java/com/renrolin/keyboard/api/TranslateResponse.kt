package com.renrolin.keyboard.api

/** The translate call's answer: the translated text and the server's own processing time. */
data class TranslateResponse(
    val translatedText: String,
    val processingTimeMs: Long
)
