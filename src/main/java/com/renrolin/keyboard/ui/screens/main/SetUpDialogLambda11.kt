/*
 * A composable function object that draws one of four composables with the stored flag and
 * modifier. Kind 0 selects the setup hand pointer, 1 the large shimmer layout, 2 the medium one,
 * and any other value the small one.
 */
package com.renrolin.keyboard.ui.screens.main

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import kotlin.io.CloseableKt
import kotlin.text.HexFormatKt

class SetUpDialogLambda11(
    val flag: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val kind: Int
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, ignoredFlags: Int) {
        when (kind) {
            // Each branch sets the lowest bit of the stored changed mask and passes it through
            // Updater.updateChangedFlags; the second invoke argument is ignored.
            0 -> HexFormatKt.SetupHandPointer(flag, modifier, composer, Updater.updateChangedFlags(changed or 1))
            1 -> CloseableKt.NativeLargeShimmerLayout(flag, modifier, composer, Updater.updateChangedFlags(changed or 1))
            2 -> CloseableKt.NativeMediumShimmerLayout(flag, modifier, composer, Updater.updateChangedFlags(changed or 1))
            else -> CloseableKt.NativeSmallShimmerLayout(flag, modifier, composer, Updater.updateChangedFlags(changed or 1))
        }
    }
}
