package com.renrolin.keyboard.ime.keyboard

import com.renrolin.keyboard.ime.ImeUiMode
import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The keyboard's state packed in one number: the keyboard mode, the input view's mode and flags
 * such as shift and caps lock. Other bits are flags the callers name by their value (e.g.
 * 0x8000 incognito, 0x10000 quick actions overflow open, 0x200000 the suggestions preview the
 * correction that a space commits).
 */
open class KeyboardState(initValue: ULong = 0uL) {
    open var rawValue: ULong = initValue

    companion object {
        const val M_KEYBOARD_MODE: ULong = 0x0FuL
        const val O_KEYBOARD_MODE: Int = 0
        const val M_IME_UI_MODE: ULong = 0x0FuL
        const val O_IME_UI_MODE: Int = 4
        const val F_SHIFT: ULong = 0x100uL
        const val F_CAPS_LOCK: ULong = 0x200uL
        const val F_INCOGNITO: ULong = 0x8000uL
        const val F_ACTIONS_OVERFLOW: ULong = 0x10000uL
        const val F_ACTIONS_EDITOR: ULong = 0x20000uL
        /** The editor takes corrections (plain text), so the first suggestion may correct the typed word. */
        const val F_SUGGESTIONS_PREVIEW: ULong = 0x200000uL
    }

    fun getFlag(flag: ULong): Boolean = (rawValue and flag) != 0uL

    fun setFlag(flag: ULong, value: Boolean) {
        rawValue = if (value) rawValue or flag else rawValue and flag.inv()
    }

    private fun getRegion(mask: ULong, offset: Int): Int = ((rawValue shr offset) and mask).toInt()

    private fun setRegion(mask: ULong, offset: Int, value: Int) {
        rawValue = (rawValue and (mask shl offset).inv()) or ((value.toULong() and mask) shl offset)
    }

    var multilingualKeyboardMode: MultilingualKeyboardMode
        get() = MultilingualKeyboardMode.entries[getRegion(M_KEYBOARD_MODE, O_KEYBOARD_MODE)]
        set(v) = setRegion(M_KEYBOARD_MODE, O_KEYBOARD_MODE, v.ordinal)

    var imeUiMode: ImeUiMode
        get() = ImeUiMode.entries[getRegion(M_IME_UI_MODE, O_IME_UI_MODE)]
        set(v) = setRegion(M_IME_UI_MODE, O_IME_UI_MODE, v.ordinal)

    var isShifted: Boolean
        get() = getFlag(F_SHIFT)
        set(v) = setFlag(F_SHIFT, v)

    var isCapsLock: Boolean
        get() = getFlag(F_CAPS_LOCK)
        set(v) = setFlag(F_CAPS_LOCK, v)

    var isActionsOverflowVisible: Boolean
        get() = getFlag(F_ACTIONS_OVERFLOW)
        set(v) = setFlag(F_ACTIONS_OVERFLOW, v)

    var isActionsEditorVisible: Boolean
        get() = getFlag(F_ACTIONS_EDITOR)
        set(v) = setFlag(F_ACTIONS_EDITOR, v)

    val isUppercase: Boolean get() = isShifted || isCapsLock

    fun snapshot(): KeyboardState = KeyboardState(rawValue)

    override fun equals(other: Any?) = other is KeyboardState && other.rawValue == rawValue
    override fun hashCode() = rawValue.hashCode()
    override fun toString() = "KeyboardState(mode=$multilingualKeyboardMode, ui=$imeUiMode, raw=0x${rawValue.toString(16)})"
}

/**
 * The keyboard manager's live state: setting any part publishes a snapshot, so Compose and other
 * collectors see each change.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ObservableKeyboardState private constructor(
    private val flow: MutableStateFlow<KeyboardState>,
) : KeyboardState(flow.value.rawValue), StateFlow<KeyboardState> by flow {
    constructor() : this(MutableStateFlow(KeyboardState(0uL).also {
        it.multilingualKeyboardMode = MultilingualKeyboardMode.CHARACTERS
        it.imeUiMode = ImeUiMode.TEXT
    }))

    override var rawValue: ULong
        get() = flow.value.rawValue
        set(v) { flow.value = KeyboardState(v) }

    override val value: KeyboardState get() = flow.value

    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)
}
