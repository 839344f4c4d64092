/*
 * A suspend callback that copies the selected header and index into the item header and index
 * states, ignoring its CoroutineScope argument and doing no suspending work.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SyncThemeSelectionState(
    private val selectedIndexHeader: MutableState<String>,
    private val selectedItemHeader: MutableState<String>,
    private val selectedIndex: MutableState<Int>,
    private val selectedItemIndex: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Both writes go to Compose MutableState, so any composable reading the item states
        // recomposes with the copied values.
        selectedItemHeader.value = selectedIndexHeader.value
        selectedItemIndex.value = selectedIndex.value
    }
}
