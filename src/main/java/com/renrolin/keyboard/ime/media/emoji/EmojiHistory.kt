package com.renrolin.keyboard.ime.media.emoji

/** The emoji history (pinned and recent emojis). */
class EmojiHistory {
    /** Where a used emoji goes in its history list. */
    enum class UpdateStrategy {
        AUTO_SORT_PREPEND,
        AUTO_SORT_APPEND,
        MANUAL_SORT_PREPEND,
        MANUAL_SORT_APPEND,
    }
}
