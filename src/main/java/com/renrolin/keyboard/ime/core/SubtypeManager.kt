package com.renrolin.keyboard.ime.core

import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.ExtensionComponentName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The enabled languages of the keyboard and the active one (its id kept in the settings). */
class SubtypeManager {
    val prefs by multilingualPreferenceModel()
    private val _subtypesFlow = MutableStateFlow(listOf(DEFAULT))
    val subtypesFlow: StateFlow<List<Subtype>> get() = _subtypesFlow
    val _activeSubtypeFlow = MutableStateFlow(getSubtypeById(prefs.localization.source.get()) ?: DEFAULT)
    val activeSubtypeFlow: StateFlow<Subtype> get() = _activeSubtypeFlow
    /** The active language as it changes (the same flow as [activeSubtypeFlow]). */
    val activeSubtype: StateFlow<Subtype> get() = _activeSubtypeFlow

    /** Enables [subtype] with a new id unless an equal one is enabled already; true if added. */
    fun addSubtype(subtype: Subtype): Boolean {
        val list = _subtypesFlow.value
        if (list.any { it.copy(id = 0) == subtype.copy(id = 0) }) return false
        val id = if (subtype.id >= 0) subtype.id else (list.maxOfOrNull { it.id } ?: -1) + 1
        _subtypesFlow.value = list + subtype.copy(id = id)
        return true
    }

    fun removeSubtype(subtype: Subtype) {
        val list = _subtypesFlow.value.filter { it.id != subtype.id }
        _subtypesFlow.value = list
        if (_activeSubtypeFlow.value.id == subtype.id) _activeSubtypeFlow.value = list.firstOrNull() ?: DEFAULT
    }

    fun getSubtypeById(id: Long): Subtype? = _subtypesFlow.value.find { it.id == id }

    /** Makes the next enabled language active, after the last the first again. */
    fun switchToNextSubtype() {
        val list = _subtypesFlow.value
        val index = list.indexOfFirst { it.id == _activeSubtypeFlow.value.id }
        val next = list[(index + 1) % list.size]
        _activeSubtypeFlow.value = next
        prefs.localization.source.set(next.id)
    }

    companion object {
        val DEFAULT = Subtype(
            id = 0,
            primaryLocale = MultilingualLocale.fromTag("en-US"),
            layoutMap = SubtypeLayoutMap(characters = ExtensionComponentName(SubtypeLayoutMap.LAYOUTS, "qwerty")),
        )
    }
}
