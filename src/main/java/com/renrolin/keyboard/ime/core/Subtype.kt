package com.renrolin.keyboard.ime.core

import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.ui.screens.main.home.getLocalCode

/** The layouts of each kind that a language uses. */
data class SubtypeLayoutMap(
    val characters: ExtensionComponentName,
    val symbols: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "western"),
    val symbols2: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "western"),
    val numeric: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "western_arabic"),
    val numericAdvanced: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "western_arabic"),
    val numericRow: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "western_arabic"),
    val phone: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "telpad"),
    val phone2: ExtensionComponentName = ExtensionComponentName(LAYOUTS, "telpad"),
) {
    companion object {
        const val LAYOUTS = "touch.layouts"
    }
}

/** One language of the keyboard with its layouts. */
data class Subtype(
    val id: Long,
    val primaryLocale: MultilingualLocale,
    val secondaryLocales: List<MultilingualLocale> = emptyList(),
    val layoutMap: SubtypeLayoutMap,
) {
    /** The language codes its word suggestions are kept under (as its suggestions are downloaded). */
    val nlpModels: List<String> get() = listOf(getLocalCode(primaryLocale.buildLocaleString('-')))

    val locale: MultilingualLocale get() = primaryLocale
}
