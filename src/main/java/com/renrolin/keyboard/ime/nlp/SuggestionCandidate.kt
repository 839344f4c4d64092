package com.renrolin.keyboard.ime.nlp

/** A word the smartbar offers for the text being typed; choosing it commits [text]. */
interface SuggestionCandidate {
    val text: CharSequence
}

/**
 * A suggested word with how sure the suggestion is; [isAutoCommit] marks the correction that may
 * replace the typed word by itself, [isExactMatch] the typed word itself.
 */
data class WordSuggestionCandidate(
    override val text: CharSequence,
    val confidence: Double = 0.0,
    val isAutoCommit: Boolean = false,
    val isExactMatch: Boolean = false,
) : SuggestionCandidate
