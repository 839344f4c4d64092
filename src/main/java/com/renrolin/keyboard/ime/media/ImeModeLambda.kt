/*
 * Switches the keyboard back to text mode: invoke resolves the lazy KeyboardManager and sets its
 * active state's imeUiMode to TEXT, whatever classId holds.
 */
package com.renrolin.keyboard.ime.media

import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.ime.keyboard.KeyboardManager

class ImeModeLambda : Function0<Unit> {

    /**
     * The manager is fetched only when invoke runs.
     */
    val lazy: Lazy<KeyboardManager>

    private val classId: Int

    constructor(lazy: Lazy<KeyboardManager>, classId: Int) {
        this.lazy = lazy
        this.classId = classId
    }

    override fun invoke() {
        val mode = ImeUiMode.TEXT
        when (classId) {
            0 -> lazy.value.activeState.imeUiMode = mode
            1 -> lazy.value.activeState.imeUiMode = mode
            else -> lazy.value.activeState.imeUiMode = mode
        }
    }
}
