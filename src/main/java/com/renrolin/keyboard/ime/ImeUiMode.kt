package com.renrolin.keyboard.ime

/** What the input view shows; the order is the one the mode switch of the input view reads. */
enum class ImeUiMode {
    TEXT,
    MEDIA,
    CLIPBOARD,
    GIF,
    STICKER,
    TRANSLATION,
}
