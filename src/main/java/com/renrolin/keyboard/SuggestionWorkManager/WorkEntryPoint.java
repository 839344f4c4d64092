package com.renrolin.keyboard.SuggestionWorkManager;

import com.renrolin.keyboard.data.repository.NgramRepositoryImpl;
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl;
import com.renrolin.keyboard.domain.repository.SuggestionRepository;

/**
 * Gives workers and other classes that Hilt does not build the suggestion repository and the
 * word data repositories that the sync worker runs.
 */
public interface WorkEntryPoint {
    SuggestionRepository suggestionRepository();

    PrefixRepositoryImpl prefixRepository();

    NgramRepositoryImpl ngramRepository();

    VocabularyRepositoryImpl vocabularyRepository();
}
