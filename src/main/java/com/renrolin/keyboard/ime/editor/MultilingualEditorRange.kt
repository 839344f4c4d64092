package com.renrolin.keyboard.ime.editor

/** A range of the editor's text, [start] inclusive to [end] exclusive; -1 means none. */
data class MultilingualEditorRange(val start: Int, val end: Int) {
    val isValid: Boolean get() = start >= 0 && end >= start
    val isCollapsed: Boolean get() = start == end
    val length: Int get() = end - start

    fun translatedBy(delta: Int) = if (isValid) MultilingualEditorRange(start + delta, end + delta) else this

    companion object {
        val Unspecified = MultilingualEditorRange(-1, -1)

        fun cursor(at: Int) = MultilingualEditorRange(at, at)
    }
}
