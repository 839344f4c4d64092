/*
 * Supplies the keyboard app's fixed catalogues as freshly built lists: language codes with flag
 * drawables, a bare list of the same flags, two sets of settings labels with icons, and font names
 * with asset paths. Every method lives in the companion object, takes no input, reads no shared
 * state and returns a new ArrayList on each call, so a caller can sort or edit its copy without
 * touching anyone else's. The flag lists and the settings lists come in pairs whose orders
 * correspond, so a change to one member of a pair must be mirrored in the other.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_utils

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.models.LatestFlagModel
import com.king.typing.fonts.photo.grammar.keyboard.models.LatestFontModel
import com.king.typing.fonts.photo.grammar.keyboard.models.LatestSettingsModel

class LatestFillerHelper {
    companion object {
        /**
         * Pairs each language code with a flag drawable, 42 entries in all. Flags repeat across
         * codes, so one drawable id does not identify a language: ic_switzerland backs fr_CH,
         * de_CH and it_CH, and ic_spain backs es_ES, es_US and es_419. The order matches
         * fillFlagsList entry for entry, so position 8 here (en_CA) and position 8 there both give
         * ic_canada.
         */
        fun fillFlagsModelList(): ArrayList<LatestFlagModel> {
            return ArrayList<LatestFlagModel>().apply {
                // The codes do not share one format: some are bare language codes such as ar, most
                // put an underscore before the region such as da_DK, and bg-bg and lv-LV use a
                // hyphen, so any lookup against these strings must match them exactly as written.
                add(LatestFlagModel("ar", R.drawable.ic_uae))
                add(LatestFlagModel("bg-bg", R.drawable.ic_bulgaria))
                add(LatestFlagModel("hr", R.drawable.ic_croatia))
                add(LatestFlagModel("ca", R.drawable.ic_catalan))
                add(LatestFlagModel("cs", R.drawable.ic_czech))
                add(LatestFlagModel("da_DK", R.drawable.ic_denmark))
                add(LatestFlagModel("en_US", R.drawable.ic_us))
                add(LatestFlagModel("en_UK", R.drawable.ic_uk))
                add(LatestFlagModel("en_CA", R.drawable.ic_canada))
                add(LatestFlagModel("en_AU", R.drawable.ic_australia))
                add(LatestFlagModel("eo", R.drawable.ic_esperanto))
                add(LatestFlagModel("fr_FR", R.drawable.ic_france))
                add(LatestFlagModel("fr_CA", R.drawable.ic_canada))
                add(LatestFlagModel("fr_CH", R.drawable.ic_switzerland))
                add(LatestFlagModel("fo", R.drawable.ic_faroese))
                add(LatestFlagModel("fi_FI", R.drawable.ic_finland))
                add(LatestFlagModel("de_DE", R.drawable.ic_germany))
                add(LatestFlagModel("de_AT", R.drawable.ic_austria))
                add(LatestFlagModel("de_CH", R.drawable.ic_switzerland))
                add(LatestFlagModel("el", R.drawable.ic_greek))
                add(LatestFlagModel("hu", R.drawable.ic_hungary))
                add(LatestFlagModel("is_IS", R.drawable.ic_iceland))
                add(LatestFlagModel("it_IT", R.drawable.ic_italy))
                add(LatestFlagModel("it_CH", R.drawable.ic_switzerland))
                add(LatestFlagModel("ku", R.drawable.ic_kurdistan))
                add(LatestFlagModel("lv-LV", R.drawable.ic_latvia))
                add(LatestFlagModel("nb_NO", R.drawable.ic_norway))
                add(LatestFlagModel("nn_NO", R.drawable.ic_norway))
                add(LatestFlagModel("pt_PT", R.drawable.ic_portugal))
                add(LatestFlagModel("pt_BR", R.drawable.ic_brazil))
                add(LatestFlagModel("fa_FA", R.drawable.ic_iran))
                add(LatestFlagModel("pl", R.drawable.ic_poland))
                add(LatestFlagModel("ro", R.drawable.ic_romania))
                add(LatestFlagModel("ru", R.drawable.ic_russia))
                add(LatestFlagModel("es_ES", R.drawable.ic_spain))
                add(LatestFlagModel("es_US", R.drawable.ic_spain))
                add(LatestFlagModel("es_419", R.drawable.ic_spain))
                add(LatestFlagModel("sv_SE", R.drawable.ic_sweden))
                add(LatestFlagModel("sr", R.drawable.ic_serbia))
                add(LatestFlagModel("sk", R.drawable.ic_slovakia))
                add(LatestFlagModel("tr", R.drawable.ic_turkey))
                add(LatestFlagModel("uk", R.drawable.ic_ukraine))
            }
        }

        /**
         * Returns only the flag drawables of fillFlagsModelList, in the same order and with the
         * same 42 entries, duplicates included, so index i in either list names the same flag.
         * Adding, removing or moving a language in one method without doing the same here shifts
         * every later index; for example, dropping ic_uae here would make index 0 ic_bulgaria
         * while the model list still starts with ar.
         */
        fun fillFlagsList(): ArrayList<Int> {
            return ArrayList<Int>().apply {
                add(R.drawable.ic_uae)
                add(R.drawable.ic_bulgaria)
                add(R.drawable.ic_croatia)
                add(R.drawable.ic_catalan)
                add(R.drawable.ic_czech)
                add(R.drawable.ic_denmark)
                add(R.drawable.ic_us)
                add(R.drawable.ic_uk)
                add(R.drawable.ic_canada)
                add(R.drawable.ic_australia)
                add(R.drawable.ic_esperanto)
                add(R.drawable.ic_france)
                add(R.drawable.ic_canada)
                add(R.drawable.ic_switzerland)
                add(R.drawable.ic_faroese)
                add(R.drawable.ic_finland)
                add(R.drawable.ic_germany)
                add(R.drawable.ic_austria)
                add(R.drawable.ic_switzerland)
                add(R.drawable.ic_greek)
                add(R.drawable.ic_hungary)
                add(R.drawable.ic_iceland)
                add(R.drawable.ic_italy)
                add(R.drawable.ic_switzerland)
                add(R.drawable.ic_kurdistan)
                add(R.drawable.ic_latvia)
                add(R.drawable.ic_norway)
                add(R.drawable.ic_norway)
                add(R.drawable.ic_portugal)
                add(R.drawable.ic_brazil)
                add(R.drawable.ic_iran)
                add(R.drawable.ic_poland)
                add(R.drawable.ic_romania)
                add(R.drawable.ic_russia)
                add(R.drawable.ic_spain)
                add(R.drawable.ic_spain)
                add(R.drawable.ic_spain)
                add(R.drawable.ic_sweden)
                add(R.drawable.ic_serbia)
                add(R.drawable.ic_slovakia)
                add(R.drawable.ic_turkey)
                add(R.drawable.ic_ukraine)
            }
        }

        /**
         * Builds 11 short-labelled entries, starting with Settings and ending with Voice Typing.
         * Apart from that first entry, the icons follow the same order as fillSettingsList, so
         * entry i+1 here and entry i there share an icon; for example, Fonts at index 4 here and
         * Fonts Styles at index 3 there both use ic_font_icon.
         */
        fun fillSettingsListBottom(): ArrayList<LatestSettingsModel> {
            return ArrayList<LatestSettingsModel>().apply {
                add(LatestSettingsModel("Settings", R.drawable.ic_settings_icon))
                add(LatestSettingsModel("Languages", R.drawable.ic_languages_icon))
                add(LatestSettingsModel("Themes", R.drawable.ic_theme_icon))
                add(LatestSettingsModel("Preferences", R.drawable.ic_preferences_icon))
                add(LatestSettingsModel("Fonts", R.drawable.ic_font_icon))
                add(LatestSettingsModel("Text Correction", R.drawable.ic_correction_icon))
                add(LatestSettingsModel("Gestures", R.drawable.ic_gesture_icon))
                add(LatestSettingsModel("Suggestions", R.drawable.ic_suggestion_icon))
                add(LatestSettingsModel("One Hand Typing", R.drawable.ic_hand_icon))
                add(LatestSettingsModel("Editing Panel", R.drawable.ic_editing_icon))
                add(LatestSettingsModel("Voice Typing", R.drawable.ic_voice_input_icon))
            }
        }


        /**
         * Builds the 10 longer-labelled settings entries, without the plain Settings item that
         * fillSettingsListBottom puts first. Text Correction is the only label that appears word
         * for word in both lists, so a caller matching the two lists by label rather than by
         * position would find just that one entry in common.
         */
        fun fillSettingsList(): ArrayList<LatestSettingsModel> {
            return ArrayList<LatestSettingsModel>().apply {
                add(
                    LatestSettingsModel(
                        "Languages & Localization ",
                        R.drawable.ic_languages_icon
                    )
                )
                add(LatestSettingsModel("Customize Themes", R.drawable.ic_theme_icon))
                add(LatestSettingsModel("Keyboard Preferences", R.drawable.ic_preferences_icon))
                add(LatestSettingsModel("Fonts Styles", R.drawable.ic_font_icon))
                add(LatestSettingsModel("Text Correction", R.drawable.ic_correction_icon))
                add(LatestSettingsModel("Enable Gesture Typing", R.drawable.ic_gesture_icon))
                add(LatestSettingsModel("Enable Auto Suggestions", R.drawable.ic_suggestion_icon))
                add(LatestSettingsModel("One Hand Typing Mode", R.drawable.ic_hand_icon))
                add(LatestSettingsModel("Customize Editing Panel", R.drawable.ic_editing_icon))
                add(LatestSettingsModel("Voice Recognition & Typing", R.drawable.ic_voice_input_icon))
            }
        }

        /**
         * Builds 25 font entries, each a display name with a path relative to the assets root in
         * the form Typeface.createFromAsset takes. The paths end in .ttf, .otf or .TTF, and asset
         * lookups are case-sensitive, so a path must match the packaged file name exactly,
         * extension case included; the display name need not match the file name.
         */
        fun fillFontsList(): ArrayList<LatestFontModel> {
            return ArrayList<LatestFontModel>().apply {
                add(LatestFontModel("Open Sans", "app_fonts/open_sans.ttf"))
                add(LatestFontModel("Product Sans", "app_fonts/product_sans.ttf"))
                add(LatestFontModel("Love Letters", "app_fonts/love_latters.ttf"))
                add(LatestFontModel("Black Chancery", "app_fonts/black_chancery.ttf"))
                add(LatestFontModel("Jeboy Free", "app_fonts/jeboy_free.ttf"))
                add(LatestFontModel("Pirulen Regular", "app_fonts/pirulen_regular.ttf"))
                add(LatestFontModel("Raleway SemiBold", "app_fonts/raleway_semi_bold.ttf"))
                add(LatestFontModel("Sofia", "app_fonts/sofia.ttf"))
                add(LatestFontModel("Mexcellent 3D-Regular", "app_fonts/mexcellent_regular.ttf"))
                add(LatestFontModel("Lily Script One", "app_fonts/lily_script_one.ttf"))
                add(LatestFontModel("Roboto Medium", "app_fonts/roboto_medium.ttf"))
                add(LatestFontModel("Cera Basic", "app_fonts/cera_basic.otf"))
                add(LatestFontModel("Droid Serif Regular", "app_fonts/droid_serif_regular.ttf"))
                add(LatestFontModel("Handlee Regular", "app_fonts/handlee_regular.ttf"))
                add(LatestFontModel("Bogart Light Italic", "app_fonts/bogart_light_italic.otf"))
                add(LatestFontModel("Cera Pro Medium", "app_fonts/cera_pro_medium.otf"))
                add(LatestFontModel("Angelina", "app_fonts/angelina.TTF"))
                add(LatestFontModel("Roboto Regular", "app_fonts/roboto_regular.ttf"))
                add(LatestFontModel("Calligraphy", "app_fonts/calligraphy.ttf"))
                add(LatestFontModel("Droid Sans", "app_fonts/droid_sans.ttf"))
                add(LatestFontModel("Dancing Script Regular", "app_fonts/dancing_script_regular.otf"))
                add(LatestFontModel("Rocko", "app_fonts/rocko.ttf"))
                add(LatestFontModel("Roboto Bold", "app_fonts/roboto_bold.ttf"))
                add(LatestFontModel("Sat at Jos", "app_fonts/eat_at_jos.ttf"))
                add(LatestFontModel("Remachine Script","app_fonts/remachine_script.ttf"))
            }
        }
    }
}
