/*
 * Stores a modifier and click handler, then draws SetupCloseButton or PremiumHeader with the given
 * composer. The two public constructors take the same types in a different order, and that order
 * alone sets kind.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import com.google.protobuf.Utf8
import kotlin.text.HexFormatKt

class SetUpDialogLambda15 private constructor(
    val kind: Int,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int
) : Function2<GapComposer, Int, Unit> {

    /**
     * Modifier first gives kind 1, the premium header.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, changed: Int) : this(1, modifier, onClick, changed)

    /**
     * Click handler first gives kind 0, the close button.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, changed: Int) : this(0, modifier, onClick, changed)

    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        when (kind) {
            0 -> HexFormatKt.SetupCloseButton(Updater.updateChangedFlags(changed or 1), composer, modifier, onClick)
            else -> Utf8.SafeProcessor.PremiumHeader(Updater.updateChangedFlags(changed or 1), composer, modifier, onClick)
        }
    }
}
