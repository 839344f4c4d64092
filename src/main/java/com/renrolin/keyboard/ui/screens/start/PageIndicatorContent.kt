/*
 * Wraps PageIndicator as a composable lambda that passes the stored page count and current page,
 * ignoring the changed argument.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.Composable

class PageIndicatorContent(
    private val pageCount: Int,
    private val currentPage: Int,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PageIndicator(pageCount, currentPage)
    }
}
