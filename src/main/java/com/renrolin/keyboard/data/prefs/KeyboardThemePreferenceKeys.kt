/*
 * Declares one Preferences DataStore on Context, backed by a file named keyboard_prefs, and the
 * string keys that identify the keyboard theme settings stored in it. Every key here is a string
 * key, so colors, switch states, transparencies and sizes are all written and read as String
 * values. Writers and readers share these top-level values, so a setting can be found only if both
 * sides use the same key.
 */
package com.renrolin.keyboard.data.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

/**
 * The preferencesDataStore delegate gives one DataStore per process for this file name, so all
 * callers share it instead of opening the file twice. Changing the name points at a new, empty
 * file, and all saved settings would no longer be found.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "keyboard_prefs")

/**
 * Entries are matched by the string passed to stringPreferencesKey, not by the Kotlin name.
 * Editing a string makes values saved under the old string invisible. All the strings in this list
 * are distinct, which keeps any two keys from sharing one entry.
 */
val PREF_TYPE = stringPreferencesKey("type")
val PREF_VALUE = stringPreferencesKey("value")
val CURRENT_SELECTED_THEME_ID = stringPreferencesKey("current_theme_selected_theme_id")
val BACKGROUND_PREF = stringPreferencesKey("background_pref")
val BACKGROUND_COLOR_PREF = stringPreferencesKey("background_color_pref")
val KEY_BACKGROUND_PREF = stringPreferencesKey("key_background_pref")
val KEY_BACKGROUND_COLOR_PREF = stringPreferencesKey("key_background_color_pref")
/**
 * The stored string can differ from the Kotlin name, as here with main_key_gradiant_color_pref.
 * Keep the stored spelling as it is so existing data still resolves.
 */
val KEY_BACKGROUND_2ND_COLOR_PREF = stringPreferencesKey("main_key_gradiant_color_pref")
val FUNCTION_KEY_BG_COLOR_PREF = stringPreferencesKey("function_key_background_color_pref")
val INPUT_KEY_BACKGROUND_COLOR_PREF = stringPreferencesKey("input_key_background_color_pref")
val KEY_TEXT_COLOR_PREF = stringPreferencesKey("main_key_text_color_pref")
val FUNCTION_KEY_TEXT_COLOR_PREF = stringPreferencesKey("function_key_text_color_pref")
val INPUT_KEY_TEXT_COLOR_PREF = stringPreferencesKey("input_key_text_color_pref")
val TOP_BAR_ICONS_COLOR_PREF = stringPreferencesKey("smart_bar_keys_color_pref")
val MAIN_GRADIANT_COLOR_PREF = stringPreferencesKey("main_gradiant_color_pref")
val MAIN_GRADIANT_SWITCH_STATE = stringPreferencesKey("main_gradiant_switch_state")
val FUNCTION_KEY_SWITCH_STATE = stringPreferencesKey("function_key_switch_state")
val INPUT_KEY_SWITCH_STATE = stringPreferencesKey("input_key_switch_state")
/**
 * These gradient flags are string keys, not boolean keys, so on and off are held as text. Writer
 * and reader must agree on that text form.
 */
val IS_KEY_BACKGROUND_GRADIENT_PREF = stringPreferencesKey("main_key_gradiant_background_state")
val IS_FUNCTION_KEY_GRADIENT_PREF = stringPreferencesKey("fun_key_gradiant_background_state")
val IS_SPACE_KEY_GRADIENT_PREF = stringPreferencesKey("space_key_gradiant_background_state")
val INPUT_KEY_GRADIANT_BACKGROUND_STATE = stringPreferencesKey("input_key_gradiant_background_state")
val SET_ALL_FUN_DONE_SWITCH_STATE = stringPreferencesKey("set_all_fun_done_switch_state")
val FUNCTION_KEY_2ND_BG_COLOR_PREF = stringPreferencesKey("function_key_gradiant_color_pref")
val SPACE_KEY_GRADIANT_COLOR_PREF = stringPreferencesKey("space_key_gradiant_color_pref")
val INPUT_KEY_GRADIANT_COLOR_PREF = stringPreferencesKey("input_key_gradiant_color_pref")
val DAY_NIGHT_BUTTON_SELECTIONS = stringPreferencesKey("day_night_button_selections")
val DAY_NIGHT_THEME_SWITCH_TOGGLE = stringPreferencesKey("day_night_theme_switch_toggle")
/**
 * Transparency levels are also held as text and must be turned back into numbers after reading.
 */
val KEY_BACKGROUND_TRANSPARENCY_PREF = stringPreferencesKey("main_key_background_trps")
val SPACE_KEY_BACKGROUND_TRPS = stringPreferencesKey("space_key_background_trps")
val FUNCTION_KEY_TRANSPARENCY_PREF = stringPreferencesKey("function_key_background_trps")
val INPUT_KEY_BACKGROUND_TRPS = stringPreferencesKey("input_key_background_trps")
val IMAGE_BACKGROUND_TRANSPARENCY_PREF = stringPreferencesKey("image_background_transparency_pref")
val IMAGE_COLOR_TOGGLE_PREF = stringPreferencesKey("image_color_toggle_pref")
val THEME_EFFECT_PREF = stringPreferencesKey("theme_effect_pref")
val SET_EDIT_BUTTON_PREF = stringPreferencesKey("set_edit_button_pref")
val SET_EDIT_BUTTON_STRING_PREF = stringPreferencesKey("set_edit_button_string_pref")
val SET_MY_THEMES_EDIT_PREF = stringPreferencesKey("set_my_themes_edit_pref")
val SELECTED_THEME_NAME = stringPreferencesKey("selected_theme_name")
val SELECTED_THEME_UIID = stringPreferencesKey("selected_theme_uiid")
val SELECTED_THEME_INDEX = stringPreferencesKey("selected_theme_index")
val SET_MY_THEMES_BORDER_LESS = stringPreferencesKey("set_my_themes_border_less")
val SPACE_KEY_BACKGROUND_COLOR_PREF = stringPreferencesKey("space_key_background_color_pref")
/**
 * The stored names for these two keys are top_left_key_background_color_pref and
 * top_left_key_text_color_pref. Those stored strings, not the Kotlin names, decide which entries
 * are read.
 */
val TOP_BAR_BACK_PRESS_BUTTON_BACKGROUND_COLOR_PREF = stringPreferencesKey("top_left_key_background_color_pref")
val TOP_BAR_BACK_PRESS_BUTTON_ICON_COLOR_PREF = stringPreferencesKey("top_left_key_text_color_pref")
val PREF_THEME_ID = stringPreferencesKey("pref_theme_id")
val DEFAULT_THEME = stringPreferencesKey("default_theme")
/**
 * Corner radius and border width are held as strings, so any numeric use needs a conversion after
 * reading.
 */
val BUTTON_CORNER_RADIUS_PREF = stringPreferencesKey("button_corner_radius_pref")
val BUTTON_BORDER_WIDTH_PREF = stringPreferencesKey("button_border_width_pref")
val BUTTON_BORDER_COLOR_PREF = stringPreferencesKey("button_border_color_pref")
/**
 * The border on or off flag is text, like the other state keys in this file.
 */
val IS_BUTTON_BORDER_ENABLED_PREF = stringPreferencesKey("is_button_border_enabled_pref")
