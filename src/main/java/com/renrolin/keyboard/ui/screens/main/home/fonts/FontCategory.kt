package com.renrolin.keyboard.ui.screens.main.home.fonts

/** The tabs of the fonts screen, in their order; each shows its slice of the default fonts. */
enum class FontCategory(val title: String) {
    Trending("Trending"),
    Popular("Popular"),
    Premium("Premium")
}
