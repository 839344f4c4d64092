package com.renrolin.keyboard.ime.media.emoji

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The emoji of each category, read from the data file [ROOT] in the assets. Each entry of a
 * category is an emoji with its skin-tone variants after it (just the emoji where it has none).
 */
class EmojiData(val byCategory: Map<EmojiCategory, List<List<Emoji>>>) {
    /** The entries of [category]; none for a category the data does not hold. */
    operator fun get(category: EmojiCategory): List<List<Emoji>> = byCategory[category] ?: emptyList()

    /** Loaded data, by asset path: the file is read once. */
    class Cache {
        private val mutex = Mutex()
        private val loaded = HashMap<String, EmojiData>()

        suspend fun get(path: String, load: suspend () -> EmojiData): EmojiData =
            mutex.withLock { loaded.getOrPut(path) { load() } }
    }

    companion object {
        const val ROOT = "ime/media/emoji/root.txt"

        /** Shown until the data file has been read: no emoji. */
        val Fallback = EmojiData(emptyMap())

        val cache = Cache()

        /** The emoji data of the app's assets. */
        suspend fun get(context: Context): EmojiData = cache.get(ROOT) { load(context, ROOT) }

        suspend fun load(context: Context, path: String): EmojiData = withContext(Dispatchers.IO) {
            context.assets.open(path).bufferedReader().useLines { parse(it) }
        }

        /**
         * Lines: `[id]` starts a category; `emoji;name;keywords` (keywords separated by `|`) is an
         * entry; a line starting with a tab is a variant of the entry above; `#` starts a comment.
         */
        fun parse(lines: Sequence<String>): EmojiData {
            val byCategory = LinkedHashMap<EmojiCategory, MutableList<MutableList<Emoji>>>()
            var entries: MutableList<MutableList<Emoji>>? = null
            for (line in lines) {
                if (line.isBlank() || line.startsWith("#")) continue
                if (line.startsWith("[")) {
                    val id = line.trim().removePrefix("[").removeSuffix("]")
                    entries = EmojiCategory.entries.firstOrNull { it.id == id }?.let { byCategory.getOrPut(it) { ArrayList() } }
                    continue
                }
                val fields = line.trim().split(';')
                val emoji = Emoji(fields[0], fields.getOrElse(1) { "" }, fields.getOrElse(2) { "" }.split('|').filter { it.isNotEmpty() })
                val target = entries ?: continue
                if (line.startsWith("\t") && target.isNotEmpty()) target.last().add(emoji) else target.add(mutableListOf(emoji))
            }
            return EmojiData(byCategory)
        }
    }
}
