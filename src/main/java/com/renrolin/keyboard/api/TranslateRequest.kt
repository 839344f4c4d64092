package com.renrolin.keyboard.api

/** The body of a translate call: the text and the language codes it goes from and to. */
data class TranslateRequest(
    val text: String,
    val sourceLanguage: String,
    val targetLanguage: String
)
