package com.renrolin.keyboard.ui.screens.main.home.themes.components

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Layout of the themes list's ad row (ThemesTabContentLambda4): the row is measured 16dp wider on
 * each side than the grid cell and reports the cell's width, so it reaches past the grid's
 * horizontal padding, as ThemesTabContentLambda's bleed layouts do. [placementId] names the row.
 */
class ThemesTabContentLambda32(val placementId: Int) : (MeasureScope, Measurable, Constraints) -> MeasureResult {
    override fun invoke(scope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        val bleedPx = with(scope) { 16.dp.roundToPx() }
        val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + bleedPx * 2))
        return scope.layout(placeable.width - bleedPx * 2, placeable.height) { placeable.place(-bleedPx, 0) }
    }
}
