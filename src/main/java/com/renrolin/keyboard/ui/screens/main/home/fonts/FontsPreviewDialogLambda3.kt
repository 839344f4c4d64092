package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.Composable
import com.renrolin.keyboard.data.models.KeyboardFont

/** The preview card's body: the font's header and its keyboard preview. */
class FontsPreviewDialogLambda3(
    private val font: KeyboardFont,
    private val isSelected: Boolean,
    private val isPremium: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FontsPreviewItemContent(font, isSelected, isPremium)
    }
}
