/*
 * A two-argument function object whose behaviour is picked by classId. Id 0 re-runs
 * PremiumContinueButton and treats index as its flags. Ids 1 to 3 and every other id render the
 * item at a global index of a lazy list, grid, staggered grid or pager. Each of these finds the
 * interval holding that index, converts it to a position within the interval, and calls the
 * interval's item content with a scope, the composer and fixed flags. When the composer reports
 * that nothing needs to run, the group is skipped instead.
 */
package com.renrolin.keyboard.ui.screens.start

import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridInterval
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl
import androidx.compose.foundation.lazy.grid.LazyGridItemScopeImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridInterval
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScopeImpl
import androidx.compose.foundation.pager.PagerIntervalContent
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerScopeImpl
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import kotlin.text.RegexKt

/**
 * The index argument is either an item position or, for id 0, a flags value.
 */
class SplashScreenLambda18(
    private val source: Any?,
    private val index: Int,
    private val classId: Int,
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (classId) {
            0 -> {
                val onContinue = source as `SheetDefaultsKt$$ExternalSyntheticLambda3`
                val composer = p1 as GapComposer
                // Here index is used as the changed flags, with bit 0 set first, so index 4
                // becomes 5.
                RegexKt.PremiumContinueButton(onContinue, composer, Updater.updateChangedFlags(index or 1))
                return Unit
            }
            1 -> {
                val provider = source as LazyListItemProviderImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                // The second argument tests whether the low two bits differ from 2: changed 2
                // gives false, while 3 or 0 gives true.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The interval is looked up by the global index; its startIndex is the first
                    // global index it covers.
                    val interval = provider.intervalContent.intervals.get(index)
                    // Position of the item inside its own interval
                    val localIndex = index - interval.startIndex
                    (interval.value as LazyListInterval).item
                        .invoke(provider.itemScope, localIndex, composer, 0)
                } else {
                    // Skipping to the end of the group leaves what was composed before in place
                    // instead of running the item again.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val provider = source as LazyGridItemProviderImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // For an interval that starts at 5, global index 7 gives local index 2.
                    val interval = provider.intervalContent.intervals.get(index)
                    val localIndex = index - interval.startIndex
                    val item = (interval.value as LazyGridInterval).item
                    // Grid and staggered grid items receive flags 6 and a shared scope instance,
                    // while list and pager items receive flags 0.
                    item.invoke(LazyGridItemScopeImpl.INSTANCE, localIndex, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val provider = source as LazyStaggeredGridItemProviderImpl
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val interval = provider.intervalContent.intervals.get(index)
                    val localIndex = index - interval.startIndex
                    val item = (interval.value as LazyStaggeredGridInterval).item
                    item.invoke(LazyStaggeredGridItemScopeImpl.INSTANCE, localIndex, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any id of 4 or more, and any negative id, reaches this pager branch.
                val provider = source as PagerLazyLayoutItemProvider
                val composer = p1 as GapComposer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val interval = provider.intervalContent.intervals.get(index)
                    val localIndex = index - interval.startIndex
                    val item = (interval.value as PagerIntervalContent).item
                    item.invoke(PagerScopeImpl.INSTANCE, localIndex, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
