/*
 * Three theme effect constants, NONE, SNOW and LEAF_FALL, with no behavior.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes;

// ===== ThemeEffect =====
public enum ThemeEffect {
    NONE,
    SNOW,
    LEAF_FALL
}
