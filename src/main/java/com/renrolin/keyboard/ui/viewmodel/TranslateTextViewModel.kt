/*
 * Holds the translate screen's state in a single TranslateTextUiState flow. Editing the input or
 * swapping languages clears any old translation. translate runs TranslationManager.translateText
 * in viewModelScope and writes back either the translated text or the failure's message.
 */
package com.renrolin.keyboard.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrolin.keyboard.core.managers.TranslationManager
import com.renrolin.keyboard.data.models.TranslateTextUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TranslateTextViewModel(
    private val translationManager: TranslationManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(TranslateTextUiState())
    val uiState: StateFlow<TranslateTextUiState> = _uiState.asStateFlow()

    fun swapLanguages() {
        Log.d("TranslateTextVM", "Language changed - clearing previous translation")
        // Only the translated text is cleared; the input text stays, so the same text can be
        // translated again in the other direction.
        _uiState.update { it.copy(translatedText = "") }
    }

    fun onInputChanged(text: String) {
        // If the same text comes in again, the method returns early so an existing translation is
        // kept, for example when "hello" is sent twice.
        if (_uiState.value.inputText == text) return
        _uiState.update {
            it.copy(inputText = text, translatedText = "", isLoading = false, errorMessage = null)
        }
    }

    /**
     * Translates text from source to target through the translation manager: loading while the
     * call runs, then the translation or the manager's message as the error.
     */
    fun translate(text: String, source: String, target: String) {
        _uiState.update { it.copy(isLoading = true, translatedText = "", errorMessage = null) }
        viewModelScope.launch {
            val result = translationManager.translateText(text, target, source)
            // The Result is turned into state: on success the error is null, and on failure the
            // text becomes "" and the error is the exception's message, which may itself be null.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    translatedText = result.getOrDefault(""),
                    errorMessage = result.exceptionOrNull()?.message
                )
            }
        }
    }
}
