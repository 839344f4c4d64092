/*
 * Runs one view-model state update chosen by classId when invoked: ids 0 through 3 each pass their
 * own update function to updateState, and any other id falls through to the last one. The instance
 * holds no state besides the view model and the id.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import com.renrolin.keyboard.ui.nav.HomeNavLambda
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel
import kotlin.time.`InstantKt$$ExternalSyntheticLambda0`

class ThemeCustomizationScreenLambda66(
    private val model: ThemeCustomizationViewModel,
    private val classId: Int,
) : () -> Unit {
    override fun invoke(): Unit = when (classId) {
        0 -> {
            model.updateState(`InstantKt$$ExternalSyntheticLambda0`(2))
        }

        1 -> {
            model.updateState(HomeNavLambda(29))
        }

        2 -> {
            model.updateState(`InstantKt$$ExternalSyntheticLambda0`(3))
        }

        3 -> {
            model.updateState(`InstantKt$$ExternalSyntheticLambda0`(1))
        }

        else -> {
            model.updateState(`InstantKt$$ExternalSyntheticLambda0`(4))
        }
    }
}
