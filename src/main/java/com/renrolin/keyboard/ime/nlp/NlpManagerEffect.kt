package com.renrolin.keyboard.ime.nlp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The premium screen's effect, run each time the premium state changes (classIds 16 and 17): once
 * the user is premium, the screen closes through [onBack].
 */
class NlpManagerEffect(
    private val onBack: () -> Unit,
    private val premiumState: MutableState<Boolean>,
    private val continuation: Continuation<*>?,
    private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (premiumState.value) onBack()
    }
}
