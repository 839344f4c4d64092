package com.renrolin.keyboard.data.utils.keyboard.lib;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ValidationResult$Invalid extends ValidationResult {
    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final Integer errorMessageId;

    public final List args;

    public ValidationResult$Invalid(Integer errorMessageId, List args, int mask) {
        super();
        // Bit 4 of the mask means "args not given": use the empty list
        List resolvedArgs = ((mask & 4) != 0) ? EmptyList.INSTANCE : args;
        this.errorMessageId = errorMessageId;
        this.args = resolvedArgs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ValidationResult$Invalid)) {
            return false;
        }
        ValidationResult$Invalid invalid = (ValidationResult$Invalid) other;
        if (!this.errorMessageId.equals(invalid.errorMessageId)) {
            return false;
        }
        if (!this.args.equals(invalid.args)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared. The id is weighted as the first of three slots, and the middle
        // message-string slot adds nothing.
        int result = this.errorMessageId.hashCode() * 961;
        return this.args.hashCode() + result;
    }

    @Override
    public final String toString() {
        // errorMessageStr has no field here and always prints null.
        return "Invalid(errorMessageId=" + this.errorMessageId + ", errorMessageStr=null, args=" + this.args + ")";
    }
}
