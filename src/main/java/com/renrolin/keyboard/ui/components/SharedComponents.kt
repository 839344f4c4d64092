/*
 * Holds shared widgets and helpers. BannerAdLayout reserves an anchored adaptive banner's height,
 * shows a shimmer until the ad factory sets its showAd state, and removes itself when offline or
 * when the factory sets isContentSafe. ColorSlideBar draws a gradient bar with a thumb and reports
 * the thumb position as a 0–1 fraction. SnyggButton maps a Snygg property set onto a Material
 * button. getProgressionLastElement computes the last value of an integer progression.
 * rememberValidationResult caches a rule's result per text.
 */
package com.renrolin.keyboard.ui.components

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.libraries.ads.mobile.sdk.banner.AdSize
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.BannerAdViewFactory
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.rememberInternetStatus
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationRule
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.LocalSnyggUiDefaults
import org.multilingualkeyboard.lib.snygg.ui.shape
import org.multilingualkeyboard.lib.snygg.ui.solidColor
import org.multilingualkeyboard.lib.snygg.value.SnyggDpSizeValue

/**
 * Reserves the banner's height up front, so swapping the shimmer for the loaded ad does not shift
 * the layout.
 */
@Composable
fun BannerAdLayout(
    adUnitId: String,
    screenName: String,
    actionName: String,
    collapsible: Boolean,
    top: Boolean
) {
    val context = LocalContext.current
    // Reading .value below subscribes this composable, so losing connectivity recomposes it and
    // the early return removes the ad view.
    val isConnected = rememberInternetStatus()
    // The state holders themselves, not their values, go to the factory. A write from the ad side
    // therefore recomposes this layout.
    var showAd = remember { mutableStateOf(false) }
    var isContentSafe = remember { mutableStateOf(false) }
    // Nothing is drawn while offline, or once isContentSafe (the load failed) becomes true. This
    // return comes before the ad view below.
    if (!isConnected.value || isContentSafe.value)  return

    // Computed once and kept for this composition. The adaptive size takes the window width in dp,
    // truncated, e.g. 1080 px at density 2.75 gives 392.
    val adSize = remember {
        // Display metrics give the window width in pixels and the density needed to convert it to
        // dp.
        val displayMetrics =
            context.resources.displayMetrics

        val widthDp =
            (displayMetrics.widthPixels /
                    displayMetrics.density).toInt()

        // remember has no keys, so this size is not recomputed while the composition lives, even
        // if the orientation later changes.
        AdSize
            .getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                widthDp
            )
    }
    // The pixel height is divided by density to get dp. For example, 150 px at density 2.75 gives
    // about 54.5 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(adSize.getHeightInPixels(context)
                .div(context.getResources().getDisplayMetrics().density).dp),
        contentAlignment = Alignment.Center
    ) {
        // The shimmer placeholder shows while showAd is false. The same showAd and isContentSafe
        // state objects are handed to the ad view factory.
        if (!showAd.value) {
            // The transition exists only while the placeholder is composed. Once showAd turns
            // true, it leaves composition and stops animating.
            val transition =
                rememberInfiniteTransition(label =
                    "shimmer")
            // The value sweeps linearly from 0 to 1000 over 1200 ms and then jumps back to 0. It
            // is used as an x position in pixels.
            val shimmerTranslate by transition.animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(
                        durationMillis = 1200,
                        easing = LinearEasing
                    ),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmerAnim"
            )
            // The gradient spans from x − 200 to x, a 200 px band. At 500 it runs from 300 to 500.
            // Outside the band the end colour, light grey at 0.6, is clamped, so only the darker
            // middle moves across.
            Box(
                modifier = Modifier
                    .width(adSize.getWidthInPixels(context)
                        .div(context.getResources().getDisplayMetrics().density).dp)
                    .height(adSize.getHeightInPixels(context)
                        .div(context.getResources().getDisplayMetrics().density).dp)
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color.LightGray.copy(alpha = 0.6f),
                                Color.Gray.copy(alpha = 0.2f),
                                Color.LightGray.copy(alpha = 0.6f)
                            ),
                            start = Offset(
                                shimmerTranslate - 200f, 0f
                            ),
                            end = Offset(shimmerTranslate, 0f)
                        ),
                        shape = RoundedCornerShape(4.dp)
                    ))
        }
        // The factory runs once, when the view first enters composition. Because update is empty,
        // later changes to these parameters do not reach the existing AdView.
        AndroidView(
            factory = { ctx ->
                BannerAdViewFactory(collapsible,
                    adUnitId, adSize, screenName,
                    top, actionName,
                    showAd, isContentSafe)(ctx) as AdView
            },
            modifier = Modifier.wrapContentWidth(),
            update = {}
        )
    }
}

/**
 * Despite the callback's name, it receives the thumb position as a fraction between 0 and 1, not a
 * colour.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ColorSlideBar(colors: List<Color>, onColorSelected: (Float) -> Unit) {
    // Starts at 1, the right end. The effect below fires once with that value on first composition
    // and again on every change.
    var sliderValue by remember { mutableStateOf(1f) }
    // Filled by onSizeChanged after layout. Touch handling divides by this width.
    var sliderWidth by remember { mutableStateOf(IntSize.Zero) }
    // Keyed on the value, so the effect restarts on each change and reports the value current at
    // composition. Intermediate values set between frames are not reported separately.
    LaunchedEffect(sliderValue) {
        onColorSelected(sliderValue)
    }
    // Clipping to a fully rounded shape turns the gradient rectangle into a pill.
    Canvas(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(22.dp)
            .onSizeChanged { sliderWidth = it }
            .pointerInteropFilter { event ->
                if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                    // The touch x is clamped to the bar and turned into a fraction. For example, x
                    // 150 on a 300 px bar gives 0.5.
                    val newValue = (event.x
                        .coerceIn(
                            0f,
                            sliderWidth.width.toFloat()
                        ) / sliderWidth
                        .width.toFloat()).coerceIn(0f, 1f)
                    // Writing the state both redraws the thumb and triggers the effect above.
                    sliderValue = newValue
                    // Returning true for DOWN consumes it so the following MOVE events arrive. UP
                    // and other actions return false.
                    true
                } else false
            }
            .clipToBounds()
            .clip(RoundedCornerShape(100))
            .border(0.2.dp, Color.LightGray, RoundedCornerShape(100))
    ) {
        // The gradient spreads the given colours evenly across the full width.
        drawRect(brush = Brush.horizontalGradient(colors))
        // The radius is half the height, so the thumb fills the bar vertically. Its centre is at
        // width × value; for example, value 1 on a 300 px bar puts it at x 300, where half the
        // thumb is clipped away.
        drawCircle(
            color = Color.White,
            radius = size.height / 2f,
            center = Offset(size.width * sliderValue, size.height / 2f)
        )
    }
}

/**
 * Builds a Material Button whose shape, colours, border and elevation are read from a Snygg
 * property set. Values of the wrong kind fall back to defaults.
 */
@Composable
fun SnyggButton(
    onClick: (() -> Unit),
    modifier: Modifier,
    text: String,
    style: SnyggPropertySet,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    val context = LocalContext.current
    // Supplies the fallback colours used when the style has no solid colour.
    val defaults = LocalSnyggUiDefaults.current
    // Rebuilt only when style changes. A width that is not a dp size gives 0 dp, and a missing
    // colour falls back to transparent.
    val border = remember(style) {
        BorderStroke(
            width = (style.borderWidth as? SnyggDpSizeValue)?.dp ?: 0.dp,
            color = style.borderColor.solidColor(context, Color.Transparent)
        )
    }
    // The same value is used for every button state below, so pressing, focusing or disabling does
    // not change the shadow.
    val shadowElevation = (style.shadowElevation as? SnyggDpSizeValue)?.dp ?: 0.dp
    // The transparent rectangular background on the caller's modifier sits outside the button's
    // own shaped container.
    Button(
        onClick = onClick,
        modifier = modifier.background(
            color = Color.Transparent,
            shape = RectangleShape
        ),
        enabled = enabled,
        shape = style.shape.shape(),
        colors = ButtonDefaults.buttonColors(
            containerColor = style.background.solidColor(context, defaults.fallbackContentColor),
            contentColor = style.foreground.solidColor(context, defaults.fallbackSurfaceColor)
        ),
        elevation = ButtonDefaults.buttonElevation(
            defaultElevation = shadowElevation,
            pressedElevation = shadowElevation,
            focusedElevation = shadowElevation,
            hoveredElevation = shadowElevation,
            disabledElevation = shadowElevation
        ),
        border = border,
        contentPadding = contentPadding
    ) {
        // The text takes the content colour from the button colours above.
        Text(text = text)
    }
}

/**
 * Returns the last value reached by stepping from start toward end by step. When the progression
 * is empty or a single value, end itself is returned.
 */
fun getProgressionLastElement(
    start: Int,
    end: Int,
    step: Int
): Int = when {
    // Example: start 0, end 10, step 3 gives 10 − ((1 − 0) mod 3) = 9, matching 0, 3, 6, 9.
    step > 0 -> when {
        // Int.mod is floored and never negative for a positive divisor, so this also holds for
        // negative start or end, where % would not.
        start >= end -> end
        else -> end -
                (end.mod(step) - start.mod(step)).mod(step)
    }

    // Example: start 10, end 0, step −3 gives 0 + ((1 − 0) mod 3) = 1, matching 10, 7, 4, 1.
    step < 0 -> when {
        // With a negative step, a start at or below end returns end.
        start <= end -> end
        else -> end +
                (start.mod(-step) - end.mod(-step)).mod(-step)
    }

    else -> throw IllegalArgumentException("Step is zero.")
}

/**
 * The result is keyed only on text. Passing a different rule with the same text returns the cached
 * result.
 */
@Composable
fun rememberValidationResult(
    rule: ValidationRule,
    text: String
): ValidationResult = remember(text) {
    // The validator receives the ValidationResult companion as its first argument, along with the
    // text.
    rule.validator(ValidationResult.Companion, text)
}
