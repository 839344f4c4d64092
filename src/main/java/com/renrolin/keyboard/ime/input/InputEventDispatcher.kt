package com.renrolin.keyboard.ime.input

import android.os.SystemClock
import com.renrolin.keyboard.ime.keyboard.KeyData

/**
 * Hands the key presses of the keyboard's views to their receiver: down when a key is touched,
 * up when it is let go (the key then acts), cancel when the touch leaves it.
 */
class InputEventDispatcher(private val receiver: InputEventReceiver) {
    interface InputEventReceiver {
        fun onInputKeyDown(data: KeyData)
        fun onInputKeyUp(data: KeyData)
        fun onInputKeyCancel(data: KeyData)
    }

    private val pressed = HashMap<Int, Long>()

    /** When each key was last let go, for double taps. */
    private val lastUp = HashMap<Int, Long>()

    fun sendDown(data: KeyData) {
        pressed[data.code] = SystemClock.uptimeMillis()
        receiver.onInputKeyDown(data)
    }

    fun sendUp(data: KeyData) {
        pressed.remove(data.code)
        receiver.onInputKeyUp(data)
        lastUp[data.code] = SystemClock.uptimeMillis()
    }

    fun sendCancel(data: KeyData) {
        pressed.remove(data.code)
        receiver.onInputKeyCancel(data)
    }

    fun sendDownUp(data: KeyData) {
        sendDown(data)
        sendUp(data)
    }

    fun isPressed(code: Int): Boolean = pressed.containsKey(code)

    /** True if the key [code] was let go less than [timeoutMs] ago (the press now is its second tap). */
    fun isConsecutiveTap(code: Int, timeoutMs: Long = 300L): Boolean {
        val last = lastUp[code] ?: return false
        return SystemClock.uptimeMillis() - last < timeoutMs
    }
}
