/*
 * Draws a colour picker as a column: a box that takes the remaining height, a hue bar and, when
 * asked, an alpha bar. Five remembered states are shared by the box, the bars and an effect that
 * reruns whenever the hue, selector location, alpha or box size changes and is given all five
 * states. A second effect hands each new colour to the caller.
 */
package io.brilenex.colorpicker.pickers

import android.view.MotionEvent
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.ui.components.ColorSlideBar

/** The six hue segments of the hue bar, left to right. */
enum class ColorRange { RedToYellow, YellowToGreen, GreenToCyan, CyanToBlue, BlueToPurple, PurpleToRed }

/** A hue bar position (0..1) as its segment and the progress (0..1) within it. */
fun calculateRangeProgress(progress: Float): Pair<Float, ColorRange> {
    // Each of the six segments covers a sixth of the bar; for example 0.25 scales to 1.5, which is
    // segment 1 (YellowToGreen) at progress 0.5.
    val scaled = progress.coerceIn(0f, 1f) * 6f
    // At exactly 1 the scaled value is 6, one past the last segment, so the index stops at 5 and
    // the result is PurpleToRed at progress 1.
    val index = scaled.toInt().coerceAtMost(5)
    return (scaled - index) to ColorRange.entries[index]
}

/**
 * The classic picker: a box of the hue from white (left) to full (right) and to black (bottom), a
 * hue bar and an alpha bar; [onPickedColor] gets the colour under the box's selector.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ClassicColorPicker(modifier: Modifier, showAlphaBar: Boolean, onPickedColor: (Color) -> Unit) {
    // Each state is held as Any? and cast back to its concrete type where it is used, so those
    // casts must match the initial values given here.
    val pickerLocation = remember { mutableStateOf<Any?>(Offset.Zero) }
    val colorPickerSize = remember { mutableStateOf<Any?>(IntSize(1, 1)) }
    val rangeColor = remember { mutableStateOf<Any?>(Color.Red) }
    val alpha = remember { mutableStateOf<Any?>(1f) }
    val color = remember { mutableStateOf<Any?>(Color.White) }
    LaunchedEffect(rangeColor.value, pickerLocation.value, alpha.value, colorPickerSize.value) {
        (ClassicColorPickerLambda(pickerLocation as MutableState<Offset>, colorPickerSize as MutableState<IntSize>, rangeColor as MutableState<Color>, alpha as MutableState<Float>, color as MutableState<Color>, null) as suspend CoroutineScope.() -> Unit)(this)
    }
    // This also runs on first composition, so the caller receives white before any touch.
    LaunchedEffect(color.value) { onPickedColor(color.value as Color) }
    Column(modifier, verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Canvas(
            modifier = Modifier.fillMaxWidth().weight(1f)
                .onSizeChanged { ColorSlideBarLambda(colorPickerSize, 1)(it) }
                .pointerInteropFilter { ColorSlideBarTouchLambda(colorPickerSize, pickerLocation, 1)(it) as Boolean },
        ) {
            ColorSlideBarLambda(rangeColor, 2)(this)
            ColorSlideBarTouchLambda(color, pickerLocation, 2)(this)
        }
        // Seven stops give six equal gradient segments, in the same order as ColorRange.
        ColorSlideBar(listOf(Color.Red, Color.Yellow, Color.Green, Color.Cyan, Color.Blue, Color.Magenta, Color.Red)) {
            ColorSlideBarLambda(rangeColor, 3)(it)
        }
        if (showAlphaBar) {
            // The bar ends in the current hue, so it recomposes whenever the hue changes.
            ColorSlideBar(listOf(Color.Transparent, rangeColor.value as Color)) { ColorSlideBarLambda(alpha, 4)(it) }
        }
    }
}
