package com.renrolin.keyboard.ime.core;

/**
 * Chooses which locale renders subtype display names; exactly two options exist.
 */
public enum DisplayLanguageNamesIn {
    /**
     * Subtype display names are shown in your language.
     */
    SYSTEM_LOCALE,
    /**
     * Subtype display names are shown in the associated subtype language.
     */
    NATIVE_LOCALE,
}
