// Glide typing's ideal gesture paths, split out of SharedComponents.kt (kotlin/text/Regex.kt).
package com.renrolin.keyboard.ime.text.gestures

import androidx.collection.SparseArrayCompat
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey
import java.text.Normalizer

/**
 * Builds the ideal glide path for a word from the centres of its keys. g1 holds one point per
 * typed key. g2 holds the same points, except that a doubled letter adds a small square loop
 * around the key. g2 is returned only when a doubled letter occurred.
 */
fun generateIdealGestures(
    text: String,
    keyMap: SparseArrayCompat<TextMultilingualKey>
): List<StatisticalGlideTypingClassifier.Gesture> {
    val g1 = StatisticalGlideTypingClassifier.Gesture()
    val g2 = StatisticalGlideTypingClassifier.Gesture()
    var hasDouble = false
    var lastChar = '\u0000'
    for (c in text) {
        val lower = c.lowercaseChar()
        // The key is looked up by the lowercase character, falling back to the first character of
        // its NFD decomposition, so é finds the e key. A character with no key is skipped and
        // leaves lastChar unchanged, which means a-a still counts as a doubled a.
        val key = keyMap[lower.code] ?: keyMap[Normalizer.normalize(
            lower.toString(),
            Normalizer.Form.NFD
        )[0].code]
        if (key != null) {
            val center = key.visibleBounds.center
            val x = center.x
            val y = center.y
            // For book, the second o adds four corners to g2, each a quarter of the key's width
            // and height away from the centre, while g1 gets the o centre once more.
            if (lastChar == lower) {
                g2.addPoint(
                    x + key.visibleBounds.width / 4f,
                    y + key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x + key.visibleBounds.width / 4f,
                    y - key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x - key.visibleBounds.width / 4f,
                    y - key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x - key.visibleBounds.width / 4f,
                    y + key.visibleBounds.height / 4f
                )
                g1.addPoint(x, y)
                hasDouble = true
            } else {
                g1.addPoint(x, y)
                g2.addPoint(x, y)
            }
            lastChar = lower
        }
    }
    return if (hasDouble) listOf(g1, g2) else listOf(g1)
}
