package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

import com.google.android.gms.signin.zaa;
import com.king.typing.fonts.photo.grammar.keyboard.R;
import com.renrolin.keyboard.data.prefs.AppPrefs;
import com.renrolin.keyboard.ui.screens.main.`PremiumScreenKt$$ExternalSyntheticLambda9`
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutScreenKt

// classId selects which of the merged lambda bodies runs.
class `KeyboardLayoutScreenKt$$ExternalSyntheticLambda34`(
    @JvmField val prefs: AppPrefs,
    @JvmField val classId: Int
) : (GapComposer, Int) -> Unit {

    // The middle argument is accepted but not kept.
    constructor(prefs: AppPrefs, changed: Int, classId: Int) : this(prefs, classId)

    /**
     * Branches 0 and 1 check shouldExecute themselves. Branches from 2 on hand the composer
     * straight to the card.
     */
    public override fun invoke(
        composer: GapComposer,
        flags: Int
    ) {
        when (classId) {
            0 -> {
                if (composer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    val keyboard = prefs.keyboard
                    // Portrait range is 90 to 200 in steps of 5 ((200 - 90) / 5 = 22 steps). The
                    // landscape side has a lower bound of 80.
                    KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(keyboard.heightFactorPortrait,
                        keyboard.heightFactorLandscape, zaa.stringResource(R.string.keyboard_height, composer),
                        R.drawable.ic_keyboard_height, `PremiumScreenKt$$ExternalSyntheticLambda9`(16), 90,
                        200, 80, 5, zaa.stringResource(R.string.portrait, composer),
                        zaa.stringResource(R.string.landscape, composer), composer, 819658824, 256)
                    // Both spacings share the range 0 to 10 with step 1, giving 11 values.
                    // Vertical is the primary value and horizontal the secondary one.
                    KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(keyboard.keySpacingVertical,
                        keyboard.keySpacingHorizontal, zaa.stringResource(R.string.key_spacing, composer),
                        R.drawable.ic_key_spacing, `PremiumScreenKt$$ExternalSyntheticLambda9`(17), 0, 10, 0,
                        1, zaa.stringResource(R.string.vertical, composer),
                        zaa.stringResource(R.string.horizontal, composer), composer, 807075912, 384)
                    // The offset runs from 0 to 60 in steps of 1 for both portrait and landscape.
                    KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(keyboard.bottomOffsetPortrait,
                        keyboard.bottomOffsetLandscape, zaa.stringResource(R.string.bottom_offset, composer),
                        R.drawable.ic_bottom_offset, `PremiumScreenKt$$ExternalSyntheticLambda9`(18), 0, 60,
                        0, 1, zaa.stringResource(R.string.portrait, composer),
                        zaa.stringResource(R.string.landscape, composer), composer, 807075912, 384)
                }
                else {
                    // Keeps the group balanced when the body is not run.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                if (composer.shouldExecute(flags and 1, (flags and 0xb) != 2)) {
                    val keyboard = prefs.keyboard
                    // 80 to 125 in steps of 5 gives 10 values. Portrait and landscape share the
                    // labels used for height and offset.
                    KeyboardLayoutScreenKt.KeyboardLayoutPreferenceItem(keyboard.fontSizeMultiplierPortrait,
                        keyboard.fontSizeMultiplierLandscape,
                        zaa.stringResource(R.string.font_size_multiplier, composer), R.drawable.ic_font_size,
                        `PremiumScreenKt$$ExternalSyntheticLambda9`(15), 80, 125, 0, 5,
                        zaa.stringResource(R.string.portrait, composer),
                        zaa.stringResource(R.string.landscape, composer), composer, 807075912, 384)
                }
                else {
                    // Keeps the group balanced when the body is not run.
                    composer.skipToGroupEnd()
                }
            }
            // 9 is odd, so bit 0 is set in these fixed flags, as in the `changed or 1` calls
            // elsewhere.
            2 -> ClipboardHistoryScreenKt.ClipboardSuggestionsCard(prefs, composer, Updater.updateChangedFlags(9))
            3 -> ClipboardHistoryScreenKt.ClipboardSetupCard(prefs, composer, Updater.updateChangedFlags(9))
            4 -> CorrectionsScreenKt.CorrectionBoxContent(prefs, composer, Updater.updateChangedFlags(9))
            5 -> EmojiScreenKt.EmojiBehaviorBox(prefs, composer, Updater.updateChangedFlags(9))
            6 -> GesturesAndGlideScreenKt.SpaceBarGesturesBox(prefs, composer, Updater.updateChangedFlags(9))
            7 -> GesturesAndGlideScreenKt.GeneralGesturesBox(prefs, composer, Updater.updateChangedFlags(9))
            8 -> GesturesAndGlideScreenKt.OtherGesturesBox(prefs, composer, Updater.updateChangedFlags(9))
            9 -> SoundAndVibrationScreenKt.AudioFeedbackCard(prefs, composer, Updater.updateChangedFlags(9))
            10 -> SuggestionsScreenKt.SuggestionBox(prefs, composer, Updater.updateChangedFlags(9))
            11 -> SuggestionsScreenKt.SpellingBox(prefs, composer, Updater.updateChangedFlags(9))
            12 -> TopBarLayoutScreenKt.EnableSmartBarCard(prefs, composer, Updater.updateChangedFlags(9))
            else -> TopBarLayoutScreenKt.LayoutSpecificBox(prefs, composer, Updater.updateChangedFlags(9))
        }
    }
}
