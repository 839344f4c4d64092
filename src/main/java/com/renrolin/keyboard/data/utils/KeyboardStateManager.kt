/*
 * Holds the keyboard's shared UI state as process-wide flows: a search toggle, the GIF search
 * text, the translation field with its cursor, a one-shot translation trigger and the selected
 * font. GIF text is edited only at its end, while translation edits follow the field's selection
 * the way a text editor does. Each translation edit replaces the whole TextFieldValue and leaves a
 * collapsed cursor.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.renrolin.keyboard.data.utils.KeyboardFontsKt.defaultKeyboardFonts
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

object KeyboardStateManager {
    val isSearchEnabled = MutableStateFlow(false)
    val gifSearchQuery = MutableStateFlow("")
    val translationQuery = MutableStateFlow(TextFieldValue(""))
    /**
     * The one-slot buffer lets a single tryEmit succeed even while no collector is waiting.
     */
    val translationTriggerEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * Reads the first entry of defaultKeyboardFonts, so an empty list throws when this object
     * initialises.
     */
    val selectedFont = MutableStateFlow(defaultKeyboardFonts[0].font)

    fun onGifSearchQueryAdd(key: String) {
        gifSearchQuery.value += key
    }

    fun onGifSearchQueryDelete() {
        // Dropping from an empty query leaves it empty.
        gifSearchQuery.value = gifSearchQuery.value.dropLast(1)
    }

    fun onTranslationQueryAdd(key: String) {
        val current = translationQuery.value
        // Ordering the ends with min and max keeps start at or before end even for a backwards
        // selection, so (5,2) becomes (2,5).
        val selection = TextRange(current.selection.min, current.selection.max)
        val text = current.annotatedString.text
        // For "abcd" with selection (1,3) and key "X", the text becomes "aXd" and the cursor lands
        // at 2.
        val newText = text.substring(0, selection.start) + key + text.substring(selection.end)
        val newCursor = selection.start + key.length
        translationQuery.value = current.copy(
            text = newText,
            selection = TextRange(newCursor, newCursor),
        )
    }

    fun onTranslationQueryDelete() {
        val current = translationQuery.value
        val selection = TextRange(current.selection.min, current.selection.max)
        val text = current.annotatedString.text

        if (selection.collapsed) {
            // Cursor mode: Delete char before cursor
            if (selection.start > 0) {
                // For "abc" with the cursor at 2, the text becomes "ac" and the cursor moves to 1.
                val newText = text.substring(0, selection.start - 1) + text.substring(selection.start)
                val newCursor = selection.start - 1
                translationQuery.value = current.copy(
                    text = newText,
                    selection = TextRange(newCursor, newCursor)
                )
            }
        } else {
            // Selection mode: Delete selected range
            val newText = text.substring(0, selection.start) + text.substring(selection.end)
            val newCursor = selection.start
            translationQuery.value = current.copy(
                text = newText,
                selection = TextRange(newCursor, newCursor)
            )
        }
    }
}
