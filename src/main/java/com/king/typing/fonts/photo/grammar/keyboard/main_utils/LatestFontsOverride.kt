/*
 * Replaces a static Typeface field, named by the caller, with a font loaded from the app's assets,
 * so later reads of that field get the new font.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_utils

import android.content.Context
import android.graphics.Typeface

class LatestFontsOverride {

    companion object {

        fun setDefaultFont(
            context: Context,
            androidTypefaceName: String?,
            fontAssetName: String?
        ) {
            // Typeface.createFromAsset runs outside the try in replaceExistingFont, so a missing
            // asset throws to the caller, while a bad field name is only printed.
            replaceExistingFont(
                androidTypefaceName,
                Typeface.createFromAsset(context.assets, fontAssetName)
            )
        }

        // Overwrites the named static Typeface field via reflection
        fun replaceExistingFont(
            androidTypefaceName: String?,
            newTypeface: Typeface?
        ) {
            try {
                val field = Typeface::class.java.getDeclaredField(androidTypefaceName!!)
                field.isAccessible = true
                field[null] = newTypeface
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

}
