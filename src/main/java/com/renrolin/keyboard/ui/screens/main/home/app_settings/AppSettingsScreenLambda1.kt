/*
 * Sets the shared theme-mode int state when invoked: classId 0 stores 0, 1 stores 1, and any other
 * id, such as 5, stores 2.
 */
package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.runtime.MutableIntState

class AppSettingsScreenLambda1(private val state: MutableIntState, private val classId: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (classId) {
            0 -> state.intValue = 0
            1 -> state.intValue = 1
            else -> state.intValue = 2
        }
    }
}
