/*
 * Wraps ExitDialogContent in a rounded card with a shadow and forwards every parameter to it
 * except containerColor, which only fills the card.
 */
package com.renrolin.keyboard.ui.screens.main

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Rounded, elevated card hosting the exit dialog content.
 */
@Composable
    fun ExitDialogCard(
        containerColor: Color,
        scrollState: ScrollState,
        titleColor: Color,
        descColor: Color,
        isDarkTheme: Boolean,
        rateCardColor: Color,
        borderColor: Color,
        exitShadowColor: Color,
        exitGradient: Brush,
        onExit: () -> Unit,
        onCancel: () -> Unit,
        context: Context
    ) {
        // Padding comes before shadow in the chain, so both the shadow and the card are inset 16dp
        // from the sides. The shadow and the Surface share the same 24dp rounded shape, so the
        // shadow's outline follows the card's corners.
        Surface(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .shadow(16.dp, RoundedCornerShape(24.dp)),
            shape = RoundedCornerShape(24.dp),
            color = containerColor
        ) {
            // onExit and onCancel pass through untouched and are invoked only by the exit and
            // cancel buttons inside ExitDialogContent. context is forwarded only for its rate-us
            // card.
            ExitDialogContent(
                scrollState = scrollState,
                titleColor = titleColor,
                descColor = descColor,
                isDarkTheme = isDarkTheme,
                rateCardColor = rateCardColor,
                borderColor = borderColor,
                exitShadowColor = exitShadowColor,
                exitGradient = exitGradient,
                onExit = onExit,
                onCancel = onCancel,
                context = context
            )
        }
    }
