/*
 * Supplies each position's font id as its lazy-grid key.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import com.renrolin.keyboard.data.models.KeyboardFont

internal class FontIdProvider(private val fonts: List<KeyboardFont>) : (Int) -> Int {
    override fun invoke(it: Int) = fonts[it].id
}
