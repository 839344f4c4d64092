/*
 * Holds one language's code, its display name and its native-language name.
 */
package com.renrolin.keyboard.domain.model

data class AppLanguage(
    val code: String,
    val name: String,
    val nativeName: String
)
