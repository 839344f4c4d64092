package com.renrolin.keyboard.ui.screens.start

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.text.PageIndicator

class PageIndicatorContent(
    private val pageCount: Int,
    private val currentPage: Int,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) {
        // The changed argument is not forwarded. Flags are rebuilt from a fixed value on each
        // call.
        val updateChangedFlags = Updater.updateChangedFlags(1)
        PageIndicator(pageCount, currentPage, composer, updateChangedFlags)
    }
}
