package com.renrolin.keyboard.ime.core

import android.content.Context
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A language the keyboard offers, with the layouts it prefers. */
data class SubtypePreset(
    val locale: MultilingualLocale,
    val preferred: SubtypeLayoutMap,
) {
    /** A new language from this preset; its id is given when it is added. */
    fun toSubtype() = Subtype(id = -1, primaryLocale = locale, layoutMap = preferred)
}

/**
 * The keyboard's language presets, read from the plain data file at [PRESETS_PATH] in the assets:
 * one preset a line, its locale tag and its characters layout.
 */
class SubtypeResources(context: Context) {
    val tags: StateFlow<List<SubtypePreset>> = MutableStateFlow(
        context.assets.open(PRESETS_PATH).bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.map { line ->
                val (tag, layout) = line.split(Regex("\\s+"))
                SubtypePreset(
                    MultilingualLocale.fromTag(tag),
                    SubtypeLayoutMap(characters = ExtensionComponentName(SubtypeLayoutMap.LAYOUTS, layout)),
                )
            }.toList()
        }
    )

    companion object {
        const val PRESETS_PATH = "ime/keyboard/subtype_presets.txt"
    }
}
