package com.renrolin.keyboard.ui.viewmodel

import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The input method's view model: the colours of the applied keyboard theme that the keyboard is
 * drawn in. Applying a theme sets them.
 */
class multilingualImeViewModel : ViewModel() {
    private val _keyboardBackgroundColor = MutableStateFlow(Color(0xFFE3E5E8))
    val keyboardBackgroundColor: StateFlow<Color> get() = _keyboardBackgroundColor
    private val _keyBackgroundColor = MutableStateFlow(Color(0xFFFFFFFF))
    val keyBackgroundColor: StateFlow<Color> get() = _keyBackgroundColor
    private val _keyTextColor = MutableStateFlow(Color(0xFF1F1F1F))
    val keyTextColor: StateFlow<Color> get() = _keyTextColor

    fun setKeyboardBackgroundColor(color: Color) {
        _keyboardBackgroundColor.value = color
    }

    fun setKeyBackgroundColor(color: Color) {
        _keyBackgroundColor.value = color
    }

    fun setKeyTextColor(color: Color) {
        _keyTextColor.value = color
    }
}
