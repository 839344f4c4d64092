package com.renrolin.keyboard.ime.text.key

/** Which popup character a long press picks first when a key has both a hint and accents. */
enum class KeyHintMode {
    ACCENT_PRIORITY,
    HINT_PRIORITY,
    SMART_PRIORITY,
}
