/*
 * Composable function object that draws one font entry, picking a list row or a grid cell by
 * classId and handing both the same font state and click callback.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.Composable

import com.renrolin.keyboard.data.models.KeyboardFont

class KeyboardFontsScreenLambda6(
    private val font: KeyboardFont,
    private val selected: Boolean,
    private val locked: Boolean,
    private val downloaded: Boolean,
    private val downloading: Boolean,
    private val onClick: () -> Unit,
    private val ignored: Int,
    private val classId: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // classId 0 yields ListFontsItem; every other value, such as 1 or -1, falls through to
        // GridFontItem.
        when (classId) {
            0 -> {
                ListFontsItem(font, selected, locked, downloaded, downloading, onClick)
            }
            else -> {
                GridFontItem(font, selected, locked, downloaded, downloading, onClick)
            }
        }
    }
}
