/*
 * Wraps a no-argument callback and calls it for any value of kind.
 */
package com.renrolin.keyboard.ui.screens.main

class SetUpDialogLambda1(
    val lambda: () -> Unit,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> lambda()
            else -> lambda()
        }
    }
}
