package com.renrolin.keyboard.SuggestionWorkManager;

import com.renrolin.keyboard.data.repository.NgramRepositoryImpl;
import com.renrolin.keyboard.data.repository.PrefixRepositoryImpl;
import com.renrolin.keyboard.data.repository.VocabularyRepositoryImpl;
import com.renrolin.keyboard.domain.repository.SuggestionRepository;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point of the workers and of the code that follows their work: the repositories they
 * fill, taken from the singleton graph.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface WorkEntryPoint {
    SuggestionRepository getSuggestionRepository();

    PrefixRepositoryImpl getPrefixRepository();

    NgramRepositoryImpl getNgramRepository();

    VocabularyRepositoryImpl getVocabularyRepository();
}
