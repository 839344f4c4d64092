/*
 * Turns stored strings back into one of two enum types and back again, chosen by the classId given
 * at construction: 1 selects IncognitoDisplayMode, any other value selects SpellingLanguageMode.
 * The companion object gathers standalone helpers for dictionary access, color schemes and file
 * paths.
 */
package com.renrolin.keyboard.db

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.nlp.SpellingLanguageMode
import com.renrolin.keyboard.ime.smartbar.IncognitoDisplayMode
import dev.garroren.jetpref.datastore.model.PreferenceSerializer
import okio.Path
import okio.Path.Companion.toPath
import org.multilingualkeyboard.lib.color.ColorMappings

class ColorConverter(private val classId: Int) : PreferenceSerializer<Enum<*>> {

    /**
     * A name with no matching constant, such as one saved by a build that had a different enum,
     * makes valueOf throw; the error is swallowed and null is returned.
     */
    override fun deserialize(serialized: String): Enum<*>? {
        return when (classId) {
            1 -> try {
                IncognitoDisplayMode.valueOf(serialized)
            } catch (_: Exception) {
                null
            }

            else -> try {
                SpellingLanguageMode.valueOf(serialized)
            } catch (_: Exception) {
                null
            }
        }
    }

    override fun serialize(value: Enum<*>): String {
        return when (classId) {
            1 -> value.toString()
            else -> value.toString()
        }

    }

    companion object {

        // Skips compiled class files
        fun keepPath(path: Path): Boolean = !path.name.endsWith(".class", ignoreCase = true)

        /**
         * Fails fast when DictionaryManager.defaultInstance is still null instead of handing back
         * null.
         */
        fun default(): DictionaryManager {
            val defaultInstance = DictionaryManager.defaultInstance
            return defaultInstance ?: throw IllegalStateException(
                "${DictionaryManager::class.simpleName} has not been initialized previously. Make sure to call init(applicationContext) before using default()."
            )
        }

        fun getColorSchemeOrDefault(color: Color, darkTheme: Boolean): ColorScheme {
            // A color missing from ColorMappings.schemes falls back to ColorMappings.default, and
            // darkTheme then picks its dark or light variant.
            val scheme = ColorMappings.schemes.getOrDefault(color, ColorMappings.default).let {
                if (darkTheme) it.dark else it.light
            }
            return scheme
        }

        fun removeBase(path: Path, base: Path): Path {
            // String level prefix removal, the rest is resolved against the root
            val relPathStr = path.toString().removePrefix(base.toString())
            // Example: path "/data/dicts/en/words.txt" with base "/data/dicts/" leaves
            // "en/words.txt", which becomes "/en/words.txt"; if base is not a prefix, the whole
            // path string is kept.
            return "/".toPath() / relPathStr.replace("\\", "/")
        }
    }
}
