package com.renrolin.keyboard.ui.screens.main.home.app_settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

/**
 * Card wrapper for the theme picker sheet. Every constructor value except surfaceColor is passed
 * unchanged to the content lambda.
 */
class AppSettingsScreenLambda14(
    private val surfaceColor: Color,
    private val titleColor: Color,
    private val darkTheme: Boolean,
    private val onClose: () -> Unit,
    private val themeMode: MutableIntState,
    private val shadowColor: Color,
    private val buttonGradient: Brush,
    private val onApply: (Int) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // When the composer reports no relevant change, the card is skipped and the previous
        // output is kept.
        run {
            // The shadow and the surface share one 28dp corner shape, so change both radii
            // together or the shadow will not match the card edge.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .shadow(elevation = 24.dp, shape = RoundedCornerShape(28.dp)),
                shape = RoundedCornerShape(28.dp),
                color = surfaceColor,
                // The sheet content is rendered by AppSettingsScreenLambda18
                content = AppSettingsScreenLambda18(
                        titleColor,
                        darkTheme,
                        onClose,
                        themeMode,
                        shadowColor,
                        buttonGradient,
                        onApply
                    )
            )
        }
    }
}
