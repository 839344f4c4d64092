/*
 * Checks the fields of the user dictionary's word dialog. Each rule wraps a private function that
 * casts the field value to String and returns Valid or Invalid with a string resource: the
 * frequency must be a whole number from 1 to 255, the language code may be blank or else must
 * parse as a locale tag, and the word must match WordRegex once trimmed. The shortcut rule accepts
 * anything.
 */
package com.renrolin.keyboard.ime.dictionary

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationRule

/**
 * The rules of the user dictionary's word dialog. Their bodies were SystemUiDispatchLambda's
 * classIds 27 (frequency), 28 (language code) and its else branch (word), which now call them.
 */
object UserDictionaryValidation {
    /** Letters, marks, digits, apostrophes and hyphens: one word, no spaces. */
    val WordRegex = """^[\p{L}\p{M}\p{N}'-]+$""".toRegex()

    val Word = ValidationRule(::word)
    val Freq = ValidationRule(::freq)
    /**
     * Any shortcut passes, blank included, so the field is optional.
     */
    val Shortcut = ValidationRule { _, _ -> ValidationResult.Valid() }
    val Locale = ValidationRule(::locale)

    // Word frequency: must be a number from 1 to 255
    private fun freq(o: ValidationResult.Companion, o1: Any): ValidationResult {
        // The value must be a String; anything else throws on this cast.
        val str = o1 as String
        val frequencyOrNull: Int?
        val result: ValidationResult
        // Trimming first lets " 42 " parse as 42, while " 300 " parses but fails the range check.
        frequencyOrNull = str.trim().toString().toIntOrNull()
        // Blank and non-numeric input share the empty-field message: "abc" gets the same error as
        // "".
        if (str.isBlank()) {
            result =
                ValidationResult.resultInvalid(R.string.user_dictionary_frequency_empty_error)
        } else if (frequencyOrNull == null) {
            result =
                ValidationResult.resultInvalid(R.string.user_dictionary_frequency_empty_error)
        } else if (frequencyOrNull >= 1 && frequencyOrNull <= 255) {
            result = ValidationResult.Valid()
        } else {
            result =
                ValidationResult.resultInvalid(R.string.user_dictionary_frequency_invalid_error)
        }
        return result
    }

    // Language code: optional, otherwise must parse as a locale tag
    private fun locale(o: ValidationResult.Companion, o1: Any): ValidationResult {
        val str2 = o1 as String
        val result: ValidationResult
        val trimmed = str2.trim().toString()
        // A blank code is valid, since the language is optional.
        if (str2.isBlank()) {
            result = ValidationResult.Valid()
        } else {
            var fromTag: Any?
            try {
                // A throw from fromTag counts the same as a null result, so both give the
                // invalid-code error.
                fromTag = MultilingualLocale.Companion.fromTag(trimmed)
            } catch (th: Throwable) {
                fromTag = null;
            }
            if (fromTag == null) {
                result =
                    ValidationResult.resultInvalid(R.string.user_dictionary_language_code_invalid_error)
            } else {
                result = ValidationResult.Valid()
            }
        }
        return result
    }

    // Word: required and must match the dictionary word pattern
    private fun word(o: ValidationResult.Companion, o1: Any): ValidationResult {
        val str3 = o1 as String
        val result: ValidationResult
        val trimmed = str3.trim().toString()
        if (str3.isBlank()) {
            result =
                ValidationResult.resultInvalid(R.string.please_enter_a_word)
        } else {
            val regex: Regex = UserDictionaryValidation.WordRegex
            // The trimmed text is matched, so outer spaces pass but inner ones fail: " don't "
            // passes, "ice cream" does not.
            if (!regex.matches(trimmed)) {
                // Unlike the other errors, this result carries the pattern under the key "regex".
                result =
                    ValidationResult.Invalid(
                        R.string.user_dictionary_invalid_word_error,
                        arrayOf<Pair<String, Any>>(Pair("regex", regex)).toList(),
                        2
                    )
            } else {
                result = ValidationResult.Valid()
            }
        }
        return result
    }
}
