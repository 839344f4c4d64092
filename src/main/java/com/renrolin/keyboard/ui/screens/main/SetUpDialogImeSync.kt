/*
 * Each call copies the observed IME-enabled value into the writable state; the scope argument is
 * not used.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class SetUpDialogImeSync(
    val observedImeEnabled: State<Boolean>,
    val isImeEnabled: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        isImeEnabled.value = observedImeEnabled.value
    }
}
