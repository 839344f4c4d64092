/*
 * Models the outcome of checking text. Invalid carries an error message id plus format arguments,
 * and Valid carries only an always-empty argument list. Both compare and hash by those fields
 * alone.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib;

import java.util.List;

import kotlin.collections.EmptyList;

public abstract class ValidationResult {
    public static final Companion Companion = new Companion();

    /**
     * The receiver of the validators (a rule is called with it and the text).
     */
    public static final class Companion {
    }

    /**
     * Mask 6 has the 4 bit set, so the null args become the empty list rather than staying null.
     */
    public static Invalid resultInvalid(int errorMessageId) {
        return new Invalid(errorMessageId, null, 6);
    }

    public static final class Invalid extends ValidationResult {
        public final Integer errorMessageId;

        public final List args;

        public Invalid(Integer errorMessageId, List args, int mask) {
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
            if (!(other instanceof Invalid)) {
                return false;
            }
            Invalid invalid = (Invalid) other;
            // The id is checked first, then the argument lists through List.equals.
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
            // 961 is 31 squared, so the result is the id hash times 961 plus the args hash.
            int result = this.errorMessageId.hashCode() * 961;
            return this.args.hashCode() + result;
        }

        @Override
        public final String toString() {
            // errorMessageStr is printed as a fixed null; the class holds no such field.
            return "Invalid(errorMessageId=" + this.errorMessageId + ", errorMessageStr=null, args=" + this.args + ")";
        }
    }

    public static final class Valid extends ValidationResult {

        /**
         * Every Valid holds the same empty list, so any two Valid instances are equal and share
         * one hash code.
         */
        public final List args = EmptyList.INSTANCE;

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Valid)) {
                return false;
            }
            Valid valid = (Valid) other;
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
            // The hint fields print as fixed nulls; only args comes from state.
            return "Valid(hintMessageId=null, hintMessageStr=null, args=" + this.args + ")";
        }
    }
}
