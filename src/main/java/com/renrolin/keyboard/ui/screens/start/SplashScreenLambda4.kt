/*
 * A zero-argument callback that sets a boolean state to false and invokes a stored function, then
 * returns Unit. Only classId 1 calls the function first; every other id clears the state first.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.MutableState

class SplashScreenLambda4(
    private val function: Function0<*>,
    private val state: MutableState<Boolean>,
    private val classId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (classId) {
            0 -> {
                state.value = false
                function.invoke()
                return Unit
            }
            // The function runs while the state is still true, so it reads true if it checks the
            // state.
            1 -> {
                function.invoke()
                state.value = false
                return Unit
            }
            2 -> {
                state.value = false
                function.invoke()
                return Unit
            }
            else -> {
                state.value = false
                function.invoke()
                return Unit
            }
        }
    }
}
