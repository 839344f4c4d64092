/*
 * Builds the labelled choices for settings list preferences whose values are enum constants.
 * listPrefEntries runs a composable builder against a fresh ListPreferenceEntriesScopeImpl and
 * returns a copy of what the builder added. enumDisplayEntriesOf picks a block of entry calls by
 * the enum's class and resolves every label through stringResource. It then casts the untyped list
 * back to entries of that enum. The reified overload only supplies the class from a type argument,
 * and swipeActionLabel gives the swipe-action block its string ids. Every label is a string
 * resource, so these functions can run only inside composition, and the entries appear in the
 * order their entry calls run.
 */
package com.renrolin.keyboard.data.prefs

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.ime.input.HapticVibrationMode
import com.renrolin.keyboard.ime.input.InputFeedbackActivationMode
import com.renrolin.keyboard.ime.keyboard.IncognitoMode
import com.renrolin.keyboard.ime.landscapeinput.LandscapeInputUiMode
import com.renrolin.keyboard.ime.media.emoji.EmojiHistory
import com.renrolin.keyboard.ime.media.emoji.EmojiSkinTone
import com.renrolin.keyboard.ime.nlp.SpellingLanguageMode
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode
import com.renrolin.keyboard.ime.smartbar.CandidatesDisplayMode
import com.renrolin.keyboard.ime.smartbar.ExtendedActionsPlacement
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ime.text.key.KeyHintMode
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.AudioPref
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundStylePref
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntriesScopeImpl
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry
import kotlin.reflect.KClass

/**
 * The result is typed List<*> because the scope does not fix the value type. Callers such as
 * enumDisplayEntriesOf cast it to the type their builder actually used.
 */
@Composable
public fun listPrefEntries(
    builderAction:
    @Composable ListPreferenceEntriesScopeImpl.() -> Unit
): List<*> {
    // A new scope is built on every composition, and the entries are copied into a new list.
    val scope = ListPreferenceEntriesScopeImpl()
    // The entries are read only after the builder has returned, so the list holds everything the
    // builder added, in the order it added it.
    scope.builderAction()
    return scope.entries.toList()
}

/**
 * The choices of a list preference holding an enum of [enumClass], labelled for the settings.
 * [variant] narrows or relabels the choices for one place ("general", "deleteSwipe" and
 * "deleteLongPress" for swipe actions, "audio" and "haptic" for feedback activation).
 */
@Composable
fun <V : Enum<V>> enumDisplayEntriesOf(enumClass: KClass<V>, variant: String? = null): List<ListPreferenceEntry<V>> {
    // Each branch below adds its constants in a fixed order, and that order is the order the
    // settings list shows. It need not match the enum's declaration order.
    val entries = listPrefEntries {
        // The class is compared by equality with each class literal, so only the enums listed here
        // are accepted. Any other class reaches the else branch and throws during composition.
        // Example: KeyHintMode::class yields three entries, accent priority first, then hint
        // priority, then smart priority. The variant is ignored in every branch except the
        // swipe-action and feedback-activation ones.
        when (enumClass) {
            KeyHintMode::class -> {
                entry(KeyHintMode.ACCENT_PRIORITY, stringResource(R.string.enum__key_hint_mode__accent_priority))
                entry(KeyHintMode.HINT_PRIORITY, stringResource(R.string.enum__key_hint_mode__hint_priority))
                entry(KeyHintMode.SMART_PRIORITY, stringResource(R.string.enum__key_hint_mode__smart_priority))
            }
            IncognitoMode::class -> {
                entry(IncognitoMode.FORCE_OFF, stringResource(R.string.enum__incognito_mode__force_off))
                entry(IncognitoMode.FORCE_ON, stringResource(R.string.enum__incognito_mode__force_on))
                entry(IncognitoMode.DYNAMIC_ON_OFF, stringResource(R.string.enum__incognito_mode__dynamic_on_off))
            }
            LandscapeInputUiMode::class -> {
                entry(LandscapeInputUiMode.NEVER_SHOW, stringResource(R.string.enum__landscape_input_ui_mode__never_show))
                entry(LandscapeInputUiMode.ALWAYS_SHOW, stringResource(R.string.enum__landscape_input_ui_mode__always_show))
                entry(LandscapeInputUiMode.DYNAMICALLY_SHOW, stringResource(R.string.enum__landscape_input_ui_mode__dynamically_show))
            }
            MultilingualOneHandedMode::class -> {
                entry(MultilingualOneHandedMode.START, stringResource(R.string.enum__one_handed_mode__start))
                entry(MultilingualOneHandedMode.END, stringResource(R.string.enum__one_handed_mode__end))
            }
            HapticVibrationMode::class -> {
                entry(HapticVibrationMode.USE_VIBRATOR_DIRECTLY, stringResource(R.string.enum__haptic_vibration_mode__use_vibrator_directly))
                entry(HapticVibrationMode.USE_HAPTIC_FEEDBACK_INTERFACE, stringResource(R.string.enum__haptic_vibration_mode__use_haptic_feedback_interface))
            }
            // Six tones are offered, with DEFAULT first and then the tones from light to dark.
            EmojiSkinTone::class -> {
                entry(EmojiSkinTone.DEFAULT, stringResource(R.string.enum__emoji_skin_tone__default))
                entry(EmojiSkinTone.LIGHT_SKIN_TONE, stringResource(R.string.enum__emoji_skin_tone__light_skin_tone))
                entry(EmojiSkinTone.MEDIUM_LIGHT_SKIN_TONE, stringResource(R.string.enum__emoji_skin_tone__medium_light_skin_tone))
                entry(EmojiSkinTone.MEDIUM_SKIN_TONE, stringResource(R.string.enum__emoji_skin_tone__medium_skin_tone))
                entry(EmojiSkinTone.MEDIUM_DARK_SKIN_TONE, stringResource(R.string.enum__emoji_skin_tone__medium_dark_skin_tone))
                entry(EmojiSkinTone.DARK_SKIN_TONE, stringResource(R.string.enum__emoji_skin_tone__dark_skin_tone))
            }
            // Four strategies are offered: the two automatic sort orders first, then the two
            // manual ones.
            EmojiHistory.UpdateStrategy::class -> {
                entry(EmojiHistory.UpdateStrategy.AUTO_SORT_PREPEND, stringResource(R.string.enum__emoji_history_update_strategy__auto_sort_prepend))
                entry(EmojiHistory.UpdateStrategy.AUTO_SORT_APPEND, stringResource(R.string.enum__emoji_history_update_strategy__auto_sort_append))
                entry(EmojiHistory.UpdateStrategy.MANUAL_SORT_PREPEND, stringResource(R.string.enum__emoji_history_update_strategy__manual_sort_prepend))
                entry(EmojiHistory.UpdateStrategy.MANUAL_SORT_APPEND, stringResource(R.string.enum__emoji_history_update_strategy__manual_sort_append))
            }
            SpellingLanguageMode::class -> {
                entry(SpellingLanguageMode.USE_KEYBOARD_SUBTYPES, stringResource(R.string.enum__spelling_language_mode__use_keyboard_subtypes))
                entry(SpellingLanguageMode.USE_SYSTEM_LANGUAGES, stringResource(R.string.enum__spelling_language_mode__use_system_languages))
            }
            SmartbarLayout::class -> {
                entry(SmartbarLayout.SUGGESTIONS_ONLY, stringResource(R.string.enum__smartbar_layout__suggestions_only))
                entry(SmartbarLayout.ACTIONS_ONLY, stringResource(R.string.enum__smartbar_layout__actions_only))
                entry(SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED, stringResource(R.string.enum__smartbar_layout__suggestions_actions_shared))
                entry(SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED, stringResource(R.string.enum__smartbar_layout__suggestions_actions_extended))
            }
            CandidatesDisplayMode::class -> {
                entry(CandidatesDisplayMode.CLASSIC, stringResource(R.string.enum__candidates_display_mode__classic))
                entry(CandidatesDisplayMode.DYNAMIC, stringResource(R.string.enum__candidates_display_mode__dynamic))
                entry(CandidatesDisplayMode.DYNAMIC_SCROLLABLE, stringResource(R.string.enum__candidates_display_mode__dynamic_scrollable))
            }
            ExtendedActionsPlacement::class -> {
                entry(ExtendedActionsPlacement.ABOVE_SMARTBAR, stringResource(R.string.enum__extended_actions_placement__above_smartbar))
                entry(ExtendedActionsPlacement.BELOW_SMARTBAR, stringResource(R.string.enum__extended_actions_placement__below_smartbar))
                entry(ExtendedActionsPlacement.INLINE_WITH_NUMBER_ROW, stringResource(R.string.enum__extended_actions_placement__inline_with_number_row))
            }
            // Sound style and custom audio are separate enums with separate branches. Each offers
            // three choices.
            SoundStylePref::class -> {
                entry(SoundStylePref.SYSTEM_DEFAULT, stringResource(R.string.enum__sound_style__system_default))
                entry(SoundStylePref.CLICK, stringResource(R.string.enum__sound_style__click))
                entry(SoundStylePref.TYPEWRITER, stringResource(R.string.enum__sound_style__typewriter))
            }
            AudioPref::class -> {
                entry(AudioPref.POP, stringResource(R.string.enum__custom_audio__pop))
                entry(AudioPref.BUBBLE, stringResource(R.string.enum__custom_audio__bubble))
                entry(AudioPref.DROP, stringResource(R.string.enum__custom_audio__drop))
            }
            DisplayLanguageNamesIn::class -> {
                entry(DisplayLanguageNamesIn.SYSTEM_LOCALE, stringResource(R.string.enum__display_language_names_in__system_locale))
                entry(DisplayLanguageNamesIn.NATIVE_LOCALE, stringResource(R.string.enum__display_language_names_in__native_locale))
            }
            // The variant picks which swipe actions are offered. "deleteSwipe" gives 4 fixed
            // actions and "deleteLongPress" gives 3, each list in its own written order. "general"
            // keeps declaration order and drops three actions. Null or any other string offers
            // every action.
            MultilingualSwipeAction::class -> {
                // The delete key offers only deleting actions; the other gestures all but those.
                val shown = when (variant) {
                    "deleteSwipe" -> listOf(
                        MultilingualSwipeAction.NO_ACTION,
                        MultilingualSwipeAction.DELETE_CHARACTERS_PRECISELY,
                        MultilingualSwipeAction.DELETE_WORD,
                        MultilingualSwipeAction.DELETE_WORDS_PRECISELY,
                    )
                    "deleteLongPress" -> listOf(
                        MultilingualSwipeAction.NO_ACTION,
                        MultilingualSwipeAction.DELETE_CHARACTER,
                        MultilingualSwipeAction.DELETE_WORD,
                    )
                    "general" -> MultilingualSwipeAction.entries.filter {
                        // Only these three are removed for "general", so NO_ACTION and DELETE_WORD
                        // stay. swipeActionLabel maps 17 actions without an else branch, so
                        // "general" offers 14 of them, while null or an unknown variant offers all
                        // 17.
                        it != MultilingualSwipeAction.DELETE_CHARACTER &&
                            it != MultilingualSwipeAction.DELETE_CHARACTERS_PRECISELY &&
                            it != MultilingualSwipeAction.DELETE_WORDS_PRECISELY
                    }
                    else -> MultilingualSwipeAction.entries
                }
                // Each label id comes from swipeActionLabel, and the chosen list's order becomes
                // the display order.
                shown.forEach { action -> entry(action, stringResource(swipeActionLabel(action))) }
            }
            InputFeedbackActivationMode::class -> {
                // Only the exact string "haptic" selects the haptic wording. Null, "audio" or any
                // other variant falls to the audio wording. Both cases offer the same two values
                // in the same order; only the labels differ.
                if (variant == "haptic") {
                    entry(
                        InputFeedbackActivationMode.RESPECT_SYSTEM_SETTINGS,
                        stringResource(R.string.enum__input_feedback_activation_mode__haptic_respect_system_settings),
                    )
                    entry(
                        InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS,
                        stringResource(R.string.enum__input_feedback_activation_mode__haptic_ignore_system_settings),
                    )
                } else {
                    entry(
                        InputFeedbackActivationMode.RESPECT_SYSTEM_SETTINGS,
                        stringResource(R.string.enum__input_feedback_activation_mode__audio_respect_system_settings),
                    )
                    entry(
                        InputFeedbackActivationMode.IGNORE_SYSTEM_SETTINGS,
                        stringResource(R.string.enum__input_feedback_activation_mode__audio_ignore_system_settings),
                    )
                }
            }
            else -> throw IllegalArgumentException("No display entries for $enumClass")
        }
    }
    // The cast is not checked at runtime. It holds because the branch matched on enumClass passes
    // only constants of that same enum to entry.
    @Suppress("UNCHECKED_CAST")
    return entries as List<ListPreferenceEntry<V>>
}

/**
 * V::class is fixed at each call site. For example, enumDisplayEntriesOf<SmartbarLayout>() is the
 * same as enumDisplayEntriesOf(SmartbarLayout::class, null).
 */
@Composable
inline fun <reified V : Enum<V>> enumDisplayEntriesOf(variant: String? = null): List<ListPreferenceEntry<V>> =
    enumDisplayEntriesOf(V::class, variant)

/**
 * This returns a resource id, not text, and the caller turns it into a label with stringResource.
 * The when has no else branch, so a new MultilingualSwipeAction constant will not compile until it
 * is mapped here.
 */
private fun swipeActionLabel(action: MultilingualSwipeAction): Int =
    when (action) {
        MultilingualSwipeAction.NO_ACTION -> R.string.enum__swipe_action__no_action
        MultilingualSwipeAction.CYCLE_TO_PREVIOUS_KEYBOARD_MODE -> R.string.enum__swipe_action__cycle_to_previous_keyboard_mode
        MultilingualSwipeAction.CYCLE_TO_NEXT_KEYBOARD_MODE -> R.string.enum__swipe_action__cycle_to_next_keyboard_mode
        MultilingualSwipeAction.DELETE_CHARACTER -> R.string.enum__swipe_action__delete_character
        MultilingualSwipeAction.DELETE_WORD -> R.string.enum__swipe_action__delete_word
        MultilingualSwipeAction.DELETE_CHARACTERS_PRECISELY -> R.string.enum__swipe_action__delete_characters_precisely
        MultilingualSwipeAction.DELETE_WORDS_PRECISELY -> R.string.enum__swipe_action__delete_words_precisely
        MultilingualSwipeAction.HIDE_KEYBOARD -> R.string.enum__swipe_action__hide_keyboard
        MultilingualSwipeAction.INSERT_SPACE -> R.string.enum__swipe_action__insert_space
        MultilingualSwipeAction.MOVE_CURSOR_UP -> R.string.enum__swipe_action__move_cursor_up
        MultilingualSwipeAction.MOVE_CURSOR_DOWN -> R.string.enum__swipe_action__move_cursor_down
        MultilingualSwipeAction.MOVE_CURSOR_LEFT -> R.string.enum__swipe_action__move_cursor_left
        MultilingualSwipeAction.MOVE_CURSOR_RIGHT -> R.string.enum__swipe_action__move_cursor_right
        MultilingualSwipeAction.SHIFT -> R.string.enum__swipe_action__shift
        MultilingualSwipeAction.SHOW_INPUT_METHOD_PICKER -> R.string.enum__swipe_action__show_input_method_picker
        MultilingualSwipeAction.SWITCH_TO_PREV_SUBTYPE -> R.string.enum__swipe_action__switch_to_prev_subtype
        MultilingualSwipeAction.SWITCH_TO_NEXT_SUBTYPE -> R.string.enum__swipe_action__switch_to_next_subtype
    }
