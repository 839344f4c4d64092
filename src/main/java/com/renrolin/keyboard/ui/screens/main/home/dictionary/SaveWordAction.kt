/*
 * Handles clicks on the dialog's save button. It refuses to save while any of the four validations
 * is Invalid; otherwise it reads the current field text and passes one new UserDictionaryEntry to
 * onSave.
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.runtime.MutableState
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry

/** Saves the edited entry, or shows the validation errors if any field is invalid. */
class SaveWordAction(
    private val wordValidation: ValidationResult,
    private val frequencyValidation: ValidationResult,
    private val shortcutValidation: ValidationResult,
    private val localeValidation: ValidationResult,
    private val onSave: (UserDictionaryEntry) -> Unit,
    private val entry: UserDictionaryEntry,
    private val showErrors: MutableState<Boolean>,
    private val wordState: MutableState<String>,
    private val frequencyState: MutableState<String>,
    private val shortcutState: MutableState<String>,
    private val localeState: MutableState<String>
) : Function0<Unit> {
    override fun invoke() {
        // A single Invalid result blocks saving, and showErrors then turns on error display for
        // the fields.
        if (wordValidation is ValidationResult.Invalid || frequencyValidation is ValidationResult.Invalid || shortcutValidation is ValidationResult.Invalid || localeValidation is ValidationResult.Invalid) {
            showErrors.value = true
            return
        }
        val id = entry.id
        val word = wordState.value.trim()
        // toInt throws on text that is not an integer, so this line needs the check above to have
        // passed.
        val frequency = frequencyState.value.toInt()
        // Blank shortcut or locale text becomes null. A locale tag is parsed and rebuilt with '_'
        // as the separator.
        val shortcut = shortcutState.value.trim().ifBlank { null }
        val localeTag = localeState.value.trim().ifBlank { null }
        val locale = localeTag?.let { tag ->
            MultilingualLocale.fromTag(tag).buildLocaleString('_')
        }
        // Keeps the original entry's id. The arguments go in the order frequency, id, word,
        // locale, shortcut.
        onSave(
            UserDictionaryEntry(
                frequency,
                id,
                word,
                locale,
                shortcut,
            )
        )
    }
}
