package com.renrolin.keyboard.ime.dictionary

/**
 * One row of `words`. An id of 0 lets the database assign one on insert; a null locale means the
 * word applies to every language. The fields are read directly by the Java statement adapters.
 */
data class UserDictionaryEntry(
    @JvmField val freq: Int,
    @JvmField val id: Long,
    @JvmField val word: String,
    @JvmField val locale: String?,
    @JvmField val shortcut: String?,
)
