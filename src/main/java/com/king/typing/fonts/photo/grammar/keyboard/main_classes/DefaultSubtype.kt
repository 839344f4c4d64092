/*
 * Holds a subtype id, locale and preferred layout. Moshi reads the locale from the JSON key
 * languageTag.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_classes

import com.squareup.moshi.Json
import java.util.Locale

data class DefaultSubtype(
    var id: Int,
    @Json(name = "languageTag") var locale: Locale,
    var preferredLayout: String
)
