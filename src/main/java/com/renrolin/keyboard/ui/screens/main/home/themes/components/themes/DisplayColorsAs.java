/*
 * Two color display constants, HEX8 and RGBA, with no fields.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes;

public enum DisplayColorsAs {
    HEX8,
    RGBA
}
