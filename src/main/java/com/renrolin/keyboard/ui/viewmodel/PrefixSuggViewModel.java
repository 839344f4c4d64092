/*
 * A ViewModel built from a GetPrefixSuggestionsUseCase, whose constructor creates two mutable
 * state flows seeded with an empty list and an empty string.
 */
package com.renrolin.keyboard.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlowKt;

import com.renrolin.keyboard.domain.usecase.suggestions.GetPrefixSuggestionsUseCase;

public final class PrefixSuggViewModel extends ViewModel {

    public PrefixSuggViewModel(GetPrefixSuggestionsUseCase trie) {
        StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        StateFlowKt.MutableStateFlow("");
    }
}
