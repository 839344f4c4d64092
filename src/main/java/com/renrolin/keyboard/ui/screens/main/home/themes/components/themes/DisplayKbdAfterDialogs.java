/*
 * Three constants, ALWAYS, NEVER and REMEMBER, with no fields or behavior.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components.themes;

public enum DisplayKbdAfterDialogs {
    ALWAYS,
    NEVER,
    REMEMBER
}
