package org.multilingualkeyboard.lib.snygg.value

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** One value of a snygg style property. */
sealed interface SnyggValue

/** The property is not set; readers use their default. */
object SnyggImplicitInheritValue : SnyggValue

data class SnyggSolidColorValue(val color: Color) : SnyggValue

data class SnyggDpSizeValue(val dp: Dp) : SnyggValue

data class SnyggSpSizeValue(val sp: TextUnit) : SnyggValue

data class SnyggShapeValue(val shape: Shape) : SnyggValue
