/*
 * Draws a column as tall as the whole input view, with two buttons spaced evenly from top to
 * bottom. Both buttons only write keyboard preferences; the composable holds no state of its own.
 */
package com.renrolin.keyboard.ime.onehanded

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing

/**
 * The free side of the input view in one-handed mode: [weight] is its share of the width, [panelSide]
 * the side it is on. It leaves one-handed mode, or moves the keyboard over to its side.
 */
@Composable
fun OneHandedPanel(modifier: Modifier = Modifier, panelSide: MultilingualOneHandedMode, weight: Float) {
    // Read through by, so each click writes to the current preference model.
    val prefs by multilingualPreferenceModel()
    // fillMaxWidth takes weight as a fraction of the offered width, so 0.2 gives a fifth.
    // imeUiHeight is the smartbar plus four key rows, so the panel lines up with the full input
    // view.
    Column(
        modifier = modifier.fillMaxWidth(weight).height(multilingualImeSizing.imeUiHeight),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only turns the mode off; the side preference keeps its value.
        IconButton(onClick = { prefs.keyboard.oneHandedModeEnabled.set(false) }) {
            Icon(Icons.Default.Close, contentDescription = stringResource(R.string.one_handed__close_action))
        }
        // Sets the mode to this panel's own side, so the keyboard moves to where the panel is; the
        // arrow points left for START and right for END.
        IconButton(onClick = { prefs.keyboard.multilingualOneHandedMode.set(panelSide) }) {
            Icon(
                if (panelSide == MultilingualOneHandedMode.START) Icons.Default.KeyboardArrowLeft else Icons.Default.KeyboardArrowRight,
                contentDescription = stringResource(R.string.one_handed__move_action),
            )
        }
    }
}
