package com.renrolin.keyboard.data.utils.keyboard.lib;

public final class ValidationResult$Companion {
    public static ValidationResult$Invalid resultInvalid(int errorMessageId) {
        // Mask 6 includes bit 4, so args becomes the empty list.
        return new ValidationResult$Invalid(errorMessageId, null, 6);
    }
}
