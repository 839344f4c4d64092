/*
 * Shows a non-dismissable preview dialog for a keyboard font, with a mock keyboard whose letter
 * keys show each character after passing it through transformText with the chosen font.
 * FontsPreviewDialog picks the theme from a stored app setting and works out whether an
 * interstitial should play on apply. It logs the preview once, then hands every callback and flag
 * to FontsPreviewDialogLambda19 for the dialog body. KeyboardPreview stacks four rows: two built
 * by KeyboardTextRow, and two built by hand from KeyboardKey and KeyboardSpaceKey. In each row,
 * weights split the width left over after fixed spacing.
 */
package com.renrolin.keyboard.ui.screens.main.home.fonts

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs

@Composable
fun FontsPreviewDialog(
    config: FontsConfig,
    isSubscribed: Boolean,
    font: KeyboardFont,
    prefs: SharedPrefs,
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    onNavigate: () -> Unit,
    analyticsLog: () -> Unit,
    onMCLogEvent: () -> Unit
) {
    val context = LocalContext.current
    val activity = context as Activity
    val prefs4 = context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE)
    prefs4.edit()
    // Stored theme 1 forces light and 2 forces dark; any other value, including the default 0 when
    // nothing is stored, follows the system setting.
    val isDarkTheme = when (prefs4.getInt("AppTheme", 0)) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    // Starts false and is remembered across recompositions; only the dialog body receives it, so
    // any change to it happens there.
    val isLoading = remember { mutableStateOf(false) }
    val isRewardAdRequest = font.isPremium
    // For the interstitial to show, the config flag must be on, the user must not be premium, and
    // it must not be the case that the font is premium while the user is unsubscribed. With the
    // flag on and a non-premium user: a free font gives true, a premium font with a subscription
    // gives true, and a premium font without one gives false.
    val showInterstitialOnApply = config.showApplyInterstitialAd && !prefs.isPremiumUser() && !(isRewardAdRequest && !isSubscribed)

    // A Unit key means the event fires once each time the dialog enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        logFontPreviewEvent(isRewardAdRequest)
    }

    // Back press and outside taps are both disabled, so the dialog closes only through the body's
    // own actions.
    Dialog(
        onDismissRequest = remember { { onDismiss() } },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
    ) {
        // The call returns a function, which the trailing parentheses invoke at once as the
        // dialog's content.
        FontsPreviewDialogLambda19(
            onDismiss,
            config,
            isDarkTheme,
            prefs,
            isSubscribed,
            font,
            isRewardAdRequest,
            onComplete,
            activity,
            isLoading,
            onNavigate,
            onMCLogEvent,
            showInterstitialOnApply,
            analyticsLog
        )()
    }
}

/**
 * A label takes precedence over an icon. If both are null the key draws its background with
 * nothing inside.
 */
@Composable
fun RowScope.KeyboardKey(
    label: String? = null,
    icon: Int? = null,
    weight: Float,
    isDarkTheme: Boolean,
    isSpecial: Boolean = false,
    isEnter: Boolean = false
) {
    val keyTop = Color(if (isDarkTheme) 0xFF2C2D33 else 0xFFF8F8F8)
    val keyBottom = Color(if (isDarkTheme) 0xFF3A3B42 else 0xFFE3E3E3)
    val shadowColor = if (isDarkTheme) Color.Black.copy(alpha = 0.4f)
    else Color(0xFFBEC8D2).copy(alpha = 0.5f)

    // isEnter is checked before isSpecial, so a key flagged as both gets the enter gradient.
    val gradient = when {
        isEnter -> Brush.linearGradient(
            colors = listOf(Color(0xFF393939), Color(0xFF5D5959)),
            start = Offset.Zero,
            end = Offset.Infinite
        )

        isSpecial -> Brush.verticalGradient(
            listOf(keyBottom, keyBottom.copy(alpha = 0.95f))
        )

        else -> Brush.verticalGradient(
            listOf(keyTop, keyTop.copy(alpha = 0.95f))
        )
    }

    // The enter key's content is white in both themes because its gradient is dark either way.
    val contentColor = when {
        isEnter -> Color.White
        isDarkTheme -> Color.White
        else -> Color(0xFF101828)
    }

    Box(
        modifier = Modifier
            .weight(weight)
            .height(40.dp)
            .shadow(
                elevation = if (isDarkTheme) 2.dp else 4.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .background(gradient, RoundedCornerShape(10.dp))
            .border(
                width = 0.5.dp,
                color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.05f),
                shape = RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        when {
            // Labels longer than two characters shrink to 12sp so they fit: "?123" has length 4
            // and gets 12sp, while "." gets 16sp.
            label != null -> Text(
                label,
                color = contentColor,
                fontSize = if (label.length > 2) 12.sp else 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1
            )

            icon != null -> Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = contentColor
            )
        }
    }
}

/**
 * Row spacing is 8dp between rows and 5 or 6dp between keys. Each key's share of its row is its
 * weight divided by the row's total weight.
 */
@Composable
fun KeyboardPreview(
    font: KeyboardFont,
    isDarkTheme: Boolean,
    modifier: Modifier = Modifier
) {
    val previewBg = Color(if (isDarkTheme) 0xFF1E1F24 else 0xFFFFFFFF)
    val borderColor = Color(if (isDarkTheme) 0xFF32343B else 0xFFD7DEE8)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(24.dp))
            .background(previewBg)
            .border(
                1.dp,
                Brush.verticalGradient(
                    listOf(
                        borderColor,
                        borderColor.copy(alpha = 0.5f)
                    )
                ),
                shape = RoundedCornerShape(24.dp)
            )
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        KeyboardTextRow("QWERTYUIOP", isDarkTheme, font)

        // The 14dp side padding insets the nine-key row so it sits narrower than the ten-key row
        // above it.
        KeyboardTextRow(
            text = "ASDFGHJKL",
            isDarkTheme = isDarkTheme,
            font = font,
            modifier = Modifier.padding(horizontal = 14.dp)
        )

        // Weights here are 1.3 + 7 × 1 + 1.3 = 9.6, so each side key gets 1.3/9.6 of the width
        // left after eight 6dp gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            KeyboardKey(
                icon = R.drawable.ic_keyboard_shift,
                weight = 1.3f,
                isDarkTheme = isDarkTheme,
                isSpecial = true
            )

            val row3Text = "ZXCVBNM"
            row3Text.forEach { char ->
                KeyboardKey(transformText(char.toString(), font), weight = 1f, isDarkTheme = isDarkTheme)
            }

            KeyboardKey(
                icon = R.drawable.ic_keyboard_cross, weight = 1.3f, isDarkTheme = isDarkTheme,
                isSpecial = true
            )
        }

        // Weights here are 1.5 + 1 + 1 + 4 + 1 + 1.6 = 10.1, so the space bar takes about 40% of
        // the width left after five 6dp gaps.
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth()
        ) {
            KeyboardKey(
                "?123",
                weight = 1.5f,
                isDarkTheme = isDarkTheme,
                isSpecial = true
            )

            KeyboardKey(
                icon = R.drawable.ic_keyboard_emoji, weight = 1f, isDarkTheme = isDarkTheme,
                isSpecial = true
            )

            KeyboardKey(
                icon = R.drawable.ic_keyboard_glob, weight = 1f, isDarkTheme = isDarkTheme,
                isSpecial = true
            )

            KeyboardSpaceKey(isDarkTheme = isDarkTheme)

            KeyboardKey(".", weight = 1f, isDarkTheme = isDarkTheme)

            KeyboardKey(
                icon = R.drawable.ic_keyboard_enter, weight = 1.6f, isDarkTheme = isDarkTheme,
                isEnter = true
            )
        }
    }
}

/**
 * Works like a plain KeyboardKey but with a fixed weight of 4 and a fixed dimmed label. It clips
 * to the rounded shape before filling, instead of passing the shape to the background.
 */
@Composable
fun RowScope.KeyboardSpaceKey(isDarkTheme: Boolean) {
    val keyTop = Color(if (isDarkTheme) 0xFF2C2D33 else 0xFFF8F8F8)
    val shadowColor = if (isDarkTheme) Color.Black.copy(alpha = 0.4f) else Color(0xFFBEC8D2).copy(alpha = 0.5f)

    Box(
        modifier = Modifier
            .weight(4f)
            .height(40.dp)
            .shadow(
                elevation = if (isDarkTheme) 2.dp else 4.dp,
                shape = RoundedCornerShape(10.dp),
                ambientColor = shadowColor,
                spotColor = shadowColor
            )
            .clip(RoundedCornerShape(10.dp))
            .background(keyTop)
            .border(
                width = 0.5.dp,
                color = (if (isDarkTheme) Color.White else Color.Black).copy(alpha = 0.05f),
                shape = RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            "English",
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = if (isDarkTheme) Color.White.copy(alpha = 0.6f) else Color(0xFF64748B)
        )
    }
}

/**
 * Creates one weight-1 key per character, so all keys in the row are equal in width. An empty
 * string produces an empty row.
 */
@Composable
fun KeyboardTextRow(
    text: String,
    isDarkTheme: Boolean,
    font: KeyboardFont,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.Top
    ) {
        text.forEach { char ->
            KeyboardKey(transformText(char.toString(), font), weight = 1f, isDarkTheme = isDarkTheme)
        }
    }
}
