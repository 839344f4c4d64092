/*
 * Wraps a no-argument action as a Function0 that runs it once on each invoke.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings

import kotlin.jvm.functions.Function0

class ClipboardHistoryScreenKtExternalSyntheticLambda20(
    val action: () -> Unit,
    val variant: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                action.invoke()
            }
            else -> {
                action.invoke()
            }
        }
        // Unit is returned whatever the variant, which fits the Any? result type.
        return Unit
    }
}
