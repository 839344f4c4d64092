/*
 * Enumerates three size choices: small, medium and large.
 */
package com.renrolin.keyboard.core.monetization;

public enum NativeSize {
    SMALL,
    MEDIUM,
    LARGE;

    NativeSize() {
    }
}
