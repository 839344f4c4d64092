package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.runtime.mutableStateOf
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry

/**
 * Creates the initial state of one of the entry's fields, selected by [classId].
 */
class UserDictionaryScreenLambda27(
    private val entry: UserDictionaryEntry,
    private val classId: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // 0 is the word, 1 the frequency as text (250 becomes "250"), 2 the shortcut, anything
        // else the locale. A null shortcut or locale starts as "".
        return when (this.classId) {
            0 -> mutableStateOf(entry.word)
            1 -> mutableStateOf(entry.freq.toString())
            2 -> mutableStateOf(entry.shortcut ?: "")
            else -> mutableStateOf(entry.locale ?: "")
        }
    }
}
