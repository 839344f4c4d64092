package com.renrolin.keyboard.ime.input

import android.os.SystemClock
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.KeyData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hands the key presses of the keyboard's views to [keyEventReceiver]: down when a key is touched,
 * up when it is let go (the key then acts), cancel when the touch leaves it. A key of
 * [repeatableKeyCodes] held down for the long-press delay (keyboard layout setting) repeats its
 * action until it is let go.
 */
class InputEventDispatcher(private val repeatableKeyCodes: IntArray) {
    interface InputEventReceiver {
        fun onInputKeyDown(data: KeyData)
        fun onInputKeyUp(data: KeyData)
        fun onInputKeyRepeat(data: KeyData)
        fun onInputKeyCancel(data: KeyData)
    }

    var keyEventReceiver: InputEventReceiver? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val pressed = HashMap<Int, Long>()
    private val repeatJobs = HashMap<Int, Job>()
    private val repeatedCodes = HashSet<Int>()

    /** When each key was last let go, for double taps. */
    private val lastUp = HashMap<Int, Long>()

    fun sendDown(data: KeyData) {
        pressed[data.code] = SystemClock.uptimeMillis()
        keyEventReceiver?.onInputKeyDown(data)
        if (data.code in repeatableKeyCodes) {
            repeatJobs.remove(data.code)?.cancel()
            repeatedCodes.remove(data.code)
            repeatJobs[data.code] = scope.launch {
                val prefs by multilingualPreferenceModel()
                delay(prefs.keyboard.longPressDelay.get().toLong())
                while (isActive) {
                    repeatedCodes.add(data.code)
                    keyEventReceiver?.onInputKeyRepeat(data)
                    delay(REPEAT_INTERVAL_MS)
                }
            }
        }
    }

    fun sendUp(data: KeyData) {
        pressed.remove(data.code)
        repeatJobs.remove(data.code)?.cancel()
        // A key that has repeated has acted already; letting it go does not act once more.
        if (!repeatedCodes.remove(data.code)) keyEventReceiver?.onInputKeyUp(data)
        lastUp[data.code] = SystemClock.uptimeMillis()
    }

    fun sendCancel(data: KeyData) {
        pressed.remove(data.code)
        repeatJobs.remove(data.code)?.cancel()
        repeatedCodes.remove(data.code)
        keyEventReceiver?.onInputKeyCancel(data)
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

    companion object {
        const val REPEAT_INTERVAL_MS = 50L
    }
}
