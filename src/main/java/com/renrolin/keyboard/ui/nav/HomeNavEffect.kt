package com.renrolin.keyboard.ui.nav

import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel

// Effect bodies of the home navigation: 0 preloads keyboard lists, otherwise the loading flag is cleared.
class HomeNavEffect(private val model: ThemesLoadingViewModel, private val classId: Int) {
    suspend fun execute() {
        // Every classId other than 0 only clears the loading flag and never preloads.
        when (classId) {
            0 -> {
                model.preloadKeyboardLists()
            }
            else -> {
                model._isLoading.value = false
            }
        }
    }
}
