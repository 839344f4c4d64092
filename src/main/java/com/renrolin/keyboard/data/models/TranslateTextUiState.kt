/*
 * Immutable translation state whose defaults give empty input and translated texts, no loading,
 * and null loading and error messages.
 */
package com.renrolin.keyboard.data.models

data class TranslateTextUiState(
    val inputText: String = "",
    val translatedText: String = "",
    val isLoading: Boolean = false,
    val loadingMessage: String? = null,
    val errorMessage: String? = null
)
