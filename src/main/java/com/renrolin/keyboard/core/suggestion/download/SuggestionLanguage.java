/*
 * Holds one record of a locale, its language name and a url, all fixed at construction, with value
 * equality: two records are equal when all three strings are equal.
 */
package com.renrolin.keyboard.core.suggestion.download;

public final class SuggestionLanguage {
    public final String locale;
    public final String languageName;
    public final String url;

    public SuggestionLanguage(String locale, String languageName, String url) {
        this.locale = locale;
        this.languageName = languageName;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise any mismatching field returns false.
        if (this != other) {
            if (!(other instanceof SuggestionLanguage)) {
                return false;
            }
            SuggestionLanguage that = (SuggestionLanguage) other;
            if (!this.locale.equals(that.locale) || !this.languageName.equals(that.languageName) || !this.url.equals(that.url)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (locale*31 + languageName)*31 + url with wrapping int arithmetic, so equal
        // records get equal hashes.
        return this.url.hashCode() + (this.locale.hashCode() * 31 + this.languageName.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // For example, SuggestionLanguage(locale=en, languageName=English, url=u).
        StringBuilder builder = new StringBuilder("SuggestionLanguage(locale=").append(this.locale).append(", languageName=").append(this.languageName).append(", url=");
        return builder.append(this.url).append(")").toString();
    }
}
