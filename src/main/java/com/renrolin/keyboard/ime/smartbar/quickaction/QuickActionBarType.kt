package com.renrolin.keyboard.ime.smartbar.quickaction

/** How an action button is drawn: a button of the row, a tile of the overflow, a tile of the editor. */
enum class QuickActionBarType {
    INTERACTIVE_BUTTON,
    INTERACTIVE_TILE,
    STATIC_TILE,
}
