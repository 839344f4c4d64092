package com.renrolin.keyboard.ui.viewmodel

import com.renrolin.keyboard.KeyboardMainService
import com.renrolin.keyboard.data.repository.SuggestionRepositoryImpl
import com.renrolin.keyboard.ime.nlp.WordSuggestionCandidate
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * A chosen suggestion is learned, with the word before it, and the stored words it leads to are
 * offered (the body of the merged LaunchFutureContinuation's classId 25, which calls this;
 * SuggestionPredictionViewModel.onSuggestionSelected launches it).
 */
class SuggestionSelectedTask(
    private val model: SuggestionPredictionViewModel,
    private val word: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val suggestionRepository = model.suggestionRepository
        val connection = KeyboardMainService.currentInputConnection()
        // At most the last 50 characters before the cursor are read; without an input connection
        // the text is empty.
        val textBeforeCursor = connection?.getTextBeforeCursor(50, 0)?.toString() ?: ""
        val words = Regex("[^\\p{L}\\p{N}']+").split(textBeforeCursor).filter { !it.isBlank() }
        suggestionRepository.learnWord(model.currentLanguage, word)
        val lastWord = words.lastOrNull()
        // A two-word entry is learned only when the previous word differs from the chosen one
        // ignoring case; "good" followed by "morning" learns "good morning".
        if (lastWord != null && lastWord.lowercase(Locale.ROOT) != word.lowercase(Locale.ROOT)) {
            suggestionRepository.learnWord(model.currentLanguage, "$lastWord $word")
        }
        val impl = suggestionRepository as SuggestionRepositoryImpl
        val suggestions = impl.wordsMatching(model.currentLanguage, word)
        model._suggestions.value = suggestions
        // Every returned word is offered with the same confidence of 1.0.
        model.nlpManager.suggestDirectly(suggestions.map { WordSuggestionCandidate(it, confidence = 1.0) })
    }
}
