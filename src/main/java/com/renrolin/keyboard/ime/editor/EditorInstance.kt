package com.renrolin.keyboard.ime.editor

import android.content.Context
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

/**
 * The keyboard's side of the editor it types into: it keeps what it knows of the text and makes
 * every change through the editor's [InputConnection].
 */
abstract class AbstractEditorInstance(val context: Context) {
    /** The connection to the editor; null while no editor is bound. */
    abstract fun currentInputConnection(): InputConnection?

    var activeInfo: EditorInstance.Info = EditorInstance.Info.Unspecified
        private set
    var activeContent: MultilingualEditorContent = MultilingualEditorContent.Unspecified
        private set
    val expectedContentQueue = ExpectedContentQueue()

    open fun handleStartInputView(editorInfo: EditorInfo) {
        activeInfo = EditorInstance.Info(editorInfo)
        expectedContentQueue.clear()
        refreshContent()
    }

    open fun handleFinishInputView() {
        activeInfo = EditorInstance.Info.Unspecified
        activeContent = MultilingualEditorContent.Unspecified
        expectedContentQueue.clear()
    }

    open fun handleSelectionUpdate(newSelStart: Int, newSelEnd: Int) {
        refreshContent()
    }

    /** Reads the text around the cursor again from the editor. */
    fun refreshContent() {
        val ic = currentInputConnection() ?: return
        val before = ic.getTextBeforeCursor(CONTEXT_LENGTH, 0)?.toString() ?: ""
        val selected = ic.getSelectedText(0)?.toString() ?: ""
        val after = ic.getTextAfterCursor(CONTEXT_LENGTH, 0)?.toString() ?: ""
        // Positions count from the start of the text the keyboard knows of.
        val start = before.length
        activeContent = MultilingualEditorContent(
            before, selected, after,
            MultilingualEditorRange(start, start + selected.length),
            MultilingualEditorRange.Unspecified,
        )
    }

    fun generateCopy(
        selection: MultilingualEditorRange = activeContent.selection,
        textBeforeSelection: String = activeContent.textBeforeSelection,
    ) = activeContent.copy(selection = selection, textBeforeSelection = textBeforeSelection)

    /** Types [text] at the cursor, replacing any selection. */
    fun commitText(text: String): Boolean {
        val ic = currentInputConnection() ?: return false
        ic.beginBatchEdit()
        ic.commitText(text, 1)
        ic.endBatchEdit()
        refreshContent()
        return true
    }

    /** Deletes the selection, or else the character (a whole code point) before the cursor. */
    fun deleteBackwards(): Boolean {
        val ic = currentInputConnection() ?: return false
        if (activeContent.selectedText.isNotEmpty()) {
            ic.commitText("", 1)
        } else {
            val before = activeContent.textBeforeSelection
            if (before.isEmpty()) {
                // Nothing the keyboard knows of: let the editor handle a delete key itself.
                ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                ic.sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
            } else {
                val count = Character.charCount(before.codePointBefore(before.length))
                ic.deleteSurroundingText(count, 0)
            }
        }
        refreshContent()
        return true
    }

    /** Deletes the selection, or else the word (with the spaces after it) before the cursor. */
    fun deleteWordBackwards(): Boolean {
        val before = activeContent.textBeforeSelection
        val count = before.length - before.trimEnd().dropLastWhile { it.isLetterOrDigit() || it == '\'' }.length
        if (activeContent.selectedText.isNotEmpty() || count == 0) return deleteBackwards()
        currentInputConnection()?.deleteSurroundingText(count, 0) ?: return false
        refreshContent()
        return true
    }

    /**
     * Enter: runs the editor's action (search, send, go, …) when it has one and does not ask for
     * plain new lines; otherwise types a new line.
     */
    fun performEnter(): Boolean {
        val ic = currentInputConnection() ?: return false
        val info = activeInfo
        if (info.imeAction != EditorInfo.IME_ACTION_NONE && info.imeAction != EditorInfo.IME_ACTION_UNSPECIFIED &&
            !info.noEnterAction
        ) {
            ic.performEditorAction(info.imeAction)
        } else {
            ic.commitText("\n", 1)
        }
        refreshContent()
        return true
    }

    companion object {
        const val CONTEXT_LENGTH = 256
    }
}

/** The editor instance of the input method service. */
class EditorInstance(context: Context, private val connection: () -> InputConnection?) : AbstractEditorInstance(context) {
    override fun currentInputConnection(): InputConnection? = connection()

    /** What the editor said about itself when it bound (its kind of text, its action). */
    class Info(val base: EditorInfo?) {
        val inputType: Int get() = base?.inputType ?: 0
        val inputClass: Int get() = inputType and android.text.InputType.TYPE_MASK_CLASS
        val imeAction: Int get() = (base?.imeOptions ?: 0) and EditorInfo.IME_MASK_ACTION
        val noEnterAction: Boolean get() = ((base?.imeOptions ?: 0) and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0 ||
            (inputClass == android.text.InputType.TYPE_CLASS_TEXT &&
                (inputType and android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE) != 0)
        val initialSelection: MultilingualEditorRange get() =
            base?.let { MultilingualEditorRange(it.initialSelStart, it.initialSelEnd) } ?: MultilingualEditorRange.Unspecified
        val packageName: String? get() = base?.packageName
        /** Plain text (no password, address or number, and suggestions welcome): where the corrections apply. */
        val isRichText: Boolean get() = inputClass == InputType.TYPE_CLASS_TEXT &&
            (inputType and InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS) == 0 &&
            (inputType and InputType.TYPE_MASK_VARIATION) !in NO_CORRECTION_VARIATIONS

        companion object {
            val Unspecified = Info(null)
            private val NO_CORRECTION_VARIATIONS = setOf(
                InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD, InputType.TYPE_TEXT_VARIATION_URI,
                InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS,
            )
        }
    }
}
