/*
 * Handles touch on the slide bar and the picker square, and draws the selector, over two shared
 * states picked by id. The touch branches return true for every event, while only down and move
 * events update progress.
 */
package io.brilenex.colorpicker.pickers

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

class ColorSlideBarTouchLambda(
    // Shared states; what they hold depends on [id].
    val slideBarSize: MutableState<Any?>,
    val progress: MutableState<Any?>,
    val id: Int
) : Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(p1: Any?): Any = when (id) {
        0 -> {
            when ((p1 as MotionEvent).action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Progress is x as a fraction of the bar width, clamped: x 450 on width 300
                    // gives 1.5, which is stored as 1.
                    progress.value = (p1.run { x / (slideBarSize.value as IntSize).width }.coerceIn(0f, 1f))
                }
            }
            true
        }
        1 -> {
            when ((p1 as MotionEvent).action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // Keeps the pointer inside the measured square by clamping each axis to its
                    // size.
                    progress.value = (Offset(
                        p1.x.coerceIn(0f, (slideBarSize.value as IntSize).width.toFloat()),
                        p1.y.coerceIn(0f, (slideBarSize.value as IntSize).height.toFloat())
                    ))
                }
            }
            true
        }
        else -> {
            (p1 as DrawScope).drawColorSelector(
                (slideBarSize.value as Color).copy(alpha = 1f),
                (progress.value as Offset)
            )
            Unit
        }
    }
}
