package com.renrolin.keyboard.ime.smartbar

/** Where the extended quick-actions row goes relative to the smartbar. */
enum class ExtendedActionsPlacement {
    ABOVE_SMARTBAR,
    BELOW_SMARTBAR,
    INLINE_WITH_NUMBER_ROW,
}
