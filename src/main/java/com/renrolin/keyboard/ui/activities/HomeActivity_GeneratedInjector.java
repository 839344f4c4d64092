/*
 * Empty interface with no members, so implementing it adds no behaviour or state.
 */
package com.renrolin.keyboard.ui.activities;

public interface HomeActivity_GeneratedInjector {
}
