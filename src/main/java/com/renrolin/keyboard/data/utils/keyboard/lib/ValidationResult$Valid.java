package com.renrolin.keyboard.data.utils.keyboard.lib;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ValidationResult$Valid extends ValidationResult {

    /**
     * Always empty, so all Valid instances are equal and share one hash.
     */
    public final List args = EmptyList.INSTANCE;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationResult$Valid)) {
            return false;
        }
        ValidationResult$Valid valid = (ValidationResult$Valid) other;
        if (!this.args.equals(valid.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.args.hashCode();
    }

    @Override
    public final String toString() {
        // The hint fields have no backing state and always print null.
        return "Valid(hintMessageId=null, hintMessageStr=null, args=" + this.args + ")";
    }
}
