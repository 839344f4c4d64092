package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class FontsPreviewDialogLambda14(
    private val text: String,
    private val count: Int?,
    private val weight: Float,
    private val selected: Boolean,
    private val enabled: Boolean,
    private val pressed: Boolean,
    private val flags: Int,
    private val flags2: Int,
) : @Composable (RowScope) -> Unit {
  @Composable
  public override fun invoke(scope: RowScope) {
    // Draws one preview key with the captured label, icon, weight and key kind.
    with(scope) { KeyboardKey(text, count, weight, selected, enabled, pressed) }
  }
}
