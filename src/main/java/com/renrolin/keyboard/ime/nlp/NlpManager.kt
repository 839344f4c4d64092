package com.renrolin.keyboard.ime.nlp

import android.content.Context
import com.renrolin.keyboard.MyApplicationClassKt
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.KeyboardManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The keyboard's word suggestions: the candidates the smartbar offers for the text being typed,
 * as the suggestion view model computes them, and the keyboard that commits a chosen one.
 */
class NlpManager(context: Context) {
    private val prefs by multilingualPreferenceModel()
    private val keyboardManagerLazy = MyApplicationClassKt.keyboardManager(context)

    private val _activeCandidatesFlow = MutableStateFlow<List<SuggestionCandidate>>(emptyList())
    /** The candidates on offer now, best first. */
    val activeCandidatesFlow: StateFlow<List<SuggestionCandidate>> get() = _activeCandidatesFlow

    /** Offers [candidates] as they are, in place of the ones on offer. */
    fun suggestDirectly(candidates: List<SuggestionCandidate>) {
        _activeCandidatesFlow.value = candidates
    }

    fun clearSuggestions() {
        _activeCandidatesFlow.value = emptyList()
    }

    /** Whether word suggestions are turned on in the settings. */
    fun isSuggestionOn(): Boolean = prefs.suggestion.metadata.get()

    fun getKeyboardManager(): KeyboardManager = keyboardManagerLazy.value
}
