/*
 * Wraps a back action as a plain function value. Invoking it clears focus from the focus owner
 * when the focused flag is set, and otherwise pops the navigation back stack. The outcome is the
 * same for every classId.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController

internal class FocusOrBackAction(
    private val focused: Boolean,
    private val owner: FocusManager,
    private val controller: NavHostController,
    private val classId: Int
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                if (focused) {
                    owner.clearFocus()
                } else {
                    controller.popBackStack()
                }
            }
            else -> {
                if (focused) {
                    owner.clearFocus()
                } else {
                    controller.popBackStack()
                }
            }
        }
    }
}
