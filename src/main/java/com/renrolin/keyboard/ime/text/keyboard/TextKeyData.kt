/*
 * Describes one key of the text keyboard by its type, code, label, group and optional popup.
 * Layout tokens become keys through fromToken, which looks up braced names among the predefined
 * function keys by label and turns any other token into a character key. While the keyboard is
 * drawn, compute gives the shifted form of a letter key, and asString turns the code back into
 * text.
 */
package com.renrolin.keyboard.ime.text.keyboard

import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.popup.PopupSet
import com.renrolin.keyboard.ime.text.key.KeyCode
import com.renrolin.keyboard.ime.text.key.MultilingualKeyType

/** A key of the text keyboard. A letter types the upper case of itself while shifted. */
data class TextKeyData(
    override val type: MultilingualKeyType = MultilingualKeyType.CHARACTER,
    override val code: Int = 0,
    override val label: String = "",
    override val groupId: Int = GROUP_DEFAULT,
    override val popup: PopupSet<KeyData>? = null,
) : KeyData {
    /**
     * Returns a copy instead of changing this key, so the shared constants and the layout's own
     * key stay lowercase; for example, code 97 ('a') becomes code 65 with label "A" while
     * uppercase.
     */
    override fun compute(evaluator: ComputingEvaluator): KeyData? {
        if (type == MultilingualKeyType.CHARACTER && Character.isLetter(code) && evaluator.state.isUppercase) {
            val upper = Character.toUpperCase(code)
            // A letter whose upper case is the same code keeps this instance, label included.
            if (upper != code) return copy(code = upper, label = String(Character.toChars(upper)))
        }
        return this
    }

    /**
     * Zero and negative codes, which function keys use, give an empty string; a code point above
     * the BMP becomes a surrogate pair.
     */
    override fun asString(includeTone: Boolean): String =
        if (code > 0) String(Character.toChars(code)) else ""

    companion object {
        const val GROUP_DEFAULT = 0
        const val GROUP_ENTER = 2

        /**
         * Each label is also the name written between braces in a layout token, for example
         * {enter}, through the named map below.
         */
        @JvmField val SPACE = TextKeyData(MultilingualKeyType.CHARACTER, KeyCode.SPACE, "space")
        @JvmField val ENTER = TextKeyData(MultilingualKeyType.ENTER_EDITING, KeyCode.ENTER, "enter", GROUP_ENTER)
        @JvmField val DELETE = TextKeyData(MultilingualKeyType.ENTER_EDITING, KeyCode.DELETE, "delete")
        @JvmField val SHIFT = TextKeyData(MultilingualKeyType.MODIFIER, KeyCode.SHIFT, "shift")
        @JvmField val CAPS_LOCK = TextKeyData(MultilingualKeyType.MODIFIER, KeyCode.CAPS_LOCK, "caps_lock")
        @JvmField val VIEW_CHARACTERS = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.VIEW_CHARACTERS, "view_characters")
        @JvmField val VIEW_SYMBOLS = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.VIEW_SYMBOLS, "view_symbols")
        @JvmField val VIEW_SYMBOLS2 = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.VIEW_SYMBOLS2, "view_symbols2")
        @JvmField val LANGUAGE_SWITCH = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.LANGUAGE_SWITCH, "language_switch")
        @JvmField val IME_UI_MODE_TEXT = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_TEXT, "ime_ui_mode_text")
        @JvmField val IME_UI_MODE_MEDIA = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_MEDIA, "ime_ui_mode_media")
        @JvmField val IME_UI_MODE_CLIPBOARD = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_CLIPBOARD, "ime_ui_mode_clipboard")
        @JvmField val IME_UI_MODE_STICKER = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_STICKER, "ime_ui_mode_sticker")
        @JvmField val IME_UI_MODE_GIF = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_GIF, "ime_ui_mode_gif")
        @JvmField val IME_UI_MODE_TRANSLATION = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.IME_UI_MODE_TRANSLATION, "ime_ui_mode_translation")
        @JvmField val VOICE_INPUT = TextKeyData(MultilingualKeyType.SYSTEM_GUI, KeyCode.VOICE_INPUT, "voice_input")

        /**
         * Keyed by label, so "{shift}" finds SHIFT; all sixteen labels differ, so no entry
         * replaces another.
         */
        private val named = listOf(
            SPACE, ENTER, DELETE, SHIFT, CAPS_LOCK, VIEW_CHARACTERS, VIEW_SYMBOLS, VIEW_SYMBOLS2,
            LANGUAGE_SWITCH, IME_UI_MODE_TEXT, IME_UI_MODE_MEDIA, IME_UI_MODE_CLIPBOARD, IME_UI_MODE_STICKER,
            IME_UI_MODE_GIF, IME_UI_MODE_TRANSLATION, VOICE_INPUT,
        ).associateBy { it.label }

        /** A key of a layout file: `{name}` is a function key, anything else types itself. */
        fun fromToken(token: String): TextKeyData {
            // The length check makes "{}", "{" and "}" ordinary character keys; "{x}", at three
            // characters, is the shortest name.
            if (token.length > 2 && token.startsWith("{") && token.endsWith("}")) {
                val name = token.substring(1, token.length - 1)
                // An unknown name throws IllegalStateException through error, so a mistyped layout
                // fails at once instead of giving a blank key.
                return named[name] ?: error("unknown key {$name}")
            }
            // Only the first code point is typed, while the whole token stays as the label; an
            // empty token makes codePointAt throw.
            return TextKeyData(MultilingualKeyType.CHARACTER, token.codePointAt(0), token)
        }
    }
}
