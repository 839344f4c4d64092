/*
 * Recomposes one of two composables from captured arguments: idx 0 redraws ColorSlideBar with the
 * color list and progress callback, and any other idx redraws DialogLayout with a modifier and
 * content lambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class ColorSlideBarContentLambda(
    val colors: Any?,
    val onProgress: Function<*>,
    val changed: Int,
    val idx: Int
) : Lambda<Unit>(2), (GapComposer, Int) -> Unit {
    /**
     * Both branches pass the stored changed flags with the lowest bit set, and the dialog branch
     * also runs them through updateChangedFlags.
     */
    override fun invoke(p1: GapComposer, p2: Int) {
        when (idx) {
            0 -> ColorSlideBar(
                colors as List<Color>,
                onProgress as (Float) -> Unit,
                p1,
                changed or 1
            )
            else -> {
                DialogLayout(
                    colors as Modifier,
                    onProgress as (GapComposer?, Int?) -> Unit,
                    p1,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
