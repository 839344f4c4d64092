/*
 * Builds the inside of one keyboard settings card, picking the card's rows from an integer section
 * id and binding each row to one preference from the app's preference store. Each row gets a
 * preference object, localized text, an icon and, for choice rows, enum entries. Rows whose
 * enablement or visibility depends on another preference read it through observeAsState, so
 * changing that preference recomposes the dependent rows. The spelling card also uses a helper
 * that reads the system's chosen spell checker service and reports through a shared MutableState
 * whether it belongs to this app.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.ComponentName
import android.os.Build
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.ime.keyboard.IncognitoMode
import com.renrolin.keyboard.ime.media.emoji.EmojiSkinTone
import com.renrolin.keyboard.ime.nlp.SpellingLanguageMode
import com.renrolin.keyboard.ime.smartbar.CandidatesDisplayMode
import com.renrolin.keyboard.ime.smartbar.ExtendedActionsPlacement
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ime.text.key.KeyHintMode
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsSwitchRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiListItemRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesListItemRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesSliderRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundVibSliderRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundVibSwitchRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsListItemRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsSwitchRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutListItemRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutSwitchRow
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlin.collections.emptyList
import kotlin.collections.listOf

/* Column contents of the keyboard settings sections; [classId] selects the section. */
class KeyboardLayoutScreenLambda37(
    private val prefs: AppPrefs,
    private val classId: Int,
) {
    /**
     * Each instance draws one fixed section, because prefs and classId are set at construction and
     * never change; callers pick the section by choosing classId.
     */
    @Composable
    fun Content() {
        // Ids 0 to 10 each map to their own card; any other value, including negative ones or 11
        // and above, falls through to the else branch and shows the display mode, flip toggles and
        // extended actions card.
        when (classId) {
            // Merge hint popups
            0 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // One toggle row bound straight to the merge hint popups preference, with no
                // dependency on other settings.
                KeyboardLayoutSwitchItem(
                    data = prefs.keyboard.mergeHintPopupsEnabled,
                    title = stringResource(R.string.pref__keyboard__merge_hint_popups_enabled__label),
                    summary = stringResource(R.string.pref__keyboard__merge_hint_popups_enabled__summary),
                    iconRes = R.drawable.ic_more,
                )
            }
            // One-handed keyboard width
            1 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Only the width preference is supplied; prefHeight and numberLabel are null, so
                // this row handles a single value with the portrait label. Its range runs from 70
                // to 90 in steps of 1, which gives 21 possible values, and the formatter shows the
                // raw integer.
                KeyboardLayoutPreferenceItem(
                    prefWidth = prefs.keyboard.oneHandedModeScaleFactor,
                    prefHeight = null,
                    label = stringResource(R.string.one_handed_keyboard_width),
                    iconRes = R.drawable.ic_one_handed_width,
                    formatter = { it.toString() },
                    minValue = 70,
                    maxValue = 90,
                    stepValue = 1,
                    symbolLabel = stringResource(R.string.portrait),
                    numberLabel = null,
                )
            }
            // Hinted number row
            2 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // run makes prefs.keyboard the receiver, so hintedNumberRowEnabled and
                // hintedNumberRowMode below resolve on it without a prefix.
                prefs.keyboard.run {
                    // A single row combines an on/off preference with a mode choice, and the mode
                    // entries come from the KeyHintMode enum.
                    KeyboardLayoutListSwitchItem(
                        switchPref = hintedNumberRowEnabled,
                        listPref = hintedNumberRowMode,
                        label = stringResource(R.string.hinted_number_row),
                        iconRes = R.drawable.ic_123,
                        entries = enumDisplayEntriesOf(KeyHintMode::class),
                    )
                }
            }
            // Corrections
            3 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With prefs.correction as the receiver, the five preference names below resolve
                // on the correction group; the order of the calls sets the order of the rows on
                // screen.
                prefs.correction.run {
                    // Each correction row is an independent switch; none of them reads another
                    // preference, so toggling one never changes how the others appear.
                    CorrectionsSwitchRow(
                        preference = autoCapitalization,
                        title = stringResource(R.string.auto_capitalization),
                        subtitle = stringResource(R.string.pref__correction__auto_capitalization__summary),
                        icon = R.drawable.ic_auto_capitalization,
                    )
                    // The subtitle comes from a differently named resource than the pref__ summary
                    // keys used by its neighbours, but it is passed the same way.
                    CorrectionsSwitchRow(
                        preference = autoCorrection,
                        title = stringResource(R.string.auto_correction),
                        subtitle = stringResource(R.string.auto_correct_words),
                        icon = R.drawable.ic_auto_correction,
                    )
                    // The row's own label and summary resources are passed as title and subtitle.
                    CorrectionsSwitchRow(
                        preference = autoSpacePunctuation,
                        title = stringResource(R.string.pref__correction__auto_space_punctuation__label),
                        subtitle = stringResource(R.string.pref__correction__auto_space_punctuation__summary),
                        icon = R.drawable.ic_auto_space,
                    )
                    // Rows are drawn top to bottom in call order, so this row sits fourth in the
                    // card.
                    CorrectionsSwitchRow(
                        preference = rememberCapsLockState,
                        title = stringResource(R.string.remember_caps_lock_state__label),
                        subtitle = stringResource(R.string.pref__correction__remember_caps_lock_state__summary),
                        icon = R.drawable.ic_remember_caps,
                    )
                    // Last row of the corrections card, again with no dependency on another
                    // preference.
                    CorrectionsSwitchRow(
                        preference = doubleSpacePeriod,
                        title = stringResource(R.string.double_space_period),
                        subtitle = stringResource(R.string.double_space_period_space),
                        icon = R.drawable.ic_double_space_period,
                    )
                }
            }
            // Emoji
            4 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The emoji card holds only one row, bound to the preferred skin tone preference.
                prefs.emoji.run {
                    // The choices offered are built from the EmojiSkinTone enum, so a constant
                    // added to that enum appears here without changing this screen.
                    EmojiListItemRow(
                        data = preferredSkinTone,
                        spTitle = stringResource(R.string.emoji_preferred_skin_tone),
                        spIcon = R.drawable.ic_emoji_settings,
                        spItems = enumDisplayEntriesOf(EmojiSkinTone::class),
                    )
                }
            }
            // Space bar gestures
            5 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // All four space bar rows share one entry list built with the "general" argument,
                // so they offer the same set of MultilingualSwipeAction choices.
                prefs.gestures.run {
                    // Binds the swipe-up gesture to its own preference; the other three rows
                    // differ only in preference, title and icon.
                    GesturesListItemRow(
                        data = spaceBarSwipeUp,
                        title = stringResource(R.string.space_bar_swipe_up),
                        icon = R.drawable.ic_space_bar_swipe_up,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                    )
                    // Same entries as swipe up, bound to the swipe-left preference.
                    GesturesListItemRow(
                        data = spaceBarSwipeLeft,
                        title = stringResource(R.string.space_bar_swipe_left),
                        icon = R.drawable.ic_space_bar_swipe_left,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                    )
                    // Same entries again, bound to the swipe-right preference.
                    GesturesListItemRow(
                        data = spaceBarSwipeRight,
                        title = stringResource(R.string.space_bar_swipe_right),
                        icon = R.drawable.ic_space_bar_swipe_right,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                    )
                    // Long press shares the swipe entry list and reuses the hand-click icon that
                    // the delete long-press row also uses.
                    GesturesListItemRow(
                        data = spaceBarLongPress,
                        title = stringResource(R.string.space_bar_long_press),
                        icon = R.drawable.ic_hand_click,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "general"),
                    )
                }
            }
            // Delete key gestures and swipe thresholds
            6 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The delete key rows pass different second arguments ("deleteSwipe",
                // "deleteLongPress") to enumDisplayEntriesOf, so each gets its own entry list
                // rather than the "general" one used for the space bar.
                prefs.gestures.run {
                    // Entries use the "deleteSwipe" argument.
                    GesturesListItemRow(
                        data = deleteKeySwipeLeft,
                        title = stringResource(R.string.delete_key_swipe_left),
                        icon = R.drawable.ic_delete_swipe_left,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "deleteSwipe"),
                    )
                    // Entries use the "deleteLongPress" argument.
                    GesturesListItemRow(
                        data = deleteKeyLongPress,
                        title = stringResource(R.string.pref__gestures__delete_key_long_press__label),
                        icon = R.drawable.ic_hand_click,
                        entries = enumDisplayEntriesOf(MultilingualSwipeAction::class, "deleteLongPress"),
                    )
                    // The velocity slider runs from 400 to 4000 in steps of 100, which is 36 steps
                    // and 37 possible values; the label shows the plain integer.
                    GesturesSliderRow(
                        data = swipeVelocityThreshold,
                        title = stringResource(R.string.pref__gestures__swipe_velocity_threshold__label),
                        icon = R.drawable.ic_velocity_threshold,
                        valueText = { it.toString() },
                        min = 400,
                        max = 4000,
                        step = 100,
                    )
                    // The distance slider runs from 12 to 72 in steps of 1, which gives 61
                    // possible values and a much finer grain than the velocity slider above.
                    GesturesSliderRow(
                        data = swipeDistanceThreshold,
                        title = stringResource(R.string.pref__gestures__swipe_distance_threshold__label),
                        icon = R.drawable.ic_distance_threshold,
                        valueText = { it.toString() },
                        min = 12,
                        max = 72,
                        step = 1,
                    )
                }
            }
            // Key sound feedback
            7 -> Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // With prefs.inputFeedback as the receiver, every row in this card depends on the
                // audio-enabled preference.
                prefs.inputFeedback.run {
                    // Holding the audio-enabled preference in a local lets all four rows observe
                    // the same object; each call to observeAsState below reads its current value
                    // as that row's status.
                    val audioEnablePref = audioEnabled
                    // The volume slider's subtitle shows the raw volume number, and its status
                    // follows whether audio is enabled.
                    SoundVibSliderRow(
                        data = audioVolume,
                        title = stringResource(R.string.volume),
                        icon = R.drawable.ic_speaker,
                        subTitle = { it.toString() },
                        status = audioEnablePref.observeAsState().value,
                    )
                    // The key press sound switch gets the same audio-enabled status as the slider,
                    // so both follow the master audio setting together.
                    SoundVibSwitchRow(
                        data = audioFeatKeyPress,
                        title = stringResource(R.string.key_press_sound),
                        desc = stringResource(R.string.pref__input_feedback__any_feat_key_press__summary),
                        icon = R.drawable.ic_accessibility_one_handed,
                        status = audioEnablePref.observeAsState().value,
                    )
                    // The description uses the example_pop_up_menu string.
                    SoundVibSwitchRow(
                        data = audioFeatKeyLongPress,
                        title = stringResource(R.string.key_long_press_sound),
                        desc = stringResource(R.string.example_pop_up_menu),
                        icon = R.drawable.ic_hand_click,
                        status = audioEnablePref.observeAsState().value,
                    )
                    // Uses the repeated-action icon and the example_delete_key description.
                    SoundVibSwitchRow(
                        data = audioFeatKeyRepeatedAction,
                        title = stringResource(R.string.pref__input_feedback__audio_feat_key_repeated_action__label),
                        desc = stringResource(R.string.example_delete_key),
                        icon = R.drawable.ic_repeat_action,
                        status = audioEnablePref.observeAsState().value,
                    )
                }
            }
            // Suggestions
            8 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Within this card, the metadata preference (the "display suggestion" switch)
                // controls whether the offensive-word filter row is enabled.
                prefs.suggestion.run {
                    // This first switch is the one the following row observes.
                    SuggestionsSwitchRow(
                        data = metadata,
                        title = stringResource(R.string.display_suggestion),
                        subTitle = stringResource(R.string.word_suggestions_while_typing),
                        iconRes = R.drawable.message_icon,
                    )
                    // enabled is the live value of metadata, so this row follows the display
                    // suggestion switch as it changes.
                    SuggestionsSwitchRow(
                        data = blockPossiblyOffensive,
                        title = stringResource(R.string.pref__suggestion__block_possibly_offensive__label),
                        subTitle = stringResource(R.string.pref__suggestion__block_possibly_offensive__summary),
                        iconRes = R.drawable.ic_block,
                        enabled = metadata.observeAsState().value,
                    )
                    // Inline suggestions are an Android 11 (API 30) platform feature, so visible
                    // is false on older devices; the preference is still passed in either case.
                    SuggestionsSwitchRow(
                        data = api30InlineSuggestionsEnabled,
                        title = stringResource(R.string.pref__suggestion__api30_inline_suggestions_enabled__label),
                        subTitle = stringResource(R.string.pref__suggestion__api30_inline_suggestions_enabled__summary),
                        iconRes = R.drawable.ic_auto_space,
                        visible = Build.VERSION.SDK_INT >= 30,
                    )
                    // The incognito choices come from the IncognitoMode enum, and this row has no
                    // dependency on the metadata switch.
                    SuggestionsListItemRow(
                        data = incognitoMode,
                        title = stringResource(R.string.incognito_mode),
                        iconRes = R.drawable.ic_incognito,
                        entries = enumDisplayEntriesOf(IncognitoMode::class),
                    )
                }
            }
            // Spelling
            9 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The state is created and remembered here, written by the selector and read by
                // the languages row. Because the selector writes it inside a SideEffect, the first
                // frame shows the row disabled. When the value becomes true, reading it in this
                // Column recomposes the row as enabled.
                val isDialogShowing = remember { mutableStateOf(false) }
                // Must be composed in this Column, which owns the state, so the flag it sets
                // reaches the row below.
                SpellCheckerServiceSelector(isDialogShowing = isDialogShowing)
                // Only languageMode is read from the spelling group.
                prefs.spelling.run {
                    // The row is enabled only while isDialogShowing is true, meaning the system's
                    // selected spell checker belongs to this app.
                    SuggestionsListItemRow(
                        data = languageMode,
                        title = stringResource(R.string.languages),
                        iconRes = R.drawable.ic_language_typing,
                        entries = enumDisplayEntriesOf(SpellingLanguageMode::class),
                        enabled = isDialogShowing.value,
                    )
                }
            }
            // Smartbar enabled state and layout
            10 -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With prefs.smartbar as the receiver, enabled and layout below resolve to the
                // smartbar's own preferences, not to any other enabled flag.
                prefs.smartbar.run {
                    // This switch is the master toggle that the layout row and every row in the
                    // else card observe for their enabled state.
                    TopBarLayoutSwitchRow(
                        pref = enabled,
                        title = stringResource(R.string.smartbar__enabled__label),
                        subtitle = stringResource(R.string.pref__smartbar__enabled__summary),
                        icon = R.drawable.ic_top_bar_icon,
                    )
                    // Reads the display suggestion switch from the suggestion group; when it is
                    // off, topDisabled is true and the layout list must hide the layouts that need
                    // suggestions.
                    val topDisabled = !prefs.suggestion.metadata.observeAsState().value
                    // The layout choice is enabled only while the smartbar is on, and its entries
                    // come from the SmartbarLayout enum, minus any blacklisted keys.
                    TopBarLayoutListItemRow(
                        pref = layout,
                        title = stringResource(R.string.smart_bar_layout),
                        icon = R.drawable.ic_top_bar_layout,
                        entries = enumDisplayEntriesOf(SmartbarLayout::class),
                        enabled = enabled.observeAsState().value,
                        // Layouts that need suggestions are disabled while suggestions are off
                        blacklistedKeys = if (topDisabled) {
                            // Example: display suggestions off makes metadata false and
                            // topDisabled true, so SUGGESTIONS_ONLY and
                            // SUGGESTIONS_ACTIONS_EXTENDED are blacklisted.
                            listOf(SmartbarLayout.SUGGESTIONS_ONLY, SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED)
                        } else {
                            // With suggestions on, nothing is blacklisted and every layout can be
                            // picked.
                            emptyList()
                        },
                    )
                }
            }
            // Suggestion display mode, flip toggles and extended actions placement
            else -> Column(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.sdp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The suggestion and smartbar groups are held in locals because the rows below mix
                // preferences from both.
                val suggestionPref = prefs.suggestion
                // The layout preference is observed once per row below, and each row derives its
                // own visibility from it.
                val smartbarPref = prefs.smartbar
                // The display mode row is shown for every layout except ACTIONS_ONLY, and it is
                // enabled only while the smartbar switch is on.
                TopBarLayoutListItemRow(
                    pref = suggestionPref.displayMode,
                    title = stringResource(R.string.pref__suggestion__display_mode__label),
                    icon = R.drawable.ic_eable_emoji_suggestion,
                    entries = enumDisplayEntriesOf(CandidatesDisplayMode::class),
                    enabled = smartbarPref.enabled.observeAsState().value,
                    visible = smartbarPref.layout.observeAsState().value != SmartbarLayout.ACTIONS_ONLY,
                )
                // The flip toggles switch is enabled by the smartbar switch but shown only for the
                // two layouts that carry both suggestions and actions.
                TopBarLayoutSwitchRow(
                    pref = smartbarPref.flipToggles,
                    title = stringResource(R.string.pref__smartbar__flip_toggles__label),
                    subtitle = stringResource(R.string.pref__smartbar__flip_toggles__summary),
                    icon = R.drawable.ic_swap,
                    enabled = smartbarPref.enabled.observeAsState().value,
                    visible = when (smartbarPref.layout.observeAsState().value) {
                        // Both shared and extended layouts map to true, and every other layout
                        // maps to false.
                        SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED,
                        SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED,
                        -> true
                        else -> false
                    },
                )
                // Runs after each successful composition of this card, and observing layout above
                // recomposes it whenever the layout changes. The effect therefore resets flip
                // toggles as soon as a layout without them is chosen.
                SideEffect {
                    // Reads the stored layout directly instead of the observed State; both come
                    // from the same preference.
                    val currentLayout = prefs.smartbar.layout.get()
                    // Example: layout ACTIONS_ONLY passes both inequality checks, so flipToggles
                    // is set to false; with SUGGESTIONS_ACTIONS_SHARED the first check fails and
                    // the setting is left alone.
                    if (currentLayout != SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED &&
                        currentLayout != SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED
                    ) {
                        // Writes false on every qualifying composition, even if it is already
                        // false.
                        prefs.smartbar.flipToggles.set(false)
                    }
                }
                // Extended actions placement only applies to the extended layout, so the row is
                // visible only when layout equals SUGGESTIONS_ACTIONS_EXTENDED, and it is enabled
                // only while the smartbar is on.
                TopBarLayoutListItemRow(
                    pref = smartbarPref.extendedActionsPlacement,
                    title = stringResource(R.string.pref__smartbar__extended_actions_placement__label),
                    icon = R.drawable.ic_setting_clipboard,
                    entries = enumDisplayEntriesOf(ExtendedActionsPlacement::class),
                    enabled = smartbarPref.enabled.observeAsState().value,
                    visible = smartbarPref.layout.observeAsState().value ==
                        SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED,
                )
            }
        }
    }
}

/**
 * The spelling card's first row: names the system's selected spell checker service.
 * [isDialogShowing] turns true while that service is this app's, which enables the languages row.
 */
@Composable
fun SpellCheckerServiceSelector(isDialogShowing: MutableState<Boolean>) {
    // The composition's Context supplies the content resolver, the package manager and this app's
    // package name.
    val context = LocalContext.current
    // Reads the secure setting under the "selected_spell_checker" key; the result is null when the
    // setting has no value.
    val selected = Settings.Secure.getString(context.contentResolver, "selected_spell_checker")
    // A missing setting gives null, and a string that unflattenFromString cannot parse as a
    // component name also gives null; either way the service is treated as none.
    val service = selected?.let { ComponentName.unflattenFromString(it) }
    // Writing the state in a SideEffect defers it until composition has committed. The comparison
    // is false whenever service is null, because the app's package name is never null, so no
    // selected service leaves the flag false. The setting is not observed, so it is re-read only
    // when this composable recomposes.
    SideEffect { isDialogShowing.value = service?.packageName == context.packageName }
    // The label is looked up only when a component name was parsed.
    val name = service?.let {
        // getServiceInfo throws when the component is not installed; runCatching turns that or any
        // other failure into null, so the text falls back to "disabled" instead of crashing.
        runCatching { context.packageManager.getServiceInfo(it, 0).loadLabel(context.packageManager).toString() }.getOrNull()
    }
    // The spell_checker_service string is formatted with the service label, or with the disabled
    // string when no label could be found.
    Text(
        text = stringResource(R.string.spell_checker_service, name ?: stringResource(R.string.disabled)),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.sdp, vertical = 6.sdp),
        color = MaterialTheme.colorScheme.onBackground,
        fontSize = 13.ssp,
    )
}
