/*
 * Holds the arguments for one of two icon-button composables and calls it again when invoked with
 * a composer. A classId of 0 selects multilingualIconButtonWithInnerPadding_V_9fs2A, and any other
 * value selects multilingualIconButton_V_9fs2A. Both calls get the same stored values and
 * defaults.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

// Recomposition entry for the icon buttons; classId 0 uses the inner-padding variant.
class MultilingualIconButtonSlot(
    private val onClick: Function0<*>,
    private val modifier: Modifier,
    private val imageVector: ImageVector,
    private val enabled: Boolean,
    private val iconModifier: Modifier,
    private val color: Long,
    private val changed: Int,
    private val defaults: Int,
    private val classId: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                p2 as Int
                // Sets bit 0 of the stored changed mask before passing it on; for example, 6
                // becomes 7 and 7 stays 7.
                val changedFlags = Updater.updateChangedFlags(changed or 1)
                multilingualIconButtonWithInnerPadding_V_9fs2A(
                    onClick, modifier, imageVector, enabled, iconModifier, color,
                    composer, changedFlags, defaults
                )
            }
            else -> {
                // Any classId other than 0 falls here. p2 is only type-checked, as in the other
                // branch.
                val composer2 = p1 as GapComposer
                p2 as Int
                val changedFlags = Updater.updateChangedFlags(changed or 1)
                multilingualIconButton_V_9fs2A(
                    onClick, modifier, imageVector, enabled, iconModifier, color,
                    composer2, changedFlags, defaults
                )
            }
        }
    }
}
