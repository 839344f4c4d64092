/*
 * Draws the body of one font preview card. A header row holds a small gradient dot, the font name
 * and a Premium or Free badge, and a keyboard preview for the font sits below it. isSelected
 * switches the badge border, fill and text to fixed colors and is also passed on to
 * KeyboardPreview. isPremium only chooses the badge label. The composable adds 12 dp of inner
 * padding around everything it draws.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.models.KeyboardFont

/**
 * Keeps no state of its own: everything shown comes from the three arguments and the MaterialTheme
 * color scheme.
 */
@Composable
internal fun FontsPreviewItemContent(
    font: KeyboardFont,
    isSelected: Boolean,
    isPremium: Boolean
) {
    // Content
    Column(
        modifier = Modifier
            .padding(12.dp)
    ) {
        // Header
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color preview
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(
                        brush = Brush.linearGradient(
                            listOf(
                                MaterialTheme.colorScheme.secondary,
                                MaterialTheme.colorScheme.primary
                            )
                        )
                    )
            )


            // Fixed 10 dp gap after the dot, matching the dot's own 10 dp size.
            Spacer(modifier = Modifier.width(10.dp))

            // Font Name
            androidx.compose.material3.Text(
                text = font.name,
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold,
                color = MaterialTheme.colorScheme.onBackground

            )

            // The weighted spacer takes all leftover row width, which pushes the badge to the
            // right edge whatever the length of the font name.
            Spacer(modifier = Modifier.weight(1f))

            // Badge
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        width = 1.dp,
                        color = if (isSelected) {
                            // A selected badge uses hard-coded colors for border, fill and text
                            // instead of theme colors, so it looks the same under any color
                            // scheme.
                            Color(0xFF213471)
                        } else {
                            // When unselected, the border is drawn in the theme background color
                            // rather than an accent color.
                            MaterialTheme.colorScheme.background
                        },
                        shape = RoundedCornerShape(26.dp)
                    )
                    .background(
                        if (isSelected) {
                            Color(0xFF1B2A57)
                        } else {
                            // The unselected fill is the primary color at 8% alpha, a faint tint
                            // behind the primary-colored label.
                            MaterialTheme.colorScheme.primary.copy(alpha = 0.08f)
                        },
                        shape = RectangleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {

                // The label follows the isPremium argument, not font.isPremium, so the caller
                // decides which badge each font gets.
                Text(
                    text = stringResource(if (isPremium) R.string.premium else R.string.free),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (isSelected) {
                        Color(0xFF8AC6F7)
                    } else {
                        MaterialTheme.colorScheme.primary
                    },
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                )
            }
        }
        // A 10 dp gap separates the header from the keyboard preview, the same spacing used
        // between the dot and the name.
        Spacer(modifier = Modifier.height(10.dp))
        // Keyboard Preview
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) { KeyboardPreview(font, isSelected) }
    }
}
