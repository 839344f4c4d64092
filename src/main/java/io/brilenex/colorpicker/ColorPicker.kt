package io.brilenex.colorpicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import io.brilenex.colorpicker.pickers.ClassicColorPicker

/** The kinds of picker [ColorPicker] draws. */
sealed class ColorPickerType {
    /** A saturation/brightness box over a hue bar, with an alpha bar when [showAlphaBar]. */
    class Classic(val showAlphaBar: Boolean = true) : ColorPickerType()
}

/** A colour picker of the given [type]; [onPickedColor] gets each colour the user picks. */
@Composable
fun ColorPicker(modifier: Modifier = Modifier, type: ColorPickerType = ColorPickerType.Classic(), onPickedColor: (Color) -> Unit) {
    when (type) {
        is ColorPickerType.Classic -> ClassicColorPicker(modifier, type.showAlphaBar, onPickedColor)
    }
}
