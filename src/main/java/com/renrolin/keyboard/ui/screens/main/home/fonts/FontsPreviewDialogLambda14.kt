package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class FontsPreviewDialogLambda14(
    private val text: String,
    private val count: Int?,
    private val weight: Float,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val pressed: Boolean,
    private val flags: Int,
    private val flags2: Int,
) : (Composer, Int) -> Unit {
  public override fun invoke(composer: Composer, changed: Int) {
    // Setting the low bit of flags forces KeyboardKey to recompose instead of skipping. The
    // incoming changed value is ignored.
    KeyboardKey(text, count, weight, selected, enabled, pressed, composer,
        updateChangedFlags(flags or 0x1), flags2)
  }
}
