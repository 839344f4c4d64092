package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater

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
) : Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        // classId 0 draws the list row; every other value falls through to the grid tile.
        when (classId) {
            0 -> {
                val composer = p1 as GapComposer
                p2 as Int
                // p1 must be a GapComposer or the cast throws; p2 is cast to Int, but the flags
                // passed are always 1.
                ListFontsItem(font, selected, locked, downloaded, downloading, onClick, composer, Updater.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val composer = p1 as GapComposer
                p2 as Int
                GridFontItem(font, selected, locked, downloaded, downloading, onClick, composer, Updater.updateChangedFlags(1))
                return Unit
            }
        }
    }
}
