package com.renrolin.keyboard.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.domain.repository.SuggestionRepository
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.nlp.NlpManager
import java.text.Normalizer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds suggestions from the text before the cursor: next-word predictions once a word has ended,
 * completions while a word is still being typed.
 */
class SuggestionPredictionViewModel(
    val suggestionRepository: SuggestionRepository,
    private val prefs: AppPrefs,
    private val subtypeManager: SubtypeManager,
    val nlpManager: NlpManager
) : ViewModel() {

    val _suggestions = MutableStateFlow<List<String>>(emptyList())
    val suggestions: StateFlow<List<String>> = _suggestions

    private val _isSuggestionsForcedHidden = MutableStateFlow(false)

    private val _currentWord = MutableStateFlow<String>("")
    val currentWord: StateFlow<String> = _currentWord

    private val _isTyping = MutableStateFlow<Boolean>(true)
    val isTyping: StateFlow<Boolean> = _isTyping

    val _wordToDelete = MutableStateFlow<String?>(null)

    var currentLanguage: String = "en"
    private var updateJob: Job? = null
    private var isExpectingNextWordSuggestion: Boolean = false
    // The text before the cursor, less its trailing spaces and symbols, whose last word was learned last
    private var lastLearnedText: String? = null

    init {
        viewModelScope.launch {
            subtypeManager.activeSubtype.collect { subtype ->
                if (subtype != null) {
                    // A subtype with no NLP models falls back to "en"; a null subtype keeps the
                    // previous language.
                    val newLanguage = subtype.nlpModels.firstOrNull() ?: "en"
                    val newLocale = subtype.locale
                    suggestionRepository.setLanguage(newLanguage, newLocale)
                    currentLanguage = newLanguage
                }
            }
        }
    }

    fun updateFromInput(rawInput: String? = null) {
        // Any forced hiding is lifted by every input update. With suggestions turned off, the list
        // is emptied and no lookup is made.
        _isSuggestionsForcedHidden.value = false
        if (!prefs.suggestion.metadata.get()) {
            _suggestions.value = emptyList()
            return
        }

        // Only the latest input should publish. Cancelling the previous job during its 10 ms delay
        // drops its read of stale text.
        updateJob?.cancel()
        updateJob = viewModelScope.launch {
            // Short debounce before reading the input
            delay(10)

            var textBefore = rawInput
            if (textBefore == null) {
                val ic = KeyboardMainService.currentInputConnection()
                // Reads at most 50 characters. With no input connection this yields "", which
                // clears the suggestions below.
                textBefore = ic?.getTextBeforeCursor(50, 0)?.toString() ?: ""
            }

            // Normalize the text for consistent processing
            val normalizedText = Normalizer.normalize(textBefore, Normalizer.Form.NFC)
            if (normalizedText.isEmpty()) {
                _suggestions.value = emptyList()
                nlpManager.clearSuggestions()
                // Empty text also resets the pending next-word request, so it cannot carry over
                // into new text.
                isExpectingNextWordSuggestion = false
                lastLearnedText = null
                return@launch
            }

            val lastChar = if (normalizedText.isNotEmpty()) normalizedText.last() else null
            val endsWithSpace = lastChar == ' ' || lastChar == '\n' || lastChar == '\t'
            // Apostrophes are excluded, so "don'" still counts as a word being typed. Any other
            // non-letter, non-digit character, such as "." or ",", ends the word.
            val endsWithSymbol = lastChar != null && !lastChar.isLetterOrDigit() && !endsWithSpace && lastChar != '\''

            // A pending next-word request forces this branch once and is then consumed.
            if (endsWithSpace || endsWithSymbol || isExpectingNextWordSuggestion) {
                isExpectingNextWordSuggestion = false
                _isTyping.value = false
                // Split context by anything that isn't a unicode letter, digit or apostrophe
                val allWords = normalizedText.split(Regex("[^\\p{L}\\p{N}']+")).filter { it.isNotBlank() }
                val lastTypedWord = allWords.lastOrNull() ?: ""

                if (lastTypedWord.isNotEmpty()) {
                    // Learn the last word and phrases (e.g. "love you")
                    // once per ended word: the same text again, or with one more space or symbol (the
                    // 50-character window then starts later), learns nothing
                    val learnedText = normalizedText.trimEnd { !it.isLetterOrDigit() && it != '\'' }
                    if (lastLearnedText?.endsWith(learnedText) != true) {
                        lastLearnedText = learnedText
                        suggestionRepository.learnWord(currentLanguage, lastTypedWord)
                        // If there's a word before, learn both
                        if (allWords.size >= 2) {
                            val phrase = "${allWords[allWords.size - 2]} ${lastTypedWord}"
                            suggestionRepository.learnWord(currentLanguage, phrase)
                        }
                    }

                    // The two-word context "love you" is tried first. If it gives no results, the
                    // lookup falls back to "you" alone.
                    val context = if (allWords.size >= 2) "${allWords[allWords.size - 2]} $lastTypedWord" else lastTypedWord
                    var suggestions = withContext(Dispatchers.IO) {
                        suggestionRepository.getNextWordSuggestions(context, currentLanguage)
                    }

                    // If no next word found, try the last word alone as context
                    if (suggestions.isEmpty() && allWords.size >= 2) {
                        suggestions = withContext(Dispatchers.IO) {
                            suggestionRepository.getNextWordSuggestions(lastTypedWord, currentLanguage)
                        }
                    }

                    _suggestions.value = suggestions
                    Log.d("SuggestionPrediction", "Predictions in $currentLanguage: ${suggestions.size}")

                    // Feed into NLP Manager for suggestions strip
                    val nlpCandidates = suggestions.map { word ->
                        com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate(
                            text = word,
                            confidence = 1.0
                        )
                    }
                    nlpManager.suggestDirectly(nlpCandidates)
                } else {
                    _suggestions.value = emptyList()
                    nlpManager.clearSuggestions()
                }
            } else {
                _isTyping.value = true
                // Split context by anything that isn't a unicode letter, digit or apostrophe
                val allWords = normalizedText.split(Regex("[^\\p{L}\\p{N}']+"))
                val word = allWords.lastOrNull() ?: ""

                if (word.isEmpty()) {
                    _suggestions.value = emptyList()
                    nlpManager.clearSuggestions()
                    return@launch
                }
                _currentWord.value = word

                // Context extraction: handle trailing spaces/symbols
                val filteredWords = allWords.filter { it.isNotBlank() }
                val context = if (filteredWords.size >= 3 && filteredWords.last() == word) {
                    "${filteredWords[filteredWords.size - 3]} ${filteredWords[filteredWords.size - 2]}"
                } else if (filteredWords.size >= 2 && filteredWords.last() == word) {
                    filteredWords[filteredWords.size - 2]
                } else if (filteredWords.size >= 1 && filteredWords.last() != word) {
                    filteredWords.last()
                } else {
                    ""
                }

                // Get suggestions for the word being typed
                val lang = currentLanguage
                val matches = withContext(Dispatchers.IO) {
                    // A blank context is passed as null
                    suggestionRepository.getSuggestions(word, if (context.isBlank()) null else context, lang)
                }.toMutableList()

                // Ensure the current word is at the front if it is among the matches
                val exactMatchIndex = matches.indexOfFirst { it.equals(word, ignoreCase = true) }
                // The match is case-insensitive, so the stored form, not the typed casing, moves
                // to slot 0.
                if (exactMatchIndex != -1) {
                    val exactMatch = matches.removeAt(exactMatchIndex)
                    matches.add(0, exactMatch)
                } else {
                    // If it's not a word, we only add it at the front if...
                    // 1. Auto-correction is OFF
                    // 2. Auto-correction is ON but there are no correction suggestions available yet
                    val typingIsCommited = prefs.correction.autoCorrection.get()
                    val isPreviewActive = 
                        nlpManager.isSuggestionOn() && 
                        nlpManager.getKeyboardManager().activeState.getFlag(2097152uL)

                    // When correction and preview are both active and corrections exist, the typed
                    // word goes last so the first slot stays free for the correction. Otherwise
                    // the typed word leads the list.
                    if (typingIsCommited && isPreviewActive && matches.isNotEmpty()) {
                        // If preview is on and we have corrections, keep the current word at the end
                        // so we don't "fight" with the corrections in the first slot.
                        matches.add(word)
                    } else {
                        // Otherwise (correction off, or no preview, or no corrections), keep at front.
                        matches.add(0, word)
                    }
                }

                _suggestions.value = matches
                Log.d("SuggestionPrediction", "Suggestions in $currentLanguage: ${matches.size}")

                // Feed into NLP Manager for suggestions strip
                val nlpCandidates = matches.mapIndexed { index, suggestionText ->
                    val isExactMatch = suggestionText.equals(word, ignoreCase = true)
                    // Logic for isAutoCommit:
                    // It is true if the first suggestion is NOT the current word, AND 
                    // correction is ON AND preview is active
                    val isFirstAndNotCurrent = index == 0 && !isExactMatch
                    // Only the first candidate can auto-commit. It must differ from the typed
                    // word, and it uses the same pref and flag checks as the placement above.
                    val isCorrectioned = isFirstAndNotCurrent && prefs.correction.autoCorrection.get() &&
                        nlpManager.isSuggestionOn() &&
                        nlpManager.getKeyboardManager().activeState.getFlag(2097152uL)
                    
                    com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate(
                        text = suggestionText,
                        confidence = 1.0,
                        isAutoCommit = isCorrectioned,
                        isExactMatch = isExactMatch
                    )
                }
                nlpManager.suggestDirectly(nlpCandidates)
            }
        }
    }

    /**
     * A tapped suggestion replaces the word being typed (with a space after it); SuggestionSelectedTask
     * learns it and offers the stored words it leads to.
     */
    fun onSuggestionSelected(word: String) {
        val candidate = nlpManager.activeCandidatesFlow.value.firstOrNull { it.text.toString() == word }
        nlpManager.getKeyboardManager().commitCandidate(candidate ?: com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate(word))
        viewModelScope.launch { SuggestionSelectedTask(this@SuggestionPredictionViewModel, word)(this) }
    }

    /** Forgets a learned [word] (long-press on a suggestion, then delete) and stops offering it. */
    suspend fun deleteWord(word: String) {
        _wordToDelete.value = null
        suggestionRepository.deleteWord(currentLanguage, word)
        _suggestions.value = _suggestions.value.filter { !it.equals(word, ignoreCase = true) }
        nlpManager.suggestDirectly(nlpManager.activeCandidatesFlow.value.filter { !it.text.toString().equals(word, ignoreCase = true) })
    }
}
