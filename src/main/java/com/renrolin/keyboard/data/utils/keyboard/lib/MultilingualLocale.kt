package com.renrolin.keyboard.data.utils.keyboard.lib

import java.util.Locale

/** A locale of the keyboard (a language, maybe with a country), over [Locale]. */
class MultilingualLocale(val base: Locale) {
    val language: String get() = base.language
    val country: String get() = base.country

    /** The tag with [delimiter] between language and country, e.g. "en-US" or "en_US". */
    fun buildLocaleString(delimiter: Char): String =
        if (country.isEmpty()) language else "$language$delimiter$country"

    /** The locale's name, in the language of [displayLocale] (the system's by default). */
    fun displayName(displayLocale: MultilingualLocale = MultilingualLocale(Locale.getDefault())): String =
        base.getDisplayName(displayLocale.base).replaceFirstChar { it.titlecase(displayLocale.base) }

    override fun equals(other: Any?) = other is MultilingualLocale && other.base == base
    override fun hashCode() = base.hashCode()
    override fun toString() = buildLocaleString('-')

    companion object {
        val ENGLISH = MultilingualLocale(Locale.ENGLISH)

        /** A locale from a tag such as "en-US" or "en_US". */
        fun fromTag(tag: String) = MultilingualLocale(Locale.forLanguageTag(tag.replace('_', '-')))
    }
}
