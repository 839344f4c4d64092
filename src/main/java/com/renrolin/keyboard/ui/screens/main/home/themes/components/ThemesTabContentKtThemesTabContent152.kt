/*
 * Binds one theme preview item, its index and a category number, so that a tap can be reported
 * later through a no-argument function. invoke turns classId into a category label. It then passes
 * the item's underlying theme, that label, the index and the theme's premium flag to onThemeClick.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeSelectionCallback
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem

import kotlin.Unit

class ThemesTabContentKtThemesTabContent152(
    val onThemeClick: ThemeSelectionCallback,
    val item: ThemePreviewItem,
    val index: Int,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // classId selects the theme category reported to the click handler
        when (classId) {
            // After id 0, the ids come in pairs that share a label: 1 and 2 give DARK, 3 and 4
            // give NEON, and so on up to 11 and 12, which give CANDY. For example, classId 5 with
            // index 3 reports "DARK NEON" at index 3.
            0 -> onThemeClick.invoke(item.item, "STANDARD", index, item.item.isPremiumTheme)
            1 -> onThemeClick.invoke(item.item, "DARK", index, item.item.isPremiumTheme)
            2 -> onThemeClick.invoke(item.item, "DARK", index, item.item.isPremiumTheme)
            3 -> onThemeClick.invoke(item.item, "NEON", index, item.item.isPremiumTheme)
            4 -> onThemeClick.invoke(item.item, "NEON", index, item.item.isPremiumTheme)
            5 -> onThemeClick.invoke(item.item, "DARK NEON", index, item.item.isPremiumTheme)
            6 -> onThemeClick.invoke(item.item, "DARK NEON", index, item.item.isPremiumTheme)
            7 -> onThemeClick.invoke(item.item, "MONOCHROME", index, item.item.isPremiumTheme)
            8 -> onThemeClick.invoke(item.item, "MONOCHROME", index, item.item.isPremiumTheme)
            9 -> onThemeClick.invoke(item.item, "LIGHT GRADIENT", index, item.item.isPremiumTheme)
            10 -> onThemeClick.invoke(item.item, "LIGHT GRADIENT", index, item.item.isPremiumTheme)
            11 -> onThemeClick.invoke(item.item, "CANDY", index, item.item.isPremiumTheme)
            // Any id outside 0..12, negatives included, falls through to the else branch and
            // reports STANDARD, just as 0 does.
            12 -> onThemeClick.invoke(item.item, "CANDY", index, item.item.isPremiumTheme)
            else -> onThemeClick.invoke(item.item, "STANDARD", index, item.item.isPremiumTheme)
        }
        // Unit is returned as Any? to fit Function0<Any?>, and whatever onThemeClick returns is
        // discarded.
        return Unit
    }
}
