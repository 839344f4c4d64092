package com.renrolin.keyboard.ime.smartbar

/** What the smartbar above the keys shows. */
enum class SmartbarLayout {
    SUGGESTIONS_ONLY,
    ACTIONS_ONLY,
    SUGGESTIONS_ACTIONS_SHARED,
    SUGGESTIONS_ACTIONS_EXTENDED,
}
