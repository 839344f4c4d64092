/*
 * Adapts a one-argument callback taking a String into two writes: it stores the string in the
 * shared state, then sets showSetUpDialog on the model.
 */
package com.renrolin.keyboard.ui.nav

import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel


// Stores the given string and opens the setup dialog.
class HomeNavSetupDialogCallback(
    private val model: multilingualImeViewModel,
    private val state: MutableState<String>,
    private val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        val state = this.state
        val model = this.model
        // The cast runs before any branch, so a non-String argument throws whatever the classId.
        val s = p1 as String
        // All branches do the same two steps, so classId does not change the outcome.
        when (classId) {
            0 -> {
                state.value = s
                model.showSetUpDialog = true
                return unit
            }
            1 -> {
                state.value = s
                model.showSetUpDialog = true
                return unit
            }
            2 -> {
                state.value = s
                model.showSetUpDialog = true
                return unit
            }
            else -> {
                state.value = s
                model.showSetUpDialog = true
                return unit
            }
        }
    }
}
