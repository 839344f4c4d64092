package com.renrolin.keyboard.ime.nlp

/** Which languages the spell checker uses. */
enum class SpellingLanguageMode {
    USE_KEYBOARD_SUBTYPES,
    USE_SYSTEM_LANGUAGES,
}
