/*
 * Wraps Material 3's OutlinedTextField as a full-width, single-line field whose error colour and
 * message both depend on a ValidationResult.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult

/**
 * A one-line outlined text field; while [isError] is set and [validation] is invalid, the
 * validation's message shows below it.
 */
@Composable
fun MultilingualOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    isError: Boolean = false,
    validation: ValidationResult? = null,
) {
    // An error shows only when the caller sets isError and the result is Invalid, so a Valid or
    // null result never marks the field.
    val showError = isError && validation is ValidationResult.Invalid
    // The cast inside supportingText holds because that lambda is built only when showError is
    // true.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = true,
        isError = showError,
        supportingText = if (showError) {
            { Text(stringResource((validation as ValidationResult.Invalid).errorMessageId)) }
        } else null,
    )
}
