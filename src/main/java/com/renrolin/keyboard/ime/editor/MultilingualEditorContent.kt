package com.renrolin.keyboard.ime.editor

/**
 * What the keyboard knows of the editor's text around the cursor: the text before and after the
 * selection, the selection and composing ranges, and the word being typed (the letters right
 * before the cursor).
 */
data class MultilingualEditorContent(
    val textBeforeSelection: String,
    val selectedText: String,
    val textAfterSelection: String,
    val selection: MultilingualEditorRange,
    val composing: MultilingualEditorRange,
) {
    val currentWord: String get() = textBeforeSelection.takeLastWhile { it.isLetterOrDigit() || it == '\'' }

    companion object {
        val Unspecified = MultilingualEditorContent("", "", "", MultilingualEditorRange.Unspecified, MultilingualEditorRange.Unspecified)
    }
}

/** Contents the keyboard expects the editor to report back after its own edits, oldest first. */
class ExpectedContentQueue {
    private val list = ArrayDeque<MultilingualEditorContent>()

    @Synchronized fun push(content: MultilingualEditorContent) = list.addLast(content)

    /** Drops entries until one matches, and returns it; null if none matches (the queue is then empty). */
    @Synchronized fun popUntilOrNull(predicate: (MultilingualEditorContent) -> Boolean): MultilingualEditorContent? {
        while (list.isNotEmpty()) {
            val first = list.removeFirst()
            if (predicate(first)) return first
        }
        return null
    }

    @Synchronized fun peekNewestOrNull(): MultilingualEditorContent? = list.lastOrNull()

    @Synchronized fun clear() = list.clear()
}
