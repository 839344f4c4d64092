/*
 * Ends a search: turns off the shared search flag, empties the GIF query, then clears focus
 * through the given FocusManager, in that order; both branches of the variant switch take the same
 * three steps.
 */
package com.renrolin.keyboard.ime.media

import androidx.compose.ui.focus.FocusManager
import com.renrolin.keyboard.data.utils.KeyboardStateManager

class CloseSearchAction(private val owner: FocusManager, private val variant: Int) : Function0<Unit> {
    override fun invoke() {
        when (variant) {
            0 -> {
                KeyboardStateManager.isSearchEnabled.value = false
                KeyboardStateManager.gifSearchQuery.value = ""
                owner.clearFocus()
            }
            else -> {
                KeyboardStateManager.isSearchEnabled.value = false
                KeyboardStateManager.gifSearchQuery.value = ""
                owner.clearFocus()
            }
        }
    }
}
