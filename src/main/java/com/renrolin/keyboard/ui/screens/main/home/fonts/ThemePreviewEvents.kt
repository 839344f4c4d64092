/*
 * Logs exactly one ThemePreview event per call through EventsManager.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import com.renrolin.keyboard.core.managers.EventsManager

suspend fun logThemePreviewEvent(isActuallyPremium: Boolean) {
    // A premium preview is logged under its own event name instead of the screen-view name.
    if (isActuallyPremium) EventsManager.logEvent("ThemePreview", "premium_theme_preview")
    else EventsManager.logEvent("ThemePreview", "screen_view_theme_preview")
}
