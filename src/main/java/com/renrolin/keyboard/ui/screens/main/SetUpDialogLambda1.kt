package com.renrolin.keyboard.ui.screens.main

import coil.decode.`GifDecoder$$ExternalSyntheticLambda0`

class SetUpDialogLambda1(
    val lambda: `GifDecoder$$ExternalSyntheticLambda0`,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        // Both branches call the wrapped lambda, so kind never changes behavior.
        when (kind) {
            0 -> lambda()
            else -> lambda()
        }
    }
}
