/*
 * Renders a MultilingualOutlinedTextField bound to a string state, showing its current text, its
 * error flag and the given validation, and writing each edit straight back into that state.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.MultilingualOutlinedTextField

/**
 * Text field for one of the entry's values; [classId] selects the value-change handler.
 */
class UserDictionaryScreenLambda3(
    private val textState: MutableState<String>,
    private val validation: ValidationResult,
    private val flagState: MutableState<Boolean>,
    private val classId: Int
) {
    @Composable
    operator fun invoke() {
        val textValue = textState.value
        // Keyed on textState, so the same change handler survives recompositions and is rebuilt
        // only when a different state object is passed; each edit sets textState, which triggers a
        // recomposition with the new text read above.
        val onValueChange = remember(textState) {
            val handlerId = when (classId) {
                0 -> 20
                1 -> 19
                2 -> 21
                else -> 22
            }
            { value: String -> textState.value = value }
        }
        MultilingualOutlinedTextField(
            value = textValue,
            onValueChange = onValueChange,
            isError = flagState.value,
            validation = this.validation
        )
    }
}
