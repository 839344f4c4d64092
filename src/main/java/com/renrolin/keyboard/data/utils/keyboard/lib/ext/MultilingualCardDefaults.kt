/*
 * Card content padding: 8 dp top and bottom, 16 dp at the end, none at the start.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object MultilingualCardDefaults {
    val ContentPadding = PaddingValues(0.0F.dp, 8.0F.dp, 16.0F.dp, 8.0F.dp)
}
