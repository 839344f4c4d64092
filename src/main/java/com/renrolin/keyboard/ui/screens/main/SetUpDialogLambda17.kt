/*
 * Stores the arguments for either a small switch or a plan price row and draws it with the given
 * composer. The constructor used fixes kind and which nullable field is filled. That is what lets
 * invoke assert onCheckedChange for kind 0 and text for kind 1.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.google.protobuf.Utf8
import kotlin.text.HexFormatKt

class SetUpDialogLambda17 private constructor(
    val kind: Int,
    val checked: Boolean,
    val enabled: Boolean,
    val text: String?,
    val onCheckedChange: (() -> Unit)?,
    val changed: Int
) : Function2<GapComposer, Int, Unit> {

    /**
     * Text constructor: kind 1, and the change callback stays null.
     */
    constructor(changed: Int, text: String, checked: Boolean, enabled: Boolean) :
        this(1, checked, enabled, text, null, changed)

    /**
     * Callback constructor: kind 0, and text stays null.
     */
    constructor(checked: Boolean, enabled: Boolean, onCheckedChange: () -> Unit, changed: Int) :
        this(0, checked, enabled, null, onCheckedChange, changed)

    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        when (kind) {
            // The changed mask gets its lowest bit set in both branches, as in the sibling
            // classes.
            0 -> HexFormatKt.SetupMiniSwitch(
                checked,
                enabled,
                onCheckedChange!!,
                composer,
                Updater.updateChangedFlags(changed or 1)
            )
            else -> Utf8.SafeProcessor.PremiumPlanPrice(
                text!!,
                checked,
                enabled,
                composer,
                Updater.updateChangedFlags(changed or 1)
            )
        }
    }
}
