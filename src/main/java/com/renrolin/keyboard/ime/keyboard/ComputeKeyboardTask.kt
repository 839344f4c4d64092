/*
 * Picks, by the keyboard mode's ordinal, up to three layouts (main, modifier, extension) from the
 * subtype's layout map or fixed touch.layouts components, and passes them to
 * LayoutManager.mergeLayouts, which reads and joins them. LayoutManager.computeKeyboard caches the
 * result by mode, subtype and the number-row setting.
 */
package com.renrolin.keyboard.ime.keyboard

import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.text.keyboard.MultilingualTextKeyboard
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey

/**
 * The layouts of a keyboard mode (the body of the merged LaunchFutureContinuation's classId 16,
 * which calls this; LayoutManager.computeKeyboard runs it and caches what it gives): the main,
 * modifier and extension layouts of [mode] in [subtype]'s layout map, merged by [manager].
 */
class ComputeKeyboardTask(
    private val mode: MultilingualKeyboardMode,
    private val manager: LayoutManager,
    private val subtype: Subtype,
) {
    operator fun invoke(): MultilingualTextKeyboard {
        var main: LTN? = null
        var modifier: LTN? = null
        var extension: LTN? = null
        // An ordinal not listed leaves all three null, so mergeLayouts returns a keyboard with no
        // rows.
        when (mode.ordinal) {
            1 -> {
                // The number row follows the preference; computeKeyboard keys its cache on the
                // same setting, so each value gets its own keyboard.
                if (manager.prefs.keyboard.numberRow.get()) {
                    extension = LTN(LayoutType.NUMERIC_ROW, subtype.layoutMap.numericRow)
                }
                main = LTN(LayoutType.CHARACTERS, subtype.layoutMap.characters)
                modifier = LTN(LayoutType.CHARACTERS_MOD, ExtensionComponentName("touch.layouts", "default"))
            }
            // Returns without calling mergeLayouts, so no layout is read and the debug result flow
            // is not updated.
            2 -> return MultilingualTextKeyboard(emptyArray<Array<TextMultilingualKey>>(), mode, null, null)
            3 -> {
                // Here the number row is added whatever the preference says.
                extension = LTN(LayoutType.NUMERIC_ROW, subtype.layoutMap.numericRow)
                main = LTN(LayoutType.SYMBOLS, subtype.layoutMap.symbols)
                modifier = LTN(LayoutType.SYMBOLS_MOD, ExtensionComponentName("touch.layouts", "default"))
            }
            4 -> {
                main = LTN(LayoutType.SYMBOLS2, subtype.layoutMap.symbols2)
                modifier = LTN(LayoutType.SYMBOLS2_MOD, ExtensionComponentName("touch.layouts", "default"))
            }
            // Main only, with no modifier, so mergeLayouts keeps the main rows unchanged.
            5 -> main = LTN(LayoutType.NUMERIC, subtype.layoutMap.numeric)
            6 -> main = LTN(LayoutType.NUMERIC_ADVANCED, subtype.layoutMap.numericAdvanced)
            7 -> main = LTN(LayoutType.PHONE, subtype.layoutMap.phone)
            8 -> main = LTN(LayoutType.PHONE2, subtype.layoutMap.phone2)
            // Extension only: the keyboard is just this fixed row.
            9 -> extension = LTN(
                LayoutType.EXTENSION,
                ExtensionComponentName("touch.layouts", "clipboard_cursor_row"),
            )
            10 -> extension = LTN(LayoutType.NUMERIC_ROW, subtype.layoutMap.numericRow)
        }
        return manager.mergeLayouts(mode, subtype, main, modifier, extension)
    }
}
