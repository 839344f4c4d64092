package com.renrolin.keyboard.domain.usecase.suggestions;

import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;

/**
 * The prefix suggestion use case that PrefixSuggViewModel is built with; it holds the prefix
 * repository.
 */
public final class GetPrefixSuggestionsUseCase {
    public final PrefixRepositoryImpl repository;

    public GetPrefixSuggestionsUseCase(PrefixRepositoryImpl repository) {
        this.repository = repository;
    }
}
