package com.renrolin.keyboard.ime.smartbar

/** How the suggestion candidates share the smartbar row. */
enum class CandidatesDisplayMode {
    CLASSIC,
    DYNAMIC,
    DYNAMIC_SCROLLABLE,
}
