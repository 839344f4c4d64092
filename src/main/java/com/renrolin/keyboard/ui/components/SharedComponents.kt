package com.renrolin.keyboard.ui.components

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.collection.SparseArrayCompat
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
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.UnifiedAdManager
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationRule
import com.renrolin.keyboard.ime.nlp.NlpManager
import com.renrolin.keyboard.ime.text.gestures.StatisticalGlideTypingClassifier
import com.renrolin.keyboard.ime.text.keyboard.TextMultilingualKey
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.BUILTIN_SERIALIZERS
import kotlinx.serialization.internal.PrimitiveSerialDescriptor
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.LocalSnyggUiDefaults
import org.multilingualkeyboard.lib.snygg.value.SnyggDpSizeValue
import java.text.Normalizer
import java.util.regex.Matcher

@Composable
fun BannerAdLayout(
    screenName: String,
    screenType: String,
    position: String,
    isSticky: Boolean,
    isCollapsible: Boolean
) {
    val context = LocalContext.current
    val isConnected = rememberInternetStatus()
    var showAd = remember { mutableStateOf(false) }
    var isContentSafe = remember { mutableStateOf(false) }
    // Nothing is drawn while offline, or once isContentSafe becomes true. This return comes before
    // the effect and the ad view below.
    if (!isConnected.value || isContentSafe.value)  return

    // Keyed on screenName, so this runs again whenever the screen name changes.
    LaunchedEffect(screenName) { NlpManager(screenType, position).run() }
    // Computed once and kept for this composition. The adaptive size takes the window width in dp,
    // truncated, e.g. 1080 px at density 2.75 gives 392.
    val adSize = remember {
        val displayMetrics =
            context.resources.displayMetrics

        val widthDp =
            (displayMetrics.widthPixels /
                    displayMetrics.density).toInt()

        AdSize
            .getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                widthDp
            )
    }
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
            val transition =
                rememberInfiniteTransition(label =
                    "shimmer")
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
        AndroidView(
            factory = { ctx ->
                UnifiedAdManager.create(ctx,
                    isSticky, position, adSize, screenType,
                    isCollapsible, screenName,
                    showAd, isContentSafe)
            },
            modifier = Modifier.wrapContentWidth(),
            update = {}
        )
    }
}

@Composable
fun ColorSlideBar(colors: List<Color>, onColorSelected: (Float) -> Unit) {
    // Starts at 1, the right end. The effect below fires once with that value on first composition
    // and again on every change.
    var sliderValue by remember { mutableStateOf(1f) }
    var sliderWidth by remember { mutableStateOf(IntSize.Zero) }
    LaunchedEffect(sliderValue) {
        onColorSelected(sliderValue)
    }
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
                    sliderValue = newValue
                    true
                } else false
            }
            .clipToBounds()
            .clip(RoundedCornerShape(100))
            .border(0.2.dp, Color.LightGray, RoundedCornerShape(100))
    ) {
        drawRect(brush = Brush.horizontalGradient(colors))
        drawCircle(
            color = Color.White,
            radius = size.height / 2f,
            center = Offset(size.width * sliderValue, size.height / 2f)
        )
    }
}

/**
 * Fails when the name is blank or equals the serial name of any built-in serializer. Otherwise the
 * descriptor is always of kind STRING.
 */
fun PrimitiveSerialDescriptor(name: String): PrimitiveSerialDescriptor {
    require(name.isNotBlank()) { "Blank serial names are prohibited" }
    // This is a linear scan over all built-in serializers on every call.
    for (serializer in BUILTIN_SERIALIZERS.values) {
        if (name == serializer.descriptor.serialName) {
            throw IllegalArgumentException(
                """
                The name of serial descriptor should uniquely identify associated serializer.
                For serial name $name there already exists ${serializer::class.simpleName}.
                Please refer to SerialDescriptor documentation for additional information.
                """.trimIndent()
            )
        }
    }
    return PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)
}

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
    val defaults = LocalSnyggUiDefaults.current
    // Rebuilt only when style changes. A width that is not a dp size gives 0 dp, and a missing
    // colour falls back to transparent.
    val border = remember(style) {
        BorderStroke(
            width = (style.borderWidth as? SnyggDpSizeValue)?.dp ?: 0.dp,
            color = style.borderColor.solidColor(context, Color.Transparent)
        )
    }
    val shadowElevation = (style.shadowElevation as? SnyggDpSizeValue)?.dp ?: 0.dp
    Button(
        onClick = onClick,
        modifier = modifier.background(
            color = Color.Red,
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
        Text(text = text)
    }
}

/**
 * find(from) resets the matcher and searches from index from. Returns null when nothing more
 * matches.
 */
internal fun Matcher.findNext(from: Int, input: CharSequence): MatcherMatchResult? =
    if (!find(from)) null else MatcherMatchResult(this, input)

@ExperimentalSerializationApi
public fun buildSerialDescriptor(
    serialName: String,
    kind: StructureKind,
    vararg typeParameters: SerialDescriptor,
    builderAction: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptorImpl {
    // The element count is read after builderAction runs, so every element must be added inside
    // the builder block.
    require(serialName.isNotBlank()) { "Blank serial names are prohibited" }
    // Class descriptors must go through buildClassSerialDescriptor; this builder rejects them.
    require(kind != StructureKind.CLASS) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val sdBuilder = ClassSerialDescriptorBuilder(serialName)
    sdBuilder.builderAction()
    return SerialDescriptorImpl(
        serialName,
        kind,
        sdBuilder.elementNames.size,
        typeParameters.toList(),
        sdBuilder
    )
}

/**
 * Same as the builder form with an empty block, so the descriptor has zero elements.
 */
@ExperimentalSerializationApi
public fun buildSerialDescriptor(
    serialName: String,
    kind: StructureKind,
    vararg typeParameters: SerialDescriptor
): SerialDescriptorImpl = buildSerialDescriptor(serialName, kind, *typeParameters) {}

/**
 * Renders the bytes as text in the style of C string escapes. Named control bytes, backslash and
 * both quote marks get two-character escapes, printable ASCII is copied as is, and every other
 * byte becomes a backslash plus three octal digits.
 */
fun ByteString.escapeBytes(): String {
    // The size is only a starting capacity. An octal escape takes four characters per byte, so the
    // output can be up to four times longer.
    val builder = StringBuilder(this.size())
    for (i in 0 until this.size()) {
        val b = this.byteAt(i)
        when (b.toInt()) {
            0x07 -> builder.append("\\a")
            0x08 -> builder.append("\\b")
            0x0C -> builder.append("\\f")
            0x0A -> builder.append("\\n")
            0x0D -> builder.append("\\r")
            0x09 -> builder.append("\\t")
            0x0B -> builder.append("\\v")
            0x5C -> builder.append("\\\\")
            0x27 -> builder.append("\\\'")
            0x22 -> builder.append("\\\"")
            else -> if (b >= 0x20 && b < 0x7F) {
                builder.append(b.toChar())
            } else {
                builder.append('\\')
                // The top digit is masked to two bits, so a sign-extended negative int still
                // yields at most '3'. For example, byte 0xFF has toInt() -1 and gives digits 3, 7,
                // 7, so it becomes "\377". Byte 0x00 becomes "\000".
                builder.append((48 + ((b.toInt() ushr 6) and 3)).toChar())
                builder.append((48 + ((b.toInt() ushr 3) and 7)).toChar())
                builder.append((48 + (b.toInt() and 7)).toChar())
            }
        }
    }
    return builder.toString()
}

/**
 * Builds the reference swipe path for a word by joining the centres of its keys. Characters with
 * no key in keyMap are skipped.
 */
fun generateIdealGestures(
    text: String,
    keyMap: SparseArrayCompat<TextMultilingualKey>
): List<StatisticalGlideTypingClassifier.Gesture> {
    val g1 = StatisticalGlideTypingClassifier.Gesture()
    val g2 = StatisticalGlideTypingClassifier.Gesture()
    var hasDouble = false
    var lastChar = '\u0000'
    for (c in text) {
        val lower = c.lowercaseChar()
        // Falls back to the first char of the NFD form, so an accented letter with no key of its
        // own uses its base letter's key. For example, 'é' decomposes to 'e' plus a combining
        // mark.
        val key = keyMap[lower.code] ?: keyMap[Normalizer.normalize(
            lower.toString(),
            Normalizer.Form.NFD
        )[0].code]
        if (key != null) {
            val center = key.visibleBounds.center
            val x = center.x
            val y = center.y
            // Only consecutive repeats count. Skipped characters do not update lastChar, so
            // letters with an unmapped character between them also count as a repeat.
            if (lastChar == lower) {
                // The second gesture traces a small loop through four points a quarter of the
                // key's width and height from its centre, so a doubled letter has a visible path.
                // The first gesture just repeats the centre.
                g2.addPoint(
                    x + key.visibleBounds.width / 4f,
                    y + key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x + key.visibleBounds.width / 4f,
                    y - key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x - key.visibleBounds.width / 4f,
                    y - key.visibleBounds.height / 4f
                )
                g2.addPoint(
                    x - key.visibleBounds.width / 4f,
                    y + key.visibleBounds.height / 4f
                )
                g1.addPoint(x, y)
                hasDouble = true
            } else {
                g1.addPoint(x, y)
                g2.addPoint(x, y)
            }
            lastChar = lower
        }
    }
    // Without a doubled letter both gestures hold the same points, so only one is returned.
    return if (hasDouble) listOf(g1, g2) else listOf(g1)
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
    step > 0 -> when {
        // Int.mod is floored and never negative for a positive divisor, so this also holds for
        // negative start or end, where % would not.
        start >= end -> end
        else -> end -
                (end.mod(step) - start.mod(step)).mod(step)
    }

    step < 0 -> when {
        start <= end -> end
        else -> end +
                (start.mod(-step) - end.mod(-step)).mod(-step)
    }

    else -> throw IllegalArgumentException("Step is zero.")
}

@Composable
fun rememberValidationResult(
    rule: ValidationRule,
    text: String
): ValidationResult = remember(text) {
    rule.validator(ValidationResult, text)
}
