/*
 * Serves several single-argument callbacks of the color slide bar and picker over one shared
 * state, chosen by idx. Some branches record a measured size or a raw or inverted progress. One
 * paints the saturation and brightness square, and one turns hue progress into a fully saturated
 * color.
 */
package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class ColorSlideBarLambda(
    // Shared state; what it holds depends on [idx].
    val slideBarSize: MutableState<Any?>,
    val idx: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (idx) {
            0 -> {
                slideBarSize.value = p1 as IntSize
                Unit
            }
            1 -> {
                slideBarSize.value = p1 as IntSize
                Unit
            }
            // The white-to-hue gradient is drawn first and the transparent-to-black gradient over
            // it, so the bottom row ends black whatever the hue.
            2 -> (p1 as DrawScope).run {
                drawRect(
                    Brush.horizontalGradient(
                        listOf(Color.White, slideBarSize.value as Color)
                    )
                )
                drawRect(
                    Brush.verticalGradient(
                        listOf(Color.Transparent, Color.Black)
                    )
                )
                Unit
            }
            3 -> {
                // calculateRangeProgress splits the bar into six hue ranges that run red, yellow,
                // green, cyan, blue, magenta and back to red. For range 0 with progress 0.5, green
                // is round(127.5) = 128, giving an orange.
                val (progress, range) = calculateRangeProgress((p1 as Number).toFloat())
                val r = progress.toDouble()
                slideBarSize.value = when (range.ordinal) {
                    0 -> Color(red = 255, green = (255 * r).roundToInt(), blue = 0)
                    1 -> Color(red = (255 * (1 - r)).roundToInt(), green = 255, blue = 0)
                    2 -> Color(red = 0, green = 255, blue = (255 * r).roundToInt())
                    3 -> Color(
                        red = 0,
                        green = (255 * (1 - r)).roundToInt(),
                        blue = 255
                    )

                    4 -> Color(red = (255 * r).roundToInt(), green = 0, blue = 255)
                    5 -> Color(
                        red = 255,
                        green = 0,
                        blue = (255 * (1 - r)).roundToInt()
                    )

                    else -> {
                        throw NoWhenBranchMatchedException()
                        return null
                    }
                }
                Unit
            }
            4 -> {
                slideBarSize.value = (p1 as Number).toFloat()
                Unit
            }
            5 -> {
                // Stores half the measured width, so a width of 300 gives 150f.
                slideBarSize.value = ((p1 as IntSize).width / 2f)
                Unit
            }
            6 -> {
                // Stores the complement, so a progress of 0.3 becomes 0.7.
                slideBarSize.value = 1f - (p1 as Number).toFloat()
                Unit
            }
            7 -> {
                slideBarSize.value = 1f - (p1 as Number).toFloat()
                Unit
            }
            else -> {
                slideBarSize.value = (p1 as Number).toFloat()
                Unit
            }
        }
    }

}
