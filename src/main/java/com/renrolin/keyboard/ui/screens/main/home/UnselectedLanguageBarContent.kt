package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Re-runs [LanguageBarUnselected] with the captured arguments.
 */
class UnselectedLanguageBarContent(
    private val isSelected: Boolean,
    private val flag: String,
    private val name: String,
    private val flagId: String,
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, so LanguageBarUnselected always gets 1 whatever the
     * caller reports about its own arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LanguageBarUnselected(
                isSelected,
                flag,
                name,
                flagId,
                enabled,
                onClick
            )
        }
        // Runs the body on the caller's composer with the force flag set.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
