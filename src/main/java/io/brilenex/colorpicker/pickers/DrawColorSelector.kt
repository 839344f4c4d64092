package io.brilenex.colorpicker.pickers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/** The picker's selector: a disc of the picked [color] in a white ring, centred on [location]. */
fun DrawScope.drawColorSelector(color: Color, location: Offset) {
    val radius = 9.dp.toPx()
    drawCircle(color, radius, location)
    drawCircle(Color.White, radius, location, style = Stroke(width = 2.dp.toPx()))
}
