package com.renrolin.keyboard.SuggestionWorkManager;

import com.renrolin.keyboard.domain.repository.SuggestionRepository;

/**
 * Gives workers and other classes that Hilt does not build the suggestion repository.
 */
public interface WorkEntryPoint {
    SuggestionRepository suggestionRepository();
}
