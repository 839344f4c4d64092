/*
 * Wraps the deletion of one entry as a no-argument action: calling it starts a coroutine in the
 * given scope that runs userDictionaryDelete with the captured entry, type, manager and four
 * states.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Launches the deletion of the given entry on the IO dispatcher (the word dialog's delete button).
 */
class UserDictionaryScreenLambda24(
    private val scope: CoroutineScope,
    private val entry: UserDictionaryEntry,
    private val type: UserDictionaryType,
    private val manager: DictionaryManager,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val stateC: MutableState<Any?>,
    private val stateD: MutableState<Any?>
) : Function0<Unit> {
    override fun invoke() {
        // Dispatchers.IO keeps the delete work off the main thread, so invoke returns at once; the
        // same scope is also passed on to userDictionaryDelete.
        scope.launch(Dispatchers.IO) {
            userDictionaryDelete(
                entry, type, manager, stateA, stateB, scope, stateC, stateD
            )
        }
    }
}
