/*
 * Keeps one LanguageBar call's arguments in fields so the row can be drawn later through a plain
 * (Composer, Int) function. The body lambda closes over those fields and is run on the composer it
 * is given.
 */
package com.renrolin.keyboard.ui.screens.main.home

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.renrolin.keyboard.ui.nav.HomeNavLanguageClick

/**
 * Re-runs [LanguageBar] with the captured arguments.
 */
class LanguageBarContent(
    private val isSelected: Boolean,
    private val context: Context,
    private val flag: String,
    private val name: String,
    private val flagId: String,
    private val enabled: Boolean,
    private val statusText: String?,
    private val progress: Int,
    private val isEnqueued: Boolean,
    private val isDownloading: Boolean,
    private val hasNext: Boolean,
    private val onClick: HomeNavLanguageClick
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is not read, and 1 is passed to the body on every call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            LanguageBar(
                isSelected,
                context,
                flag,
                name,
                flagId,
                enabled,
                statusText,
                progress,
                isEnqueued,
                isDownloading,
                hasNext,
                onClick
            )
        }
        // Runs the body on the caller's composer with the force flag set.
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
