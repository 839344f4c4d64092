package com.renrolin.keyboard.data.prefs

import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeListSerializer
import com.renrolin.keyboard.ime.core.SubtypeManager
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
import com.renrolin.keyboard.ime.smartbar.IncognitoDisplayMode
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionArrangement
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionArrangementSerializer
import com.renrolin.keyboard.ime.text.gestures.MultilingualSwipeAction
import com.renrolin.keyboard.ime.text.key.KeyHintMode
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.AudioPref
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundStylePref
import dev.garroren.jetpref.datastore.CachedPreferenceModel
import dev.garroren.jetpref.datastore.JetPref
import dev.garroren.jetpref.datastore.model.BooleanPreferenceData
import dev.garroren.jetpref.datastore.model.CustomPreferenceData
import dev.garroren.jetpref.datastore.model.IntPreferenceData
import dev.garroren.jetpref.datastore.model.LongPreferenceData
import dev.garroren.jetpref.datastore.model.PreferenceModel
import dev.garroren.jetpref.datastore.model.PreferenceSerializer

/**
 * Returns the shared [CachedPreferenceModel] for [AppPrefs], creating and caching it
 * in JetPref's model cache on first access.
 */
fun multilingualPreferenceModel(): CachedPreferenceModel<AppPrefs> {
    val kClass = AppPrefs::class
    val factory = ::AppPrefs
    val cache = JetPref.preferenceModelCache
    // Locking the shared cache stops concurrent first calls from creating two AppPrefs models.
    return synchronized(cache) {
        // Cache values aren't typed per key, hence the cast.
        @Suppress("UNCHECKED_CAST")
        cache.getOrPut(kClass) { CachedPreferenceModel(factory()) } as CachedPreferenceModel<AppPrefs>
    }
}

/** Stores an enum constant by its name; a name that is no longer a constant reads as null. */
private class EnumPreferenceSerializer<E : Enum<E>>(private val values: Array<E>) : PreferenceSerializer<E> {
    override fun serialize(value: E): String = value.name

    override fun deserialize(value: String): E? = values.firstOrNull { it.name == value }
}

/**
 * The keyboard's settings, as the settings screens and the input method read them. The member
 * names are the ones their callers use; each comment says what the preference is.
 */
class AppPrefs : PreferenceModel("multilingual-app-prefs") {
    private inline fun <reified E : Enum<E>> enumPref(key: String, default: E) =
        CustomPreferenceData<E>(this, key, default, EnumPreferenceSerializer(enumValues<E>()))

    private fun boolean(key: String, default: Boolean) = BooleanPreferenceData(this, key, default)

    private fun int(key: String, default: Int) = IntPreferenceData(this, key, default)

    val clipboard = Clipboard()
    val correction = Correction()
    val dictionary = Dictionary()
    val emoji = Emoji()
    val gestures = Gestures()
    val glide = Glide()
    val inputFeedback = InputFeedback()
    val keyboard = Keyboard()
    val localization = Localization()
    val smartbar = Smartbar()
    val spelling = Spelling()
    val suggestion = Suggestion()

    inner class Clipboard {
        /** Clipboard suggestions shown in the smartbar. */
        val suggestionType = boolean("clipboard__suggestion_enabled", true)
        /** How long (seconds) a copied item is offered as a suggestion. */
        val suggestionCandidateMaxCount = int("clipboard__suggestion_timeout", 60)
        /** Use the keyboard's own clipboard. */
        val historyEnabled = boolean("clipboard__use_internal_clipboard", true)
        /** Changes of the system clipboard update the internal one. */
        val suggestionEnabled = boolean("clipboard__sync_from_system_clipboard", true)
        /** Changes of the internal clipboard update the system one. */
        val suggestionUpdateHistory = boolean("clipboard__sync_to_system_clipboard", false)
        /** Keep a clipboard history. */
        val suggestionCandidateShowName = boolean("clipboard__history_enabled", true)
        /** Remove old history items. */
        val preferredSkinTone = boolean("clipboard__clean_up_old", false)
        /** Minutes after which old items are removed. */
        val historyPinnedMaxSize = int("clipboard__clean_up_after", 20)
        /** Remove sensitive items automatically. */
        val historyData = boolean("clipboard__auto_clean_sensitive", false)
        /** Seconds after which sensitive items are removed. */
        val historyRecentMaxSize = int("clipboard__auto_clean_sensitive_after", 20)
        /** Limit the size of the history. */
        val historyPinnedUpdateStrategy = boolean("clipboard__limit_history_size", true)
        /** Largest number of history items. */
        val suggestionQueryMinLength = int("clipboard__max_history_size", 20)
        /** Clearing the system clipboard deletes the last history item. */
        val historyRecentUpdateStrategy = boolean("clipboard__clear_primary_clip_deletes_last_item", true)
    }

    inner class Correction {
        /** Auto-capitalization. */
        val autoCapitalization = boolean("correction__auto_capitalization", true)
        /** Auto-correction of the word being typed. */
        val autoCorrection = boolean("correction__auto_correction", true)
        /** Auto space after punctuation. */
        val autoSpacePunctuation = boolean("correction__auto_space_punctuation", true)
        /** Remember the caps lock state across input fields. */
        val rememberCapsLockState = boolean("correction__remember_caps_lock_state", false)
        /** A double space types a period. */
        val doubleSpacePeriod = boolean("correction__double_space_period", true)
    }

    inner class Dictionary {
        /** Use the user dictionaries for suggestions. */
        val enabled = boolean("dictionary__enabled", true)
        /** Underline the word being typed. */
        val underlineCurrentWord = boolean("dictionary__underline_current_word", false)
        /** Use the global (all languages) user dictionary. */
        val ipResolvers = boolean("dictionary__enable_global_dictionary", true)
        /** Use the per-language user dictionaries. */
        val connectionPublisher = boolean("dictionary__enable_language_dictionary", true)
    }

    inner class Emoji {
        val preferredSkinTone = enumPref("emoji__preferred_skin_tone", EmojiSkinTone.DEFAULT)
        val historyEnabled = boolean("emoji__history_enabled", true)
        val historyPinnedUpdateStrategy =
            enumPref("emoji__history_pinned_update_strategy", EmojiHistory.UpdateStrategy.MANUAL_SORT_PREPEND)
        val historyRecentUpdateStrategy =
            enumPref("emoji__history_recent_update_strategy", EmojiHistory.UpdateStrategy.AUTO_SORT_PREPEND)
        val historyPinnedMaxSize = int("emoji__history_pinned_max_size", 0)
        val historyRecentMaxSize = int("emoji__history_recent_max_size", 90)
    }

    inner class Gestures {
        val swipeUp = enumPref("gestures__swipe_up", MultilingualSwipeAction.SHIFT)
        val swipeDown = enumPref("gestures__swipe_down", MultilingualSwipeAction.HIDE_KEYBOARD)
        val swipeLeft = enumPref("gestures__swipe_left", MultilingualSwipeAction.SWITCH_TO_NEXT_SUBTYPE)
        val swipeRight = enumPref("gestures__swipe_right", MultilingualSwipeAction.SWITCH_TO_PREV_SUBTYPE)
        val spaceBarSwipeUp = enumPref("gestures__space_bar_swipe_up", MultilingualSwipeAction.NO_ACTION)
        val spaceBarSwipeLeft = enumPref("gestures__space_bar_swipe_left", MultilingualSwipeAction.MOVE_CURSOR_LEFT)
        val spaceBarSwipeRight = enumPref("gestures__space_bar_swipe_right", MultilingualSwipeAction.MOVE_CURSOR_RIGHT)
        val spaceBarLongPress =
            enumPref("gestures__space_bar_long_press", MultilingualSwipeAction.SHOW_INPUT_METHOD_PICKER)
        val deleteKeySwipeLeft =
            enumPref("gestures__delete_key_swipe_left", MultilingualSwipeAction.DELETE_CHARACTERS_PRECISELY)
        val deleteKeyLongPress = enumPref("gestures__delete_key_long_press", MultilingualSwipeAction.DELETE_CHARACTER)
        /** Least speed (dp per second) that counts as a swipe. */
        val swipeVelocityThreshold = int("gestures__swipe_velocity_threshold", 1900)
        /** Least distance (dp) that counts as a swipe. */
        val swipeDistanceThreshold = int("gestures__swipe_distance_threshold", 32)
    }

    inner class Glide {
        /** Glide typing. */
        val app = boolean("glide__enabled", false)
    }

    inner class InputFeedback {
        val audioEnabled = boolean("input_feedback__audio_enabled", true)
        val audioActivationMode =
            enumPref("input_feedback__audio_activation_mode", InputFeedbackActivationMode.RESPECT_SYSTEM_SETTINGS)
        /** Key-press volume in percent. */
        val audioVolume = int("input_feedback__audio_volume", 50)
        val audioFeatKeyPress = boolean("input_feedback__audio_feat_key_press", true)
        val audioFeatKeyLongPress = boolean("input_feedback__audio_feat_key_long_press", false)
        val audioFeatKeyRepeatedAction = boolean("input_feedback__audio_feat_key_repeated_action", true)
        val audioStyle = enumPref("input_feedback__audio_style", SoundStylePref.SYSTEM_DEFAULT)
        /** The custom sound, played while [customAudioEnabled] is on. */
        val customAudio = enumPref("input_feedback__custom_audio", AudioPref.POP)
        /** Play the custom sound instead of the style's sound. */
        val customAudioEnabled = boolean("input_feedback__custom_audio_enabled", false)
        val hapticEnabled = boolean("input_feedback__haptic_enabled", true)
        val hapticActivationMode =
            enumPref("input_feedback__haptic_activation_mode", InputFeedbackActivationMode.RESPECT_SYSTEM_SETTINGS)
        val hapticVibrationMode =
            enumPref("input_feedback__haptic_vibration_mode", HapticVibrationMode.USE_VIBRATOR_DIRECTLY)
        /** Vibration length in milliseconds. */
        val hapticVibrationDuration = int("input_feedback__haptic_vibration_duration", 50)
        /** Vibration strength in percent. */
        val hapticVibrationStrength = int("input_feedback__haptic_vibration_strength", 50)
        val hapticFeatKeyPress = boolean("input_feedback__haptic_feat_key_press", true)
        val hapticFeatKeyLongPress = boolean("input_feedback__haptic_feat_key_long_press", false)
        val hapticFeatKeyRepeatedAction = boolean("input_feedback__haptic_feat_key_repeated_action", true)
    }

    inner class Keyboard {
        val numberRow = boolean("keyboard__number_row", false)
        val hintedNumberRowEnabled = boolean("keyboard__hinted_number_row_enabled", true)
        val hintedNumberRowMode = enumPref("keyboard__hinted_number_row_mode", KeyHintMode.SMART_PRIORITY)
        val hintedSymbolsEnabled = boolean("keyboard__hinted_symbols_enabled", true)
        val hintedSymbolsMode = enumPref("keyboard__hinted_symbols_mode", KeyHintMode.SMART_PRIORITY)
        val oneHandedModeEnabled = boolean("keyboard__one_handed_mode_enabled", false)
        val multilingualOneHandedMode = enumPref("keyboard__one_handed_mode", MultilingualOneHandedMode.END)
        /** Width of the one-handed keyboard in percent of the screen. */
        val oneHandedModeScaleFactor = int("keyboard__one_handed_mode_scale_factor", 87)
        val landscapeInputUiMode =
            enumPref("keyboard__landscape_input_ui_mode", LandscapeInputUiMode.DYNAMICALLY_SHOW)
        val popupEnabled = boolean("keyboard__popup_enabled", true)
        val mergeHintPopupsEnabled = boolean("keyboard__merge_hint_popups_enabled", false)
        /** Milliseconds a key is held before its long press fires. */
        val longPressDelay = int("keyboard__long_press_delay", 300)
        val spaceBarSwitchesToCharacters = boolean("keyboard__space_bar_switches_to_characters", true)
        /** Keyboard height in percent of the standard height. */
        val heightFactorPortrait = int("keyboard__height_factor_portrait", 100)
        val heightFactorLandscape = int("keyboard__height_factor_landscape", 100)
        /** Gaps between keys, in dp. */
        val keySpacingVertical = int("keyboard__key_spacing_vertical", 5)
        val keySpacingHorizontal = int("keyboard__key_spacing_horizontal", 2)
        /** Distance of the keyboard from the bottom of the screen, in dp. */
        val bottomOffsetPortrait = int("keyboard__bottom_offset_portrait", 0)
        val bottomOffsetLandscape = int("keyboard__bottom_offset_landscape", 0)
        /** Key label size in percent. */
        val fontSizeMultiplierPortrait = int("keyboard__font_size_multiplier_portrait", 100)
        val fontSizeMultiplierLandscape = int("keyboard__font_size_multiplier_landscape", 100)
        val incognitoDisplayMode =
            enumPref("keyboard__incognito_display_mode", IncognitoDisplayMode.DISPLAY_BEHIND_KEYBOARD)
    }

    inner class Localization {
        /** The language the language names are shown in. */
        val socket = enumPref("localization__display_language_names_in", DisplayLanguageNamesIn.SYSTEM_LOCALE)
        /** Id of the active keyboard language (subtype); -1 while none is chosen. */
        val activeSubtypeId = LongPreferenceData(this@AppPrefs, -1L)
        /** The enabled keyboard languages (subtypes), as SubtypeJsonConfig writes them. */
        val subtypes = CustomPreferenceData<List<Subtype>>(this@AppPrefs, "localization__subtypes", listOf(SubtypeManager.DEFAULT), SubtypeListSerializer)
    }

    inner class Smartbar {
        val enabled = boolean("smartbar__enabled", true)
        val layout = enumPref("smartbar__layout", SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED)
        val flipToggles = boolean("smartbar__flip_toggles", false)
        val extendedActionsPlacement =
            enumPref("smartbar__extended_actions_placement", ExtendedActionsPlacement.ABOVE_SMARTBAR)
        val sharedActionsExpanded = boolean("smartbar__shared_actions_expanded", false)
        val quickActions = CustomPreferenceData<QuickActionArrangement>(this@AppPrefs, "smartbar__quick_actions", QuickActionArrangement.Default, QuickActionArrangementSerializer)
    }

    inner class Spelling {
        /** The languages the spell checker uses. */
        val languageMode = enumPref("spelling__language_mode", SpellingLanguageMode.USE_KEYBOARD_SUBTYPES)
    }

    inner class Suggestion {
        /** Show word suggestions while typing. */
        val metadata = boolean("suggestion__enabled", true)
        /** Leave out possibly offensive words. */
        val blockPossiblyOffensive = boolean("suggestion__block_possibly_offensive", true)
        /** Inline autofill suggestions (Android 11 and newer). */
        val api30InlineSuggestionsEnabled = boolean("suggestion__api30_inline_suggestions_enabled", true)
        /** Incognito mode. */
        val incognitoMode = enumPref("suggestion__incognito_mode", IncognitoMode.DYNAMIC_ON_OFF)
        /** How the suggestions are laid out in the smartbar. */
        val displayMode = enumPref("suggestion__display_mode", CandidatesDisplayMode.DYNAMIC_SCROLLABLE)
    }
}
