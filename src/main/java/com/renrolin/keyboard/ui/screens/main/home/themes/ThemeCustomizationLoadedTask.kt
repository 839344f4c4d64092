package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The theme customisation's first loaded state, which leaving compares with, and the end of its
 * loading (the body of the merged LaunchFutureContinuation's classId 23, which calls this;
 * ThemeCustomizationScreen launches it).
 */
class ThemeCustomizationLoadedTask(
    private val uiState: State<CustomThemeUiState>,
    private val initialUiState: MutableState<CustomThemeUiState?>,
    private val showLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first initialized state is captured once and never overwritten afterwards.
        if (uiState.value.isInitialized && initialUiState.value == null) {
            initialUiState.value = uiState.value
        }
        // Loading is hidden one second after the state becomes initialized.
        if (uiState.value.isInitialized && showLoading.value) {
            delay(1000L)
            showLoading.value = false
        }
    }
}
