/*
 * Two endless polling loops copy isKeyboardEnabled and isKeyboardSelected into Compose state every
 * 200 ms. They write only when the value differs from the state's current value. Neither loop
 * returns; it stops only when its coroutine is cancelled at delay.
 */
package com.renrolin.keyboard.data.utils

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun keyboardEnabledLoop(context: Context, keyboardEnabled: MutableState<Boolean>) {
    while (true) {
        val isEnabled = isKeyboardEnabled(context)
        if (keyboardEnabled.value != isEnabled) {
            keyboardEnabled.value = isEnabled
        }
        // Cancelling the caller's coroutine ends the loop here.
        delay(200)
    }
}

suspend fun keyboardSelectedLoop(context: Context, keyboardSelected: MutableState<Boolean>) {
    while (true) {
        val isSelected = isKeyboardSelected(context)
        if (keyboardSelected.value != isSelected) {
            keyboardSelected.value = isSelected
        }
        delay(200)
    }
}
