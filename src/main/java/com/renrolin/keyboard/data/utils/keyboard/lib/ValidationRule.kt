package com.renrolin.keyboard.data.utils.keyboard.lib

/** A check of a text field's input: [validator] is called with [ValidationResult.Companion] and the text. */
class ValidationRule(val validator: (ValidationResult.Companion, String) -> ValidationResult)
