/*
 * Logs exactly one FontPreview event per call through EventsManager.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import com.renrolin.keyboard.core.managers.EventsManager

suspend fun logFontPreviewEvent(isActuallyPremium: Boolean) {
    // A premium preview is logged under its own event name instead of the screen-view name.
    if (isActuallyPremium) EventsManager.logEvent("FontPreview", "premium_font_preview")
    else EventsManager.logEvent("FontPreview", "screen_view_font_preview")
}
