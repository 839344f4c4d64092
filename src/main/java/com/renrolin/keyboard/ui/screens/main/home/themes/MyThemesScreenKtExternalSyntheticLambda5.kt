/*
 * Resets two states when called: valueState becomes false and flagState becomes null. All three
 * classId branches do exactly the same.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState

class MyThemesScreenKtExternalSyntheticLambda5(
    private val valueState: MutableState<Any?>,
    private val flagState: MutableState<Any?>,
    private val classId: Int
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                // Neither state is read first, so calling this again leaves the same result.
                valueState.value = false
                flagState.value = null
                return Unit
            }
            1 -> {
                valueState.value = false
                flagState.value = null
                return Unit
            }
            else -> {
                valueState.value = false
                flagState.value = null
                return Unit
            }
        }
    }
}
