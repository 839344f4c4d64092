/*
 * Declares an empty public interface with no methods or constants.
 */
package com.renrolin.keyboard;

public interface MyApplicationClass_GeneratedInjector {
}
