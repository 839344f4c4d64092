package com.renrolin.keyboard.ime.input

/** How caps lock is reached from the shift key. */
enum class CapitalizationBehavior {
    CAPSLOCK_BY_DOUBLE_TAP,
    CAPSLOCK_BY_CYCLE,
}
