/*
 * Keeps the enabled subtypes and the active one in two state flows, both seeded from the
 * localization preferences when the manager is built. Each change sets the flow first and then
 * writes the same value to the preferences, so observers and storage stay in step. The active
 * subtype is looked up by its stored id and falls back to DEFAULT when that id is not in the list.
 * SubtypeListSerializer is the preference format of the list: a JSON array that it writes and
 * reads back by fixed field names and layout positions.
 */
package com.renrolin.keyboard.ime.core

import android.content.Context
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import com.renrolin.keyboard.ui.screens.main.home.LanguageDeleteData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dev.garroren.jetpref.datastore.model.PreferenceSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.add
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** The enabled languages of the keyboard and the active one, both kept in the settings. */
class SubtypeManager {
    val prefs by multilingualPreferenceModel()
    private val _subtypesFlow = MutableStateFlow(prefs.localization.subtypes.get())
    val subtypesFlow: StateFlow<List<Subtype>> get() = _subtypesFlow
    /**
     * This must come after _subtypesFlow: property initializers run top to bottom, and
     * getSubtypeById reads _subtypesFlow.value.
     */
    val _activeSubtypeFlow = MutableStateFlow(getSubtypeById(prefs.localization.activeSubtypeId.get()) ?: DEFAULT)
    val activeSubtypeFlow: StateFlow<Subtype> get() = _activeSubtypeFlow
    /** The active language as it changes (the same flow as [activeSubtypeFlow]). */
    val activeSubtype: StateFlow<Subtype> get() = _activeSubtypeFlow

    /** Enables [subtype] with a new id unless an equal one is enabled already; true if added. */
    fun addSubtype(subtype: Subtype): Boolean {
        val list = _subtypesFlow.value
        // Ids are zeroed before comparing, so a subtype with the same locales and layouts counts
        // as a duplicate whatever id either one carries.
        if (list.any { it.copy(id = 0) == subtype.copy(id = 0) }) return false
        // A non-negative id is kept as given; a negative one (presets use -1) becomes one more
        // than the largest id. With ids 0 and 3 the new id is 4; on an empty list it is -1 + 1 =
        // 0.
        val id = if (subtype.id >= 0) subtype.id else (list.maxOfOrNull { it.id } ?: -1) + 1
        _subtypesFlow.value = list + subtype.copy(id = id)
        prefs.localization.subtypes.set(_subtypesFlow.value, true)
        return true
    }

    fun removeSubtype(subtype: Subtype) {
        // Matching is by id only; an id that is not in the list leaves the list as it was, but it
        // is still written to the preferences.
        val list = _subtypesFlow.value.filter { it.id != subtype.id }
        _subtypesFlow.value = list
        prefs.localization.subtypes.set(list, true)
        if (_activeSubtypeFlow.value.id == subtype.id) {
            // When the active subtype is removed, the first remaining one becomes active, or
            // DEFAULT once the list is empty. That id is then stored.
            _activeSubtypeFlow.value = list.firstOrNull() ?: DEFAULT
            prefs.localization.activeSubtypeId.set(_activeSubtypeFlow.value.id)
        }
    }

    fun getSubtypeById(id: Long): Subtype? = _subtypesFlow.value.find { it.id == id }

    /** Removes the language that the languages screen's delete confirmed. */
    fun remove(context: Context, data: LanguageDeleteData) {
        // An id that is not enabled does nothing.
        getSubtypeById(data.subtypeId)?.let { removeSubtype(it) }
    }

    /** Makes the next enabled language active, after the last the first again. */
    fun switchToNextSubtype() {
        val list = _subtypesFlow.value
        if (list.isEmpty()) return
        val index = list.indexOfFirst { it.id == _activeSubtypeFlow.value.id }
        // When the active id is not in the list, indexOfFirst gives -1, so the first subtype is
        // chosen. With three subtypes and the active one at index 2, (2 + 1) % 3 = 0 wraps to the
        // first.
        val next = list[(index + 1) % list.size]
        _activeSubtypeFlow.value = next
        prefs.localization.activeSubtypeId.set(next.id)
    }

    companion object {
        /**
         * It has id 0, en-US and qwerty, and every other layout uses the SubtypeLayoutMap
         * defaults.
         */
        val DEFAULT = Subtype(
            id = 0,
            primaryLocale = MultilingualLocale.fromTag("en-US"),
            layoutMap = SubtypeLayoutMap(characters = ExtensionComponentName(SubtypeLayoutMap.LAYOUTS, "qwerty")),
        )
    }
}

/** Writes the enabled languages as a JSON list with [SubtypeJsonConfig] and reads them back. */
object SubtypeListSerializer : PreferenceSerializer<List<Subtype>> {
    /**
     * This order is the order of the JSON layoutMap array. deserialize rebuilds the map from
     * positions 0 to 7 in the same order, so both must change together.
     */
    private fun SubtypeLayoutMap.components() = listOf(characters, symbols, symbols2, numeric, numericAdvanced, numericRow, phone, phone2)

    override fun serialize(value: List<Subtype>): String =
        SubtypeManagerKt.SubtypeJsonConfig.encodeToString(JsonElement.serializer(), buildJsonArray {
            value.forEach { subtype ->
                addJsonObject {
                    put("id", subtype.id)
                    put("primaryLocale", subtype.primaryLocale.buildLocaleString('-'))
                    putJsonArray("secondaryLocales") { subtype.secondaryLocales.forEach { add(it.buildLocaleString('-')) } }
                    putJsonArray("layoutMap") { subtype.layoutMap.components().forEach { add(it.toString()) } }
                }
            }
        })

    override fun deserialize(value: String): List<Subtype> =
        SubtypeManagerKt.SubtypeJsonConfig.parseToJsonElement(value).jsonArray.map { element ->
            val json = element.jsonObject
            val layouts = json.getValue("layoutMap").jsonArray.map {
                // The entry is split only at its first ':' into extension and component. An entry
                // with no ':' leaves one part, and the destructuring then throws
                // IndexOutOfBoundsException.
                val (extension, component) = it.jsonPrimitive.content.split(':', limit = 2)
                ExtensionComponentName(extension, component)
            }
            // getValue throws when id, primaryLocale or layoutMap is missing, and fewer than eight
            // layouts make layouts[n] throw. A missing secondaryLocales key gives an empty list.
            Subtype(
                id = json.getValue("id").jsonPrimitive.long,
                primaryLocale = MultilingualLocale.fromTag(json.getValue("primaryLocale").jsonPrimitive.content),
                secondaryLocales = json["secondaryLocales"]?.jsonArray?.map { MultilingualLocale.fromTag(it.jsonPrimitive.content) }.orEmpty(),
                layoutMap = SubtypeLayoutMap(layouts[0], layouts[1], layouts[2], layouts[3], layouts[4], layouts[5], layouts[6], layouts[7]),
            )
        }
}
