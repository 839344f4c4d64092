/*
 * Composes one of three groups of keyboard preference rows read from prefs.keyboard, chosen by
 * classId. Each group puts an AnimatedVisibility block between its rows, shown or hidden by the
 * Boolean in state, and inside it renders KeyboardLayoutScreenLambda37 with a different index.
 * Because state.value is read while composing, a change to it makes Compose recompose this call
 * and animate the block in or out.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.renrolin.keyboard.data.prefs.AppPrefs;
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.landscapeinput.LandscapeInputUiMode;
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode;
import com.renrolin.keyboard.ime.text.key.KeyHintMode;
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda29`(
    @JvmField val prefs: AppPrefs,
    state: State<Boolean>,
    @JvmField val classId: Int
) {
    /**
     * Held as a read-only State; this class only reads it and never writes it.
     */
    @JvmField
    val state: State<Boolean> = state

    @Composable
    operator fun invoke() {
        when (classId) {
            0 -> {
                KeyboardLayoutSwitchItem(prefs.keyboard.numberRow,
                    stringResource(R.string.number_row),
                    stringResource(R.string.keyboard_number_row_description),
                    R.drawable.ic_number_row)
                // Group 0 shows its block only while state is false, the reverse of groups 1 and
                // 2; the block grows and fades in on entry, and shrinks and fades out on exit.
                AnimatedVisibility(!state.value, enter = expandVertically().plus(fadeIn()),
                    exit = shrinkVertically().plus(fadeOut())) {
                    KeyboardLayoutScreenLambda37(prefs, 2).Content() }
                val keyboard = prefs.keyboard
                // Pairs the hinted-symbols on/off preference with its mode preference; the choices
                // come from the KeyHintMode enum entries.
                KeyboardLayoutListSwitchItem(keyboard.hintedSymbolsEnabled,
                    keyboard.hintedSymbolsMode, stringResource(R.string.hinted_symbols),
                    R.drawable.ic_symbols,
                    enumDisplayEntriesOf(KeyHintMode::class))
            }
            1 -> {
                val keyboard = prefs.keyboard
                KeyboardLayoutListSwitchItem(keyboard.oneHandedModeEnabled,
                    keyboard.multilingualOneHandedMode,
                    stringResource(R.string.one_handed_mode),
                    R.drawable.ic_accessibility_one_handed,
                    enumDisplayEntriesOf(MultilingualOneHandedMode::class))
                // Group 1's block appears while state is true and passes index 1.
                AnimatedVisibility(state.value, enter = expandVertically().plus(fadeIn()),
                    exit = shrinkVertically().plus(fadeOut())) {
                    KeyboardLayoutScreenLambda37(prefs, 1).Content() }
                // Landscape input mode is a list row with no switch, and its options come from
                // LandscapeInputUiMode.
                KeyboardLayoutListItem(prefs.keyboard.landscapeInputUiMode,
                    stringResource(R.string.pref__keyboard__landscape_input_ui_mode__label),
                    R.drawable.ic_full_screen,
                    enumDisplayEntriesOf(LandscapeInputUiMode::class))
            }
            else -> {
                val keyboard = prefs.keyboard
                KeyboardLayoutSwitchItem(keyboard.popupEnabled,
                    stringResource(R.string.popup_visibility),
                    stringResource(R.string.pref__keyboard__popup_enabled__summary),
                    R.drawable.ic_keyboard_noti)
                AnimatedVisibility(state.value, enter = expandVertically().plus(fadeIn()),
                    exit = shrinkVertically().plus(fadeOut())) {
                    KeyboardLayoutScreenLambda37(prefs, 0).Content() }
                // In the argument order that Lambda6 forwards, long-press delay ranges from 100 to
                // 700 in steps of 10, with a secondary minimum of 0 and no secondary preference or
                // labels.
                KeyboardLayoutPreferenceItem(keyboard.longPressDelay, null,
                    stringResource(R.string.long_key_press_delay), R.drawable.ic_hand_click,
                    { `PremiumScreenKt$$ExternalSyntheticLambda9`(14)(it) }, 100, 700, 0, 10, null, null)
                KeyboardLayoutSwitchItem(keyboard.spaceBarSwitchesToCharacters,
                    stringResource(R.string.pref__keyboard__space_bar_switches_to_characters__label),
                    stringResource(R.string.pref__keyboard__space_bar_switches_to_characters__summary), R.drawable.ic_swap)
            }
        }
    }
}
