/*
 * Holds one language choice: its display name, code and flag drawable.
 */
package com.king.typing.fonts.photo.grammar.keyboard.data.models

import android.graphics.drawable.Drawable

data class LocalizationModel(var languageName: String, var languageCode: String,var flagImage: Drawable)
