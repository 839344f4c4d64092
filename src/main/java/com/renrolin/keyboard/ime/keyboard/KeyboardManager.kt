package com.renrolin.keyboard.ime.keyboard

import android.content.Context
import android.view.inputmethod.EditorInfo
import android.text.InputType
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.KeyboardMainServiceKt
import com.renrolin.keyboard.MyApplicationClassKt
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.core.SubtypeResources
import com.renrolin.keyboard.ime.editor.EditorInstance
import com.renrolin.keyboard.ime.input.InputEventDispatcher
import com.renrolin.keyboard.ime.media.emoji.Emoji
import com.renrolin.keyboard.ime.media.emoji.EmojiHistory
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.nlp.SuggestionCandidate
import com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ime.text.key.KeyCode
import com.renrolin.keyboard.ime.text.key.MultilingualKeyType
import com.renrolin.keyboard.ime.text.keyboard.MultilingualTextKeyboard
import com.renrolin.keyboard.ime.text.keyboard.inKeyboardFont
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The keyboard's engine: its state (mode, shift, the input view's mode), the keyboard computed
 * for that state and the active language, and what each key does to the editor.
 */
class KeyboardManager(context: Context) : InputEventDispatcher.InputEventReceiver {
    val appContext: Context = context.applicationContext ?: context
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    val subtypeManager: SubtypeManager by MyApplicationClassKt.multilingualApplication(appContext).subtypeManager
    /** The language presets that can be added. */
    val resources = SubtypeResources(appContext)
    val layoutManager = LayoutManager(appContext)
    val activeState = ObservableKeyboardState()
    /** Delete repeats while held. */
    @JvmField val inputEventDispatcher = InputEventDispatcher(intArrayOf(KeyCode.DELETE)).also { it.keyEventReceiver = this }
    val editorInstance = EditorInstance(appContext) { KeyboardMainService.currentInputConnection() }
    /** The field of the panel that shows (translation) the keys type into instead of the editor; null: the editor. */
    var panelInput: MutableState<TextFieldValue>? = null

    /** The pinned and recently used emoji, as the emoji palette shows them. */
    val emojiHistory = MutableStateFlow(EmojiHistory.load(appContext))

    private val _activeEvaluator = MutableStateFlow<ComputingEvaluator>(evaluatorFor(activeState.value, subtypeManager.activeSubtypeFlow.value))
    /** The keyboard for the current state and language, with the state it is drawn in. */
    val activeEvaluator: StateFlow<ComputingEvaluator> get() = _activeEvaluator
    /** The evaluator the smartbar's actions are drawn with; how many dynamic actions its row shows. */
    val activeSmartbarEvaluator: StateFlow<ComputingEvaluator> get() = _activeEvaluator
    var smartbarVisibleDynamicActionsCount = 0

    init {
        // The state and the language can be changed from anywhere (panels, settings): follow both.
        scope.launch { activeState.collect { refreshEvaluator() } }
        scope.launch { subtypeManager.activeSubtypeFlow.collect { refreshEvaluator() } }
    }

    private fun evaluatorFor(state: KeyboardState, subtype: Subtype): ComputingEvaluator {
        val keyboard = layoutManager.computeKeyboard(state.multilingualKeyboardMode, subtype)
        val snapshot = state.snapshot()
        val info = editorInstance.activeInfo
        return object : ComputingEvaluator {
            override val state: KeyboardState = snapshot
            override val editorInfo: EditorInstance.Info = info
            override val keyboard: MultilingualTextKeyboard = keyboard
            override fun evaluateEnabled(data: KeyData): Boolean = true
            override fun isSlot(data: KeyData): Boolean = false
        }
    }

    private fun refreshEvaluator() {
        val current = _activeEvaluator.value
        val state = activeState.value
        val subtype = subtypeManager.activeSubtypeFlow.value
        if (current.state == state && (current.keyboard as? MultilingualTextKeyboard)?.let {
                it === layoutManager.computeKeyboard(state.multilingualKeyboardMode, subtype)
            } == true && current.editorInfo === editorInstance.activeInfo
        ) return
        _activeEvaluator.value = evaluatorFor(state, subtype)
    }

    /**
     * A new editor: the keyboard for its kind of text (characters, numbers, phone), text view;
     * unshifted, or still caps-locked (remember caps lock setting), or shifted where the editor asks
     * for a capital (auto-capitalization).
     */
    fun onStartInputView(editorInfo: EditorInfo) {
        editorInstance.handleStartInputView(editorInfo)
        val mode = when (editorInfo.inputType and InputType.TYPE_MASK_CLASS) {
            InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_DATETIME -> MultilingualKeyboardMode.NUMERIC
            InputType.TYPE_CLASS_PHONE -> MultilingualKeyboardMode.PHONE
            else -> MultilingualKeyboardMode.CHARACTERS
        }
        val prefs by multilingualPreferenceModel()
        val keepCapsLock = prefs.correction.rememberCapsLockState.get() && activeState.isCapsLock
        activeState.rawValue = KeyboardState(activeState.rawValue).apply {
            multilingualKeyboardMode = mode
            imeUiMode = ImeUiMode.TEXT
            isShifted = keepCapsLock
            isCapsLock = keepCapsLock
            // Incognito as the setting says: always, never, or while the editor asks for no learning.
            setFlag(KeyboardState.F_INCOGNITO, when (prefs.suggestion.incognitoMode.get()) {
                IncognitoMode.FORCE_ON -> true
                IncognitoMode.FORCE_OFF -> false
                IncognitoMode.DYNAMIC_ON_OFF -> editorInfo.imeOptions and EditorInfo.IME_FLAG_NO_PERSONALIZED_LEARNING != 0
            })
            setFlag(KeyboardState.F_SUGGESTIONS_PREVIEW, editorInstance.activeInfo.isRichText)
            autoCapitalize()
        }.rawValue
        refreshEvaluator()
    }

    fun onFinishInputView() {
        editorInstance.handleFinishInputView()
    }

    /** The text or the cursor moved: the shift follows auto-capitalization. */
    fun onUpdateSelection(newSelStart: Int, newSelEnd: Int) {
        editorInstance.handleSelectionUpdate(newSelStart, newSelEnd)
        activeState.rawValue = KeyboardState(activeState.rawValue).apply { autoCapitalize() }.rawValue
    }

    /**
     * Auto-capitalization, as the corrections setting says: shifted where the editor asks for a
     * capital (the start of a sentence, or of a word, as its capitalization flags say).
     */
    private fun KeyboardState.autoCapitalize() {
        val prefs by multilingualPreferenceModel()
        if (!prefs.correction.autoCapitalization.get() || isCapsLock || multilingualKeyboardMode != MultilingualKeyboardMode.CHARACTERS) return
        val ic = editorInstance.currentInputConnection() ?: return
        isShifted = ic.getCursorCapsMode(editorInstance.activeInfo.inputType) != 0
    }

    /** A chosen suggestion replaces the word being typed, and a space follows it. */
    fun commitCandidate(candidate: SuggestionCandidate) {
        val ic = editorInstance.currentInputConnection() ?: return
        editorInstance.refreshContent()
        val word = editorInstance.activeContent.currentWord
        ic.beginBatchEdit()
        ic.finishComposingText()
        if (word.isNotEmpty()) ic.deleteSurroundingText(word.length, 0)
        ic.commitText("${candidate.text} ", 1)
        ic.endBatchEdit()
        editorInstance.refreshContent()
    }

    override fun onInputKeyDown(data: KeyData) {
    }

    override fun onInputKeyCancel(data: KeyData) {
    }

    /**
     * A held key repeats its action, the delete key as its long-press setting says (characters,
     * words or nothing), with the repeated action's sound and vibration.
     */
    override fun onInputKeyRepeat(data: KeyData) {
        val prefs by multilingualPreferenceModel()
        when (if (data.code == KeyCode.DELETE) prefs.gestures.deleteKeyLongPress.get() else MultilingualSwipeAction.DELETE_CHARACTER) {
            MultilingualSwipeAction.NO_ACTION -> return
            MultilingualSwipeAction.DELETE_WORD -> if (panelInput == null && !isGifSearch()) editorInstance.deleteWordBackwards() else onInputKeyUp(data)
            else -> onInputKeyUp(data)
        }
        (KeyboardMainServiceKt.keyboardMainServiceReference.get() as KeyboardMainService?)?.inputFeedbackController?.keyRepeatedAction(data)
    }

    /** A key was let go: it acts. */
    override fun onInputKeyUp(data: KeyData) {
        when (data.code) {
            KeyCode.DELETE -> if (isGifSearch()) KeyboardStateManager.onGifSearchQueryDelete() else panelInput?.let { field ->
                // The last character, both halves of a surrogate pair.
                val text = field.value.text
                val end = text.length - if (text.length > 1 && text[text.length - 2].isHighSurrogate()) 2 else 1
                field.value = TextFieldValue(text.take(end.coerceAtLeast(0)), TextRange(end.coerceAtLeast(0)))
            } ?: editorInstance.deleteBackwards()
            KeyCode.ENTER -> if (panelInput == null) editorInstance.performEnter()
            KeyCode.SHIFT -> handleShift()
            KeyCode.CAPS_LOCK -> setShift(shifted = true, capsLock = true)
            KeyCode.VIEW_CHARACTERS -> setMode(MultilingualKeyboardMode.CHARACTERS)
            KeyCode.VIEW_SYMBOLS -> setMode(MultilingualKeyboardMode.SYMBOLS)
            KeyCode.VIEW_SYMBOLS2 -> setMode(MultilingualKeyboardMode.SYMBOLS2)
            KeyCode.LANGUAGE_SWITCH -> subtypeManager.switchToNextSubtype()
            KeyCode.IME_UI_MODE_TEXT -> activeState.imeUiMode = ImeUiMode.TEXT
            KeyCode.IME_UI_MODE_MEDIA -> activeState.imeUiMode = ImeUiMode.MEDIA
            KeyCode.IME_UI_MODE_CLIPBOARD -> activeState.imeUiMode = ImeUiMode.CLIPBOARD
            KeyCode.IME_UI_MODE_STICKER -> activeState.imeUiMode = ImeUiMode.STICKER
            KeyCode.IME_UI_MODE_GIF -> activeState.imeUiMode = ImeUiMode.GIF
            KeyCode.IME_UI_MODE_TRANSLATION -> activeState.imeUiMode = ImeUiMode.TRANSLATION
            KeyCode.VOICE_INPUT -> (KeyboardMainServiceKt.keyboardMainServiceReference.get() as KeyboardMainService?)?.startVoiceInput()
            else -> if (data is Emoji) {
                // An emoji is typed as its value, and kept in the history as the settings say.
                commitText(data.value)
                val prefs by multilingualPreferenceModel()
                if (prefs.emoji.historyEnabled.get()) {
                    emojiHistory.value = emojiHistory.value.withUsed(
                        data, prefs.emoji.historyRecentUpdateStrategy.get(), prefs.emoji.historyRecentMaxSize.get(),
                    )
                    EmojiHistory.save(appContext, emojiHistory.value)
                }
            } else if (data.type == MultilingualKeyType.CHARACTER && data.code > 0) {
                // The key as the state shows it (a capital while shifted), in the selected font.
                val computed = data.compute(_activeEvaluator.value) ?: data
                typeCorrected(computed.asString(false).inKeyboardFont(KeyboardStateManager.selectedFont.value))
                // Shift holds for one character; caps lock until it is let go.
                if (activeState.isShifted && !activeState.isCapsLock) setShift(shifted = false, capsLock = false)
                // After symbols a space returns to the letters, as the keyboard layout setting says.
                val prefs by multilingualPreferenceModel()
                if (data.code == KeyCode.SPACE && prefs.keyboard.spaceBarSwitchesToCharacters.get() &&
                    activeState.multilingualKeyboardMode.let { it == MultilingualKeyboardMode.SYMBOLS || it == MultilingualKeyboardMode.SYMBOLS2 }
                ) setMode(MultilingualKeyboardMode.CHARACTERS)
            }
        }
        refreshEvaluator()
    }

    /** The GIF or sticker panel's search shows: the keys type its query. */
    private fun isGifSearch() = KeyboardStateManager.isSearchEnabled.value &&
        (activeState.imeUiMode == ImeUiMode.GIF || activeState.imeUiMode == ImeUiMode.STICKER)

    /**
     * Types [text] as the corrections settings say where they apply (plain text in the editor): a
     * space after a word commits the suggestions' correction of it (auto-correction), a second space
     * at once after a word types a period (double-space period), a letter right after punctuation
     * gets a space before it (auto-space after punctuation).
     */
    private fun typeCorrected(text: String) {
        val prefs by multilingualPreferenceModel()
        val content = editorInstance.activeContent
        val before = content.textBeforeSelection
        val correction = MyApplicationClassKt.multilingualApplication(appContext).nlpManager.value
            .activeCandidatesFlow.value.firstOrNull() as? WordSuggestionCandidate
        when {
            panelInput != null || isGifSearch() || !activeState.getFlag(KeyboardState.F_SUGGESTIONS_PREVIEW) -> commitText(text)
            text == " " && content.currentWord.isNotEmpty() && correction?.isAutoCommit == true &&
                correction.text.startsWith(content.currentWord, ignoreCase = true) -> commitCandidate(correction)
            text == " " && prefs.correction.doubleSpacePeriod.get() && inputEventDispatcher.isConsecutiveTap(KeyCode.SPACE) &&
                before.endsWith(" ") && before.dropLast(1).lastOrNull()?.isLetterOrDigit() == true -> {
                editorInstance.deleteBackwards()
                commitText(". ")
            }
            prefs.correction.autoSpacePunctuation.get() && text.first().isLetter() && before.lastOrNull()?.let { it in ".,!?;:" } == true -> commitText(" $text")
            else -> commitText(text)
        }
    }

    private fun commitText(text: String) {
        if (isGifSearch()) return KeyboardStateManager.onGifSearchQueryAdd(text)
        val field = panelInput ?: return run { editorInstance.commitText(text) }
        field.value = TextFieldValue(field.value.text + text, TextRange(field.value.text.length + text.length))
    }

    /** Shift: on; a second tap at once: caps lock; any tap while on (or locked): off. */
    private fun handleShift() {
        when {
            activeState.isCapsLock -> setShift(shifted = false, capsLock = false)
            activeState.isShifted && inputEventDispatcher.isConsecutiveTap(KeyCode.SHIFT) -> setShift(shifted = true, capsLock = true)
            activeState.isShifted -> setShift(shifted = false, capsLock = false)
            else -> setShift(shifted = true, capsLock = false)
        }
    }

    private fun setShift(shifted: Boolean, capsLock: Boolean) {
        activeState.rawValue = KeyboardState(activeState.rawValue).apply {
            isShifted = shifted
            isCapsLock = capsLock
        }.rawValue
    }

    private fun setMode(mode: MultilingualKeyboardMode) {
        activeState.rawValue = KeyboardState(activeState.rawValue).apply {
            multilingualKeyboardMode = mode
            isShifted = false
            isCapsLock = false
        }.rawValue
    }
}
