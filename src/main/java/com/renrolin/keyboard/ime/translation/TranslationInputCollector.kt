/*
 * Acts as a flow collector: each Unit signal it receives starts a translation through the view
 * model. It uses the source and target codes as they stand at that moment. The input and loading
 * state are also read at each signal, not captured once.
 */
package com.renrolin.keyboard.ime.translation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlinx.coroutines.flow.FlowCollector

internal class TranslationInputCollector(
    private val viewModel: multilingualImeViewModel,
    private val translationInput: MutableState<TextFieldValue>,
    private val isLoading: State<Boolean>,
    private val sourceLangCode: MutableState<String?>,
    private val targetLangCode: MutableState<String?>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Whitespace-only input such as "  " counts as blank and is skipped. A signal that arrives
        // while isLoading is true starts no second request.
        if (translationInput.value.annotatedString.text.isNotBlank() && !isLoading.value) {
            viewModel.translate(sourceLangCode.value, targetLangCode.value)
        }
    }
}
