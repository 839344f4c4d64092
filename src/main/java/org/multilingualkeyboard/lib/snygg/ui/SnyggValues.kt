/*
 * Turns snygg style values into Compose drawing values. Each extension checks for one value type
 * and otherwise returns a default, so an unset or mismatched property never throws.
 * snyggBackground combines two of them, the background colour and the shape, into one background
 * modifier.
 */
package org.multilingualkeyboard.lib.snygg.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.value.SnyggShapeValue
import org.multilingualkeyboard.lib.snygg.value.SnyggSolidColorValue
import org.multilingualkeyboard.lib.snygg.value.SnyggSpSizeValue
import org.multilingualkeyboard.lib.snygg.value.SnyggValue

/** The colour of a solid-colour value, else [default]. */
fun SnyggValue.solidColor(context: Context, default: Color = Color.Transparent): Color =
    (this as? SnyggSolidColorValue)?.color ?: default

/** The size of an sp value, else unspecified. */
fun SnyggValue.spSize(default: TextUnit = TextUnit.Unspecified): TextUnit =
    (this as? SnyggSpSizeValue)?.sp ?: default

/**
 * Any value that is not a shape, SnyggImplicitInheritValue included, gives square corners.
 */
fun SnyggValue.shape(): Shape = (this as? SnyggShapeValue)?.shape ?: RectangleShape

/** Paints the style's background in its shape. */
fun Modifier.snyggBackground(context: Context, style: SnyggPropertySet, fallbackColor: Color = Color.Transparent): Modifier =
    this.background(style.background.solidColor(context, fallbackColor), style.shape.shape())
