/*
 * Builds a fixed catalogue of LanguageModel entries, one per locale tag, and returns it as a new
 * list. The single companion function allocates a new ArrayList on every call, appends 42 entries
 * in a set order, and returns it, so callers get their own list and changing it does not affect
 * later calls. Each entry pairs a literal integer, a Locale produced by
 * LatestLocaleUtils.stringToLocale from a tag string, and a lowercase string such as qwerty. No
 * state is kept between calls.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_utils

import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LanguageModel

import java.util.ArrayList

class LatestSubtypesFillHelper {
    companion object {
        /**
         * Called as LatestSubtypesFillHelper.getAvailableSubtypesList() without an instance; the
         * returned order is the order of the add calls below, so index 0 is the "ar" entry and the
         * last index is the "uk" entry.
         */
        fun getAvailableSubtypesList(): ArrayList<LanguageModel>{
            val latestList = ArrayList<LanguageModel>()
        // The first argument is a literal, not computed from the locale or the string, so any
        // lookup by that integer depends on each value staying exactly as written here.
        latestList.add(LanguageModel(-853874361 , LatestLocaleUtils.stringToLocale("ar"), "arabic"))
        // Tag strings appear both with hyphens, such as bg-bg, and with underscores, such as
        // da_DK; which Locale each one becomes is decided entirely inside stringToLocale.
        latestList.add(LanguageModel(1701 , LatestLocaleUtils.stringToLocale("bg-bg"), "bulgarian_phonetic"))
        latestList.add(LanguageModel(-850215180 , LatestLocaleUtils.stringToLocale("hr"), "qwertz"))
        latestList.add(LanguageModel(2501 , LatestLocaleUtils.stringToLocale("ca"), "catalan"))
        latestList.add(LanguageModel(2801 , LatestLocaleUtils.stringToLocale("cs"), "qwertz"))
        latestList.add(LanguageModel(-1243779575 , LatestLocaleUtils.stringToLocale("da_DK"), "danish"))
        // The third string can repeat: qwerty alone is shared by en_US, en_UK, en_CA, en_AU,
        // it_IT, lv-LV, pt_PT, pt_BR, pl, ro and tr, so it cannot identify an entry by itself.
        latestList.add(LanguageModel(-850215183 , LatestLocaleUtils.stringToLocale("en_US"), "qwerty"))
        latestList.add(LanguageModel(-850215431 , LatestLocaleUtils.stringToLocale("en_UK"), "qwerty"))
        latestList.add(LanguageModel(-850233039 , LatestLocaleUtils.stringToLocale("en_CA"), "qwerty"))
        latestList.add(LanguageModel(-850234341 , LatestLocaleUtils.stringToLocale("en_AU"), "qwerty"))
        latestList.add(LanguageModel(108022957 , LatestLocaleUtils.stringToLocale("eo"), "esperanto"))

        latestList.add(LanguageModel(-1304482797 , LatestLocaleUtils.stringToLocale("fr_FR"), "azerty"))
        latestList.add(LanguageModel(1131088620 , LatestLocaleUtils.stringToLocale("fr_CA"), "canadian_french"))
        latestList.add(LanguageModel(2112313187 , LatestLocaleUtils.stringToLocale("fr_CH"), "swiss_french"))
        latestList.add(LanguageModel(751 , LatestLocaleUtils.stringToLocale("fo"), "faroese"))
        latestList.add(LanguageModel(-522203343 , LatestLocaleUtils.stringToLocale("fi_FI"), "swedish_finnish"))
        latestList.add(LanguageModel(-851423593 , LatestLocaleUtils.stringToLocale("de_DE"), "qwertz"))
        latestList.add(LanguageModel(-851426011 , LatestLocaleUtils.stringToLocale("de_AT"), "qwertz"))

        latestList.add(LanguageModel(2127088506 , LatestLocaleUtils.stringToLocale("de_CH"), "swiss_german"))
        latestList.add(LanguageModel(1401 , LatestLocaleUtils.stringToLocale("el"), "greek"))
        latestList.add(LanguageModel(736248978 , LatestLocaleUtils.stringToLocale("hu"), "hungarian"))
        latestList.add(LanguageModel(-1630660292 , LatestLocaleUtils.stringToLocale("is_IS"), "icelandic"))
        latestList.add(LanguageModel(-846353854 , LatestLocaleUtils.stringToLocale("it_IT"), "qwerty"))
        latestList.add(LanguageModel(846192790 , LatestLocaleUtils.stringToLocale("it_CH"), "swiss_italian"))
        latestList.add(LanguageModel(2301 , LatestLocaleUtils.stringToLocale("ku"), "kurdish_kurmanci"))

        latestList.add(LanguageModel(2201 , LatestLocaleUtils.stringToLocale("lv-LV"), "qwerty"))
        latestList.add(LanguageModel(631029401 , LatestLocaleUtils.stringToLocale("nb_NO"), "norwegian"))
        latestList.add(LanguageModel(631386893 , LatestLocaleUtils.stringToLocale("nn_NO"), "norwegian"))
        latestList.add(LanguageModel(-839882480 , LatestLocaleUtils.stringToLocale("pt_PT"), "qwerty"))
        latestList.add(LanguageModel(-839895996 , LatestLocaleUtils.stringToLocale("pt_BR"), "qwerty"))
        latestList.add(LanguageModel(-581289046 , LatestLocaleUtils.stringToLocale("fa_FA"), "persian"))
        latestList.add(LanguageModel(1601 , LatestLocaleUtils.stringToLocale("pl"), "qwerty"))
        latestList.add(LanguageModel(1501 , LatestLocaleUtils.stringToLocale("ro"), "qwerty"))
        latestList.add(LanguageModel(1301 , LatestLocaleUtils.stringToLocale("ru"), "jcuken_russian"))
        // es_ES, es_US and es_419 share the third string spanish while their integers differ, so
        // only the integer or the locale tells these three apart.
        latestList.add(LanguageModel(-1915060584 , LatestLocaleUtils.stringToLocale("es_ES"), "spanish"))
        latestList.add(LanguageModel(-1915045208 , LatestLocaleUtils.stringToLocale("es_US"), "spanish"))
        latestList.add(LanguageModel(-1913531478 , LatestLocaleUtils.stringToLocale("es_419"), "spanish"))
        latestList.add(LanguageModel(-509797918 , LatestLocaleUtils.stringToLocale("sv_SE"), "swedish_finnish"))
        latestList.add(LanguageModel(2101 , LatestLocaleUtils.stringToLocale("sr"), "serbian_cyrillic"))

        latestList.add(LanguageModel(2701 , LatestLocaleUtils.stringToLocale("sk"), "qwertz"))
        latestList.add(LanguageModel(1801 , LatestLocaleUtils.stringToLocale("tr"), "qwerty"))
        // Last entry; a new language needs its own add call, and where that call sits decides its
        // index in the returned list.
        latestList.add(LanguageModel(1351 , LatestLocaleUtils.stringToLocale("uk"), "jcuken_ukrainian"))
        return latestList
    }
    }


}
