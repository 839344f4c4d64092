/*
 * Immutable value that holds a subtype id together with its language name and locale, and is
 * compared by all three fields.
 */
package com.renrolin.keyboard.ui.screens.main.home;

public final class LanguageDeleteData {
    public final String languageName;
    public final String locale;
    public final long subtypeId;

    public LanguageDeleteData(long subtypeId, String languageName, String locale) {
        this.languageName = languageName;
        this.locale = locale;
        this.subtypeId = subtypeId;
    }

    /**
     * Both strings must be non-null, because equals and hashCode call methods on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LanguageDeleteData) {
                LanguageDeleteData languageDeleteData = (LanguageDeleteData) obj;
                if (this.languageName.equals(languageDeleteData.languageName) && this.locale.equals(languageDeleteData.locale) && this.subtypeId == languageDeleteData.subtypeId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: name hash 3, locale hash 4 and subtypeId 5 give (3*31+4)*31 + 5 = 97*31 + 5 =
        // 3012.
        return Long.hashCode(this.subtypeId) + (this.languageName.hashCode() * 31 + this.locale.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "LanguageDeleteData(languageName=" + this.languageName + ", locale=" + this.locale + ", subtypeId=" + this.subtypeId + ")";
    }
}
