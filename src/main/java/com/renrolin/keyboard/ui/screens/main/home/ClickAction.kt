/*
 * Turns a one-argument callback into a no-argument handler and picks the argument from classId: 0
 * sends an empty TextFieldValue, 1 sends ShouldDelete01(true), and any other value sends
 * ShouldDelete01(false).
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.ui.text.input.TextFieldValue
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ShouldDelete01

class ClickAction(
    private val clickAction: Function1<Any?, Unit>,
    private val classId: Int
) : Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> {
                clickAction.invoke(TextFieldValue(""))
            }
            1 -> {
                clickAction.invoke(ShouldDelete01(true))
            }
            else -> {
                clickAction.invoke(ShouldDelete01(false))
            }
        }
    }
}
