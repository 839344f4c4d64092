package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * The handler of My Themes' try-the-keyboard field: once the keyboard is enabled ([state]) and
 * selected ([state1]), it focuses the field, or clears the focus while the field has it
 * ([outerFlag]); otherwise it asks for the set-up through [function].
 */
class MyThemesScreenKtExternalSyntheticLambda14(
    private val outerFlag: Boolean,
    private val owner: FocusManager,
    private val requester: FocusRequester,
    private val function: (String) -> Unit,
    private val state: MutableState<*>,
    private val state1: MutableState<*>,
    private val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        val lambda = function
        when (classId) {
            0 -> {
                val state2 = state as MutableState<Any?>
                val state3 = state1 as MutableState<Any?>
                // Both states must hold Booleans, or the cast throws. When both are true, focus is
                // requested if outerFlag is false and cleared if it is true. Otherwise the
                // callback gets "nothing".
                if (state2.value as Boolean && state3.value as Boolean) {
                    if (!outerFlag) {
                        requester.requestFocus()
                    } else {
                        owner.clearFocus()
                    }
                } else {
                    lambda.invoke("nothing")
                }
                return Unit
            }
            else -> {
                // This branch reads the two states in the reverse order, but the outcome is the
                // same as branch 0.
                val state4 = state1 as MutableState<Any?>
                val state5 = state as MutableState<Any?>
                if (state5.value as Boolean && state4.value as Boolean) {
                    if (!outerFlag) {
                        requester.requestFocus()
                    } else {
                        owner.clearFocus()
                    }
                } else {
                    lambda.invoke("nothing")
                }
                return Unit
            }
        }
    }
}
