/*
 * Builds the body of the add-or-edit word dialog. It has a header whose title depends on isAdd,
 * with a round close button, then four labelled fields for word, frequency, shortcut and locale,
 * then a row with a delete button in edit mode and a save button. It keeps no state of its own:
 * the caller owns every MutableState and ValidationResult and passes them in, and all four fields
 * share one showErrors flag. Clicking save runs a SaveWordAction, which either sets showErrors or
 * passes a new UserDictionaryEntry to onSave. Callers construct the class and invoke it, as in
 * EditWordDialogContent(...)().
 */
package com.renrolin.keyboard.ui.screens.main.home.dictionary

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.PreferenceDialogComponents
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.stringRes
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import ir.kaaveh.sdpcompose.sdp

/** Content of the dialog that adds a word to the user dictionary or edits one. */
class EditWordDialogContent(
    private val isAdd: Boolean,
    private val textColor: Color,
    private val isDark: Boolean,
    private val onClose: () -> Unit,
    private val wordState: MutableState<String>,
    private val wordValidation: ValidationResult,
    private val showErrors: MutableState<Boolean>,
    private val frequencyState: MutableState<String>,
    private val frequencyValidation: ValidationResult,
    private val shortcutState: MutableState<String>,
    private val shortcutValidation: ValidationResult,
    private val localeState: MutableState<String>,
    private val localeValidation: ValidationResult,
    private val onDelete: () -> Unit,
    private val shadowColor: Color,
    private val gradient: Brush,
    private val onSave: (UserDictionaryEntry) -> Unit,
    private val entry: UserDictionaryEntry
) {
    /**
     * Operator invoke lets the instance be called like a composable function. Every value it draws
     * comes from the constructor, so new validation results show only after the caller builds a
     * new instance on recomposition.
     */
    @Composable
    operator fun invoke() {
        // The outer column stacks the header, the fields and the buttons from top to bottom, with
        // padding in sdp units.
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(16.sdp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes the remaining width through weight 1 with fill, which pushes the
                // close button to the right edge. The string is add_word when adding and edit_word
                // otherwise.
                Text(
                    text = stringResource(if (isAdd) R.string.add_word else R.string.edit_word),
                    modifier = Modifier.Companion.weight(1f, true),
                    color = textColor,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.ExtraBold
                )
                // The close button is a 28 dp circle. clip comes before background and clickable,
                // so the rectangular fill and the click ripple are both cut to the circle. The
                // fill color depends on isDark.
                Box(
                    modifier = Modifier.Companion
                        .size(28.dp)
                        .clip(shape = CircleShape)
                        .background(
                            color = Color(if (isDark) 0xFF252D3D else 0xFFF1F3F7),
                            shape = RectangleShape
                        )
                        .clickable {
                            // Only calls onClose; this class does not hide itself.
                            onClose()
                        },
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The icon tint switches between two fixed colors by isDark, in step with the
                    // theme-dependent circle fill behind it.
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        modifier = Modifier.Companion.size(18.dp),
                        tint = Color(
                            if (isDark) {
                                0xFF9FB1D8
                            } else {
                                0xFF626C7A
                            }
                        )
                    )
                }
            }
            Spacer(
                modifier = Modifier.Companion
                    .height(12.sdp)
            )
            // The field column separates its four entries with 12 sdp gaps.
            Column(
                modifier = Modifier.Companion
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.sdp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each field builds a UserDictionaryScreenLambda3 and invokes it at once. It
                // passes the field's own state and validation, the shared showErrors flag, and an
                // index that differs per field: 0 for word, 1 for frequency, 2 for shortcut and 3
                // for locale.
                PreferenceDialogComponents(
                    stringResource(R.string.word),
                    content = {
                        UserDictionaryScreenLambda3(
                            wordState,
                            wordValidation,
                            showErrors,
                            0
                        )()
                    })
                // The frequency label is formatted with f_min = 1 and f_max = 255, passed as named
                // arguments to the label string.
                PreferenceDialogComponents(
                    stringRes(
                        R.string.settings__udm__dialog__freq_label,
                        "f_min" to 1,
                        "f_max" to 255
                    ),
                    content = {
                        UserDictionaryScreenLambda3(
                            frequencyState,
                            frequencyValidation,
                            showErrors,
                            1
                        )()
                    })
                // Shortcut field; SaveWordAction turns a blank shortcut into null.
                PreferenceDialogComponents(
                    stringResource(R.string.settings__udm__dialog__shortcut_label),
                    content = {
                        UserDictionaryScreenLambda3(
                            shortcutState,
                            shortcutValidation,
                            showErrors,
                            2
                        )()
                    })
                // Locale field; a blank value becomes null on save, and any other value is
                // normalized by SaveWordAction.
                PreferenceDialogComponents(
                    stringResource(R.string.settings__udm__dialog__locale_label),
                    content = {
                        UserDictionaryScreenLambda3(
                            localeState,
                            localeValidation,
                            showErrors,
                            3
                        )()
                    })
            }
            Spacer(
                modifier = Modifier.Companion
                    .height(16.sdp)
            )
            Row(
                modifier = Modifier.Companion
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.sdp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Delete is offered only in edit mode. In add mode the save button takes the whole
                // row width.
                if (!isAdd) {
                    // Weight 1 against the save button's 1.5 gives delete 1 / 2.5 = 40% of the row
                    // when both show. Clicking it calls onDelete.
                    Surface(
                        modifier = Modifier.Companion
                            .weight(1f, true)
                            .height(48.dp)
                            .clickable {
                                onDelete()
                            },
                        shape = RoundedCornerShape(14.dp),
                        color = MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.2f),
                        border = BorderStroke(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.2f))
                    ) {
                    }
                }
                // Validates the fields before the entry is saved
                val onSaveClick = remember(
                    wordValidation,
                    frequencyValidation,
                    shortcutValidation,
                    localeValidation,
                    showErrors,
                    onSave,
                    entry,
                    wordState,
                    frequencyState,
                    shortcutState,
                    localeState
                ) {
                    // The keys cover every constructor argument, so a new SaveWordAction is made
                    // whenever a validation result or callback changes. The validations are
                    // captured by value, so without these keys the click would check outdated
                    // results. The MutableStates are read only at click time, so their current
                    // text is always used.
                    SaveWordAction(
                        wordValidation,
                        frequencyValidation,
                        shortcutValidation,
                        localeValidation,
                        onSave,
                        entry,
                        showErrors,
                        wordState,
                        frequencyState,
                        shortcutState,
                        localeState
                    )
                }
                // The save button applies shadow before background, so the 8 dp shadow is drawn
                // under the gradient fill, and both use the same 14 dp rounded corners. Weight 1.5
                // gives it 60% of the row when delete shows, or the full row in add mode.
                Box(
                    modifier = Modifier.Companion
                        .weight(1.5f, true)
                        .height(48.dp)
                        .shadow(
                            elevation = 8.dp,
                            shape = RoundedCornerShape(
                                14.dp
                            ),
                            spotColor = shadowColor.copy(
                                alpha = 0.3f
                            )
                        )
                        .background(
                            brush = gradient, shape = RoundedCornerShape(
                                14.dp
                            )
                        )
                        .clickable(onClick = onSaveClick),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The label is action_add when adding and action_apply when editing, which
                    // mirrors the title choice.
                    Text(
                        text = stringResource(if (isAdd) R.string.action_add else R.string.action_apply),
                        color = Color.Companion.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Companion.Bold
                    )
                }
            }
        }
    }
}
