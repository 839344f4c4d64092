package com.renrolin.keyboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode

/**
 * The content of the keyboard surface ([KeyboardMainServiceComposableContent] classId 0): the
 * layout of the input view's mode ([state]), which one-handed mode ([oneHanded] on, [side],
 * [scaleFactor] % of the width) narrows to its side, the panel taking the free side.
 */
class KeyboardMainServiceSurfaceContent(
    val service: KeyboardMainService,
    val state: State<*>,
    val oneHanded: State<*>,
    val side: State<*>,
    val scaleFactor: State<*>,
) : @Composable () -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke() {
        val enabled = oneHanded.value as Boolean
        val keyboardWeight = if (enabled) (scaleFactor.value as Int) / 100f else 1f
        val panelWeight = 1f - (scaleFactor.value as Int) / 100f
        Row(modifier = Modifier.fillMaxWidth()) {
            if (enabled && side.value == MultilingualOneHandedMode.END) KeyboardMainServiceComposableLambda(Modifier, MultilingualOneHandedMode.START, panelWeight, 0)(this)
            KeyboardMainServiceComposableLambda(keyboardWeight, service, state as State<KeyboardState>)(this)
            if (enabled && side.value == MultilingualOneHandedMode.START) KeyboardMainServiceComposableLambda(Modifier, MultilingualOneHandedMode.END, panelWeight, 0)(this)
        }
    }
}
