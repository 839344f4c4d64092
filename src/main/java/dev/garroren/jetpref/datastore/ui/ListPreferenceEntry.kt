package dev.garroren.jetpref.datastore.ui

/** One choice of a list preference: the stored [key] and what the list shows for it. */
class ListPreferenceEntry<V : Any>(
    val key: V,
    val label: String,
    val description: String = "",
    val showDescriptionOnlyIfSelected: Boolean = false,
)

/** Collects the entries of a list preference, in the order they are added. */
class ListPreferenceEntriesScopeImpl {
    val entries = mutableListOf<ListPreferenceEntry<Any>>()

    fun entry(
        key: Any,
        label: String,
        description: String = "",
        showDescriptionOnlyIfSelected: Boolean = false,
    ) {
        entries.add(ListPreferenceEntry(key, label, description, showDescriptionOnlyIfSelected))
    }
}
