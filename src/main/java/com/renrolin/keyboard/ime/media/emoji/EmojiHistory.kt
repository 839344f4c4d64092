package com.renrolin.keyboard.ime.media.emoji

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/** The emoji history (pinned and recent emojis). */
class EmojiHistory(val pinned: List<Emoji>, val recent: List<Emoji>) {
    /** Where a used emoji goes in its history list. */
    enum class UpdateStrategy {
        AUTO_SORT_PREPEND,
        AUTO_SORT_APPEND,
        MANUAL_SORT_PREPEND,
        MANUAL_SORT_APPEND,
    }

    /**
     * The history after [emoji] was used: a pinned emoji stays where it is; any other goes into the
     * recent list as [strategy] says (the auto strategies move an emoji used again, the manual ones
     * keep its place), which then keeps its [maxSize] newest entries (0: no limit).
     */
    fun withUsed(emoji: Emoji, strategy: UpdateStrategy, maxSize: Int): EmojiHistory {
        if (emoji in pinned) return this
        val list = recent.toMutableList()
        val prepend = strategy == UpdateStrategy.AUTO_SORT_PREPEND || strategy == UpdateStrategy.MANUAL_SORT_PREPEND
        val auto = strategy == UpdateStrategy.AUTO_SORT_PREPEND || strategy == UpdateStrategy.AUTO_SORT_APPEND
        if (emoji in list && !auto) return this
        list.remove(emoji)
        if (prepend) list.add(0, emoji) else list.add(emoji)
        val kept = when {
            maxSize <= 0 || list.size <= maxSize -> list
            prepend -> list.take(maxSize)
            else -> list.takeLast(maxSize)
        }
        return EmojiHistory(pinned, kept)
    }

    companion object {
        val Empty = EmojiHistory(emptyList(), emptyList())

        private const val FILE = "emoji_history"
        private val listSerializer = ListSerializer(Emoji.ValueOnlySerializer)

        /** The history kept in the app's private preferences (only the emoji themselves). */
        fun load(context: Context): EmojiHistory {
            val prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)
            fun read(key: String) = prefs.getString(key, null)?.let {
                runCatching { Json.decodeFromString(listSerializer, it) }.getOrNull()
            } ?: emptyList()
            return EmojiHistory(read("pinned"), read("recent"))
        }

        fun save(context: Context, history: EmojiHistory) {
            context.getSharedPreferences(FILE, Context.MODE_PRIVATE).edit()
                .putString("pinned", Json.encodeToString(listSerializer, history.pinned))
                .putString("recent", Json.encodeToString(listSerializer, history.recent))
                .apply()
        }
    }
}
