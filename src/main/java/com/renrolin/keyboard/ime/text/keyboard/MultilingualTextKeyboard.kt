package com.renrolin.keyboard.ime.text.keyboard

import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.keyboard.KeyData
import com.renrolin.keyboard.ime.keyboard.Keyboard
import com.renrolin.keyboard.ime.keyboard.MultilingualKeyboardMode

/** One key of a text keyboard; [computedData] is the key as the current state shows it. */
class TextMultilingualKey(val data: KeyData) {
    var computedData: KeyData = data
        private set

    /** Works out how the key stands for [evaluator]'s state; false if it is hidden then. */
    fun compute(evaluator: ComputingEvaluator): Boolean {
        computedData = data.compute(evaluator) ?: return false
        return true
    }

    override fun toString() = "TextMultilingualKey(${data.label})"
}

/** A text keyboard: rows of keys for one mode. */
class MultilingualTextKeyboard(
    val arrangement: Array<Array<TextMultilingualKey>>,
    override val mode: MultilingualKeyboardMode,
    val extendedPopupMapping: Map<String, Any>?,
    val extendedPopupMappingDefault: Map<String, Any>?,
) : Keyboard {
    val rowCount: Int get() = arrangement.size

    fun keys(): Sequence<TextMultilingualKey> = arrangement.asSequence().flatMap { it.asSequence() }
}
