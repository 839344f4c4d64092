/*
 * Codes of keys that do not type themselves: SPACE and ENTER use their characters' ASCII values,
 * and the negative codes cannot clash with a typed character's code point, which is never
 * negative.
 */
package com.renrolin.keyboard.ime.text.key

/** The codes of the keys that do not type their own character. */
object KeyCode {
    const val SPACE = 32
    const val ENTER = 10
    const val DELETE = -5
    const val SHIFT = -11
    const val CAPS_LOCK = -13
    const val VIEW_CHARACTERS = -201
    const val VIEW_SYMBOLS = -202
    const val VIEW_SYMBOLS2 = -203
    const val LANGUAGE_SWITCH = -210
    const val IME_UI_MODE_TEXT = -231
    const val IME_UI_MODE_MEDIA = -232
    const val IME_UI_MODE_CLIPBOARD = -233
    const val IME_UI_MODE_STICKER = -234
    const val IME_UI_MODE_GIF = -235
    const val IME_UI_MODE_TRANSLATION = -236
    const val VOICE_INPUT = -237
}
