package com.renrolin.keyboard.data.utils.keyboard.lib;

/**
 * Result of a validation: Valid, or Invalid carrying a message id.
 */
public abstract class ValidationResult {
    public static final ValidationResult$Companion Companion = new ValidationResult$Companion();
}
