/*
 * Immutable holder of a single pinned flag, equal to another instance only when both flags match.
 */
package com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings;

public final class ShouldDelete01 {
    public final boolean pinned;

    public ShouldDelete01(boolean pinned) {
        this.pinned = pinned;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ShouldDelete01) && this.pinned == ((ShouldDelete01) obj).pinned) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the two states always hash
        // differently.
        return Boolean.hashCode(this.pinned);
    }

    @Override
    public final String toString() {
        return "ShouldDelete01(pinned=" + this.pinned + ")";
    }
}
