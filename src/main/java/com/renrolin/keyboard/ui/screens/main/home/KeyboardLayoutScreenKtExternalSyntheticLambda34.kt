/*
 * Composes one settings block from prefs, chosen by classId. Cases 0 and 1 build preference rows
 * that pair two values, portrait and landscape or vertical and horizontal, each with its own
 * range, step and formatter selector. Higher cases each delegate to a single named card or box.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.renrolin.keyboard.data.prefs.AppPrefs;
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.*
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda34`(
    @JvmField val prefs: AppPrefs,
    @JvmField val classId: Int
) {

    // The middle argument is accepted but not kept.
    constructor(prefs: AppPrefs, changed: Int, classId: Int) : this(prefs, classId)

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                val keyboard = prefs.keyboard
                // Keyboard height takes a primary range of 90 to 200 in steps of 5 and a secondary
                // minimum of 80, with portrait then landscape labels, in the order Lambda6
                // forwards.
                KeyboardLayoutPreferenceItem(keyboard.heightFactorPortrait,
                    keyboard.heightFactorLandscape, stringResource(R.string.keyboard_height),
                    R.drawable.ic_keyboard_height, { `PremiumScreenKt$$ExternalSyntheticLambda9`(16)(it) }, 90,
                    200, 80, 5, stringResource(R.string.portrait),
                    stringResource(R.string.landscape))
                // Key spacing runs from 0 to 10 in steps of 1, with the vertical value first.
                KeyboardLayoutPreferenceItem(keyboard.keySpacingVertical,
                    keyboard.keySpacingHorizontal, stringResource(R.string.key_spacing),
                    R.drawable.ic_key_spacing, { `PremiumScreenKt$$ExternalSyntheticLambda9`(17)(it) }, 0, 10, 0,
                    1, stringResource(R.string.vertical),
                    stringResource(R.string.horizontal))
                // Bottom offset runs from 0 to 60 in steps of 1, with a secondary minimum of 0.
                KeyboardLayoutPreferenceItem(keyboard.bottomOffsetPortrait,
                    keyboard.bottomOffsetLandscape, stringResource(R.string.bottom_offset),
                    R.drawable.ic_bottom_offset, { `PremiumScreenKt$$ExternalSyntheticLambda9`(18)(it) }, 0, 60,
                    0, 1, stringResource(R.string.portrait),
                    stringResource(R.string.landscape))
            }
            1 -> {
                val keyboard = prefs.keyboard
                // Font size multiplier runs from 80 to 125 in steps of 5; each row passes a
                // different selector, 15 to 18, to PremiumScreenKt$$ExternalSyntheticLambda9 for
                // its formatter.
                KeyboardLayoutPreferenceItem(keyboard.fontSizeMultiplierPortrait,
                    keyboard.fontSizeMultiplierLandscape,
                    stringResource(R.string.font_size_multiplier), R.drawable.ic_font_size,
                    { `PremiumScreenKt$$ExternalSyntheticLambda9`(15)(it) }, 80, 125, 0, 5,
                    stringResource(R.string.portrait),
                    stringResource(R.string.landscape))
            }
            // Cases 2 to 12 each hand prefs to one card; 13 and any other unlisted value, negative
            // ones included, go to LayoutSpecificBox.
            2 -> ClipboardSuggestionsCard(prefs)
            3 -> ClipboardSetupCard(prefs)
            4 -> CorrectionBoxContent(prefs)
            5 -> EmojiBehaviorBox(prefs)
            6 -> SpaceBarGesturesBox(prefs)
            7 -> GeneralGesturesBox(prefs)
            8 -> OtherGesturesBox(prefs)
            9 -> AudioFeedbackCard(prefs)
            10 -> SuggestionBox(prefs)
            11 -> SpellingBox(prefs)
            12 -> EnableSmartBarCard(prefs)
            else -> LayoutSpecificBox(prefs)
        }
    }
}
