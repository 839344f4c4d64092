/*
 * Three composable bodies are chosen by classId, each taking a receiver scope, a composer and an
 * Int of flags. Branches 0 and 1 both show text with Text_Nvy7gAk and differ only in their
 * replace-group key. Any other classId renders AboutHeroCard with the same string. Every branch
 * calls skipToGroupEnd when shouldExecute declines.
 */
package com.renrolin.keyboard.data.utils.keyboard.lib.ext

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutHeroCard
import kotlin.jvm.functions.Function3

// Composable slot whose body is chosen by classId: two text labels and the about hero card.
class MultilingualTextSlot(private val text: String, private val classId: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (classId) {
            0 -> {
                p1 as RowScope
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                // p3 masked by 81 is compared with 16; together with bit 0, this decides whether
                // the body runs.
                if (composer.shouldExecute(intValue and 1, (intValue and 81) != 16)) {
                    // The group is opened and closed at once, so it holds nothing; Text is emitted
                    // after it.
                    composer.startReplaceGroup(-1665759342)
                    composer.end(false)
                    // Only text is supplied. 262142 has bits 1 through 17 set and leaves bit 0
                    // clear, matching the one argument given.
                    TextKt.Text_Nvy7gAk(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            1 -> {
                p1 as RowScope
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 81) != 16)) {
                    composer.startReplaceGroup(717867250)
                    composer.end(false)
                    TextKt.Text_Nvy7gAk(
                        text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 0, 262142
                    )
                    return
                }
                composer.skipToGroupEnd()
            }

            else -> {
                // This covers every classId other than 0 and 1, and p1 must then be a
                // LazyItemScopeImpl or the cast throws.
                p1 as LazyItemScopeImpl
                val composer = p2 as GapComposer
                val intValue = p3 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 81) != 16)) {
                    AboutHeroCard(text, composer, 6)
                    return
                }
                composer.skipToGroupEnd()
            }
        }
    }
}
