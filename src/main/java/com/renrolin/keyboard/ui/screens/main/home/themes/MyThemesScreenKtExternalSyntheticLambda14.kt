package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusRequester
import com.renrolin.keyboard.ui.nav.HomeNavKtExternalSyntheticLambda36

class MyThemesScreenKtExternalSyntheticLambda14(
    private val outerFlag: Boolean,
    private val owner: FocusOwner,
    private val requester: FocusRequester,
    private val function: Function1<Any?, Any?>,
    private val state: MutableState<Any?>,
    private val state1: MutableState<Any?>,
    private val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // This cast runs on every call, before either branch is chosen.
        val lambda = function as HomeNavKtExternalSyntheticLambda36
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
