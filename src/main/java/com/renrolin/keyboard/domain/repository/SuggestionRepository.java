package com.renrolin.keyboard.domain.repository;

/**
 * Declares no members, so any implementation satisfies it without providing methods.
 */
public interface SuggestionRepository {
}
