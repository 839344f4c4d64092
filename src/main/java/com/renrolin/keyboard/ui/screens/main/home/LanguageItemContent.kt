/*
 * Adapts a language entry to the composable function type (GapComposer, Int) -> Unit so it can be
 * passed as content. Invocation ignores the incoming changed value and renders one of two items,
 * built from the same language, selected flag and click handler.
 */
package com.renrolin.keyboard.ui.screens.main.home

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import com.renrolin.keyboard.domain.model.AppLanguage
import kotlin.io.ByteStreamsKt

internal class LanguageItemContent(
    private val language: AppLanguage,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    index: Int,
    private val classId: Int
) : (GapComposer, Int) -> Unit {

    override fun invoke(composer: GapComposer, changed: Int) {
        // classId 0 renders LanguageSelectionItem, and any other value falls through to
        // LanguageItem.
        when (classId) {
            0 -> {
                LanguageSelectionItem(
                    language,
                    selected,
                    onClick,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }

            else -> {
                ByteStreamsKt.LanguageItem(
                    language,
                    selected,
                    onClick,
                    composer,
                    Updater.updateChangedFlags(1)
                )
            }
        }
    }
}
