package com.renrolin.keyboard.ime.media.emoji

/** The emoji hair styles; [id] is the code point of the style's component (none for [DEFAULT]). */
enum class EmojiHairStyle(val id: Int) {
    DEFAULT(0x0),
    RED_HAIR(0x1F9B0),
    CURLY_HAIR(0x1F9B1),
    BALD(0x1F9B2),
    WHITE_HAIR(0x1F9B3),
}
