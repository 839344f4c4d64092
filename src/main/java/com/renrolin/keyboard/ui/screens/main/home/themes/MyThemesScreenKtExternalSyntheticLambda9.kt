/*
 * Forwards the call to lambda and does nothing else; every classId value, whether 0, 1 or any
 * other, runs the same single invoke.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes


class MyThemesScreenKtExternalSyntheticLambda9(
    private val lambda: () -> Unit,
    private val classId: Int
) : () -> Unit {
    override fun invoke() {
        when (classId) {
            0 -> {
                lambda.invoke()
                return Unit
            }
            1 -> {
                lambda.invoke()
                return Unit
            }
            else -> {
                lambda.invoke()
                return Unit
            }
        }
    }
}
