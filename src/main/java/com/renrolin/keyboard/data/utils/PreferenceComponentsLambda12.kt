/*
 * Draws the centered text of one of two dialog buttons, bold at 14sp in the given color.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings

/**
 * The caller's classId decides which of the two labels this instance shows.
 */
class PreferenceComponentsLambda12(private val strings: DialogPrefStrings, private val color: Color, private val classId: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // classId picks which button label is drawn
        when (classId) {
            // Only 0 gives the Cancel label; every other value, including negatives, falls through
            // to Default.
            0 -> {
                Box(contentAlignment = Alignment.Center) {
                    Text("Cancel", color = this@PreferenceComponentsLambda12.color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            else -> {
                // The Box centers the label inside whatever space the enclosing button gives it.
                Box(contentAlignment = Alignment.Center) {
                    Text("Default", color = this@PreferenceComponentsLambda12.color, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }
    }
}
