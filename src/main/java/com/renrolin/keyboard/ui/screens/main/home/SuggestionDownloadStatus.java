/*
 * Immutable snapshot of a suggestion download, made of status text, a progress number and an
 * enqueued flag; two snapshots are equal only when all three match.
 */
package com.renrolin.keyboard.ui.screens.main.home;

public final class SuggestionDownloadStatus {
    public final boolean isEnqueued;
    public final int progress;
    public final String statusText;

    public SuggestionDownloadStatus(String statusText, boolean isEnqueued, int progress) {
        this.statusText = statusText;
        this.progress = progress;
        this.isEnqueued = isEnqueued;
    }

    /**
     * statusText must be non-null, because equals and hashCode call methods on it; progress gets
     * no range check here.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SuggestionDownloadStatus) {
                SuggestionDownloadStatus suggestionDownloadStatus = (SuggestionDownloadStatus) obj;
                if (this.statusText.equals(suggestionDownloadStatus.statusText) && this.progress == suggestionDownloadStatus.progress && this.isEnqueued == suggestionDownloadStatus.isEnqueued) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false; for example text hash 2,
        // progress 50 and enqueued true give (2*31+50)*31 + 1231 = 3472 + 1231 = 4703.
        return Boolean.hashCode(this.isEnqueued) + (this.statusText.hashCode() * 31 + this.progress) * 31;
    }

    @Override
    public final String toString() {
        return "SuggestionDownloadStatus(statusText=" + this.statusText + ", progress=" + this.progress + ", isEnqueued=" + this.isEnqueued + ")";
    }
}
