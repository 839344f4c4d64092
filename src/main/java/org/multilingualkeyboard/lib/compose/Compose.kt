package org.multilingualkeyboard.lib.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.flow.StateFlow

/** The flow's current value as Compose state; the flow never holds null. */
@Composable
fun <T : Any> StateFlow<T>.observeAsNonNullState(): State<T> = collectAsState()

/** [other] scaled by this factor; an unspecified size stays unspecified. */
fun Float.safeTimes(other: TextUnit): TextUnit =
    if (other == TextUnit.Unspecified) other else other * this
