package com.renrolin.keyboard.ime.keyboard

import com.renrolin.keyboard.ime.editor.EditorInstance

/** Answers, for the state the keys are drawn in, how each key looks and whether it acts. */
interface ComputingEvaluator {
    val state: KeyboardState
    val editorInfo: EditorInstance.Info
    val keyboard: Keyboard?

    fun evaluateEnabled(data: KeyData): Boolean

    fun isSlot(data: KeyData): Boolean
}

/** A keyboard of rows of keys, as computed by the layout manager. */
interface Keyboard {
    val mode: MultilingualKeyboardMode
}
