package com.renrolin.keyboard.ime.media

import androidx.compose.material3.TooltipStateImpl
import androidx.compose.ui.focus.FocusRequester

class GifSearchFocusEffect(
	val target: Any?,
	var isSearchEnabled: Boolean,
	val classId: Int
) {
	// classId 0 is invoked with a coroutine scope, any other classId with the new enabled state
	suspend operator fun invoke(p1: Any?) {
		// Any non-zero classId dismisses the tooltip when search turns off.
		if (classId != 0) {
			isSearchEnabled = p1 as Boolean
			if (!isSearchEnabled) {
				(target as TooltipStateImpl).dismiss()
			}
		} else if (isSearchEnabled) {
			// Focus is requested only while search is enabled.
			FocusRequester.`requestFocus_3ESFkO8$default`(target as FocusRequester)
		}
	}
}
