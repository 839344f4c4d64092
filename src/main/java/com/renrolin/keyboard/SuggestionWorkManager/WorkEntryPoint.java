package com.renrolin.keyboard.SuggestionWorkManager;

/**
 * Declares no members, so implementing it adds no obligations.
 */
public interface WorkEntryPoint {
}
