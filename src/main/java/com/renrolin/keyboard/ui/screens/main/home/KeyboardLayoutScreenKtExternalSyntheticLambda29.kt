package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.animation.Scale
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.Expect_jvmKt

import com.google.android.gms.signin.zaa;
import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.renrolin.keyboard.data.prefs.AppPrefs;
import com.renrolin.keyboard.data.prefs.EnumDisplayEntriesKt;
import com.renrolin.keyboard.ime.landscapeinput.LandscapeInputUiMode;
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode;
import com.renrolin.keyboard.ime.text.key.KeyHintMode;
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda29`(
    @JvmField val prefs: AppPrefs,
    state: MutableState<Boolean>,
    @JvmField val classId: Int
) : (GapComposer, Int) -> Unit {
    /**
     * Kept as a read-only State and read on each invocation, so every pass sees the current value.
     */
    @JvmField
    val state: State<Boolean> = state

    public override fun invoke(
        composer: GapComposer,
        flags: Int
    ) {
        when (classId) {
            0 -> {
                // Bit 0 of flags forces the body to run. Otherwise a masked value of 2 lets it
                // skip: flags 2 or 6 both give 2 after the 0xb mask.
                if (composer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    KeyboardLayoutScreenKt.KeyboardLayoutSwitchItem(prefs.keyboard.numberRow,
                        zaa.stringResource(R.string.number_row, composer),
                        zaa.stringResource(R.string.keyboard_number_row_description, composer),
                        R.drawable.ic_number_row, composer, 8)
                    // This branch is the only one whose block shows while state is false, so its
                    // visibility is the inverse of branches 1 and 2.
                    Scale.AnimatedVisibility(!state.value, null,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()), null,
                        Expect_jvmKt.rememberComposableLambda(-1405464923,
                            `KeyboardLayoutScreenKt$$ExternalSyntheticLambda37`(prefs, 2), composer), composer,
                        200064)
                    // Read once and reused for both keyboard preferences in the list item below.
                    val keyboard = prefs.keyboard
                    KeyboardLayoutScreenKt.KeyboardLayoutListSwitchItem(keyboard.hintedSymbolsEnabled,
                        keyboard.hintedSymbolsMode, zaa.stringResource(R.string.hinted_symbols, composer),
                        R.drawable.ic_symbols,
                        EnumDisplayEntriesKt.enumDisplayEntriesOf(KeyHintMode::class, null, composer, 2),
                        composer, 32840)
                }
                else {
                    // Skipping must still close the group so the composer's position lines up with
                    // the caller's.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    val keyboard = prefs.keyboard
                    KeyboardLayoutScreenKt.KeyboardLayoutListSwitchItem(keyboard.oneHandedModeEnabled,
                        keyboard.multilingualOneHandedMode,
                        zaa.stringResource(R.string.one_handed_mode, composer),
                        R.drawable.ic_accessibility_one_handed,
                        EnumDisplayEntriesKt.enumDisplayEntriesOf(MultilingualOneHandedMode::class, null, composer, 2),
                        composer, 32840)
                    // Shown only while state is true, between the one-handed item and the
                    // landscape item.
                    Scale.AnimatedVisibility(state.value, null,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()), null,
                        Expect_jvmKt.rememberComposableLambda(265442868,
                            `KeyboardLayoutScreenKt$$ExternalSyntheticLambda37`(prefs, 1), composer), composer,
                        200064)
                    // Takes no switch preference, unlike the list-switch items, so it is a list
                    // choice only.
                    KeyboardLayoutScreenKt.KeyboardLayoutListItem(prefs.keyboard.landscapeInputUiMode,
                        zaa.stringResource(R.string.pref__keyboard__landscape_input_ui_mode__label, composer),
                        R.drawable.ic_full_screen,
                        EnumDisplayEntriesKt.enumDisplayEntriesOf(LandscapeInputUiMode::class, null, composer, 2),
                        composer, 4104)
                }
                else {
                    // Keeps the group balanced when the body is not run.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if (composer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    val keyboard = prefs.keyboard
                    KeyboardLayoutScreenKt.KeyboardLayoutSwitchItem(keyboard.popupEnabled,
                        zaa.stringResource(R.string.popup_visibility, composer),
                        zaa.stringResource(R.string.pref__keyboard__popup_enabled__summary, composer),
                        R.drawable.ic_keyboard_noti, composer, 8)
                    // Shown only while state is true, directly under the popup switch it belongs
                    // to.
                    Scale.AnimatedVisibility(state.value, null,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()), null,
                        Expect_jvmKt.rememberComposableLambda(-1437966755,
                            `KeyboardLayoutScreenKt$$ExternalSyntheticLambda37`(prefs, 0), composer), composer,
                        200064)
                    // Uses the order KeyboardLayoutPreferenceItem takes in Lambda6: min 100, max
                    // 700, secondary min 0, step 10, giving (700 - 100) / 10 = 60 steps. There is
                    // no secondary preference and no labels.
                    KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(keyboard.longPressDelay, null,
                        zaa.stringResource(R.string.long_key_press_delay, composer), R.drawable.ic_hand_click,
                        `PremiumScreenKt$$ExternalSyntheticLambda9`(14), 100, 700, 0, 10, null, null,
                        composer, 807075896, 3456)
                    KeyboardLayoutScreenKt.KeyboardLayoutSwitchItem(keyboard.spaceBarSwitchesToCharacters,
                        zaa.stringResource(R.string.pref__keyboard__space_bar_switches_to_characters__label,
                            composer),
                        zaa.stringResource(R.string.pref__keyboard__space_bar_switches_to_characters__summary,
                            composer), R.drawable.ic_swap, composer, 8)
                }
                else {
                    // Keeps the group balanced when the body is not run.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
