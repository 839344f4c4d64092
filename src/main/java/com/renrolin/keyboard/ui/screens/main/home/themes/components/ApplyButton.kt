/*
 * Builds a screen for fitting a picked image into a keyboard-shaped crop frame, plus the gradient
 * buttons and the file helper used around it. ImageCropScreenContent decodes the image from its
 * Uri on the IO dispatcher. Once the image area has been measured, it places a frame with the
 * keyboard's width-to-height ratio. Four Handle instances resize that frame and an inner drag area
 * moves it. A slider sets the image's alpha and rotation. All of this lives in remembered state
 * holders that go unchanged to the toolbar's confirm action, which reads them only when it runs.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.keyboard.ProvideKeyboardRowBaseHeight
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ui.components.CustomActionToolbar
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Full-width gradient button that shows the caller's text over a fixed "click here to apply"
 * caption; the whole rounded area handles the click.
 */
@Composable
fun ApplyButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.sdp),
        contentAlignment = Alignment.Center
    ) {
        // clip comes before background and clickable, so the gradient and the press ripple both
        // follow the 12.sdp rounded corners instead of the plain rectangle.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.sdp)
                .clip(RoundedCornerShape(12.sdp))
                .background(Brush.horizontalGradient(listOf(
                    MaterialTheme.colorScheme.secondary,
                    MaterialTheme.colorScheme.primary
                )))
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // includeFontPadding = false drops the extra font padding above and below each
                // line, so the two lines sit 2.dp apart as the Spacer sets.
                Text(
                    text = text,
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.ssp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = stringResource(R.string.click_here_to_apply),
                    color = Color.White,
                    fontWeight = FontWeight.Normal,
                    fontSize = 11.ssp,
                    textAlign = TextAlign.Center,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }
        }
    }
}

@Throws(IOException::class)
internal fun saveBitmapToInternalStorage(context: Context, bitmap: Bitmap): Uri {
    // The theme_images folder is created on first use; mkdirs also creates any missing parent
    // folders.
    val directory = File(context.filesDir, "theme_images")
    if (!directory.exists()) {
        directory.mkdirs()
    }

    // The name is unique per millisecond only, so two saves in the same millisecond share one path
    // and the second overwrites the first.
    val file = File(directory, "cropped_keyboard_bg_${System.currentTimeMillis()}.jpg")
    // Quality 95 on a 0–100 scale; JPEG stores no alpha channel, so any transparent pixels are
    // flattened. use closes the stream even if compress throws.
    FileOutputStream(file).use { out ->
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)
    }
    return Uri.fromFile(file)
}

/**
 * Invisible 40.dp touch target centered on a point; it reports each drag step as a pixel delta and
 * never moves itself, so the caller must update the position it passes in.
 */
@Composable
fun Handle(position: Offset, onDrag: (Offset) -> Unit) {
    val density = LocalDensity.current
    // Kept in pixels for the offset math and equal to the size(40.dp) below, so subtracting half
    // of it puts the box's center exactly on the position.
    val handleSizePx = with(density) { 40.dp.toPx() }

    Box(
        modifier = Modifier
            .offset {
                // Centers the handle on the given position
                IntOffset(
                    (position.x - handleSizePx / 2f).roundToInt(),
                    (position.y - handleSizePx / 2f).roundToInt()
                )
            }
            .size(40.dp)
            .pointerInput(Unit) {
                // dragAmount is the movement since the previous event, not since the drag started.
                // Consuming the change keeps parent gesture handlers from also acting on it.
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    onDrag(dragAmount)
                }
            }
    )
}

/**
 * Supplies the keyboard row base height to its content, then calls the composable returned by
 * ImageCropScreenLambda4 with the same five arguments.
 */
@Composable
fun ImageCropScreen(
    uri: Uri,
    viewModel: multilingualImeViewModel,
    fromGallery: Boolean,
    onApply: (Uri, Float) -> Unit,
    onBack: () -> Unit
) {
    ProvideKeyboardRowBaseHeight {
        ImageCropScreenLambda4(uri, viewModel, fromGallery, onApply, onBack)()
    }
}

/**
 * Full-width row button with an icon, a two-line text block and an arrow; isUnlocked switches
 * every color choice between a filled gradient look and an outlined one.
 */
@Composable
fun RewardAdButton(
    title: String,
    description: String,
    isUnlocked: Boolean,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(12.sdp)

    // Gradient background for unlocked state, transparent for locked state
    val backgroundBrush = if (isUnlocked) {
        Brush.horizontalGradient(
            listOf(
                MaterialTheme.colorScheme.secondary,
                MaterialTheme.colorScheme.primary
            )
        )
    } else {
        // A gradient from transparent to transparent fills nothing, so the locked state shows only
        // the border and the surface behind it.
        Brush.linearGradient(
            listOf(Color.Transparent, Color.Transparent)
        )
    }

    // Gradient border in both states
    val borderBrush = Brush.horizontalGradient(
        listOf(
            MaterialTheme.colorScheme.secondary,
            MaterialTheme.colorScheme.primary
        )
    )

    // The border is drawn before the background but at the same shape. Padding comes last, so it
    // insets only the Row and leaves the whole rounded area clickable.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .border(
                width = 1.sdp,
                brush = borderBrush,
                shape = shape
            )
            .background(brush = backgroundBrush, shape = shape)
            .clickable(onClick = onClick)
            .padding(horizontal = 16.sdp, vertical = 10.sdp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isUnlocked) {
                Icon(
                    imageVector = Icons.Filled.PlayCircle,
                    contentDescription = null,
                    modifier = Modifier.size(24.sdp),
                    tint = Color.White
                )
            } else {
                // Color.Unspecified tint draws the crown drawable in its own colors instead of
                // tinting it one color.
                Icon(
                    painter = painterResource(id = R.drawable.ic_crown),
                    contentDescription = null,
                    modifier = Modifier.size(24.sdp),
                    tint = Color.Unspecified
                )
            }

            Spacer(modifier = Modifier.width(12.sdp))

            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.Start
            ) {
                // Locked titles are drawn with the theme gradient
                val titleBrush = if (!isUnlocked) {
                    Brush.horizontalGradient(
                        listOf(
                            MaterialTheme.colorScheme.secondary,
                            MaterialTheme.colorScheme.primary
                        )
                    )
                } else {
                    null
                }

                // When titleBrush is set, the TextStyle brush paints the glyphs and the
                // Unspecified color leaves it in effect; unlocked titles get no brush and are
                // plain white.
                Text(
                    text = title,
                    color = if (isUnlocked) Color.White else Color.Unspecified,
                    fontWeight = FontWeight.SemiBold,
                    fontSize = 14.ssp,
                    style = TextStyle(
                        brush = titleBrush,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                )

                Spacer(modifier = Modifier.height(2.dp))

                // The locked description uses onSurface at 70% alpha because the transparent
                // background shows the surface color, where white text would not stand out.
                Text(
                    text = description,
                    color = if (isUnlocked) Color.White.copy(alpha = 0.9f) else MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
                    fontWeight = FontWeight.Normal,
                    fontSize = 10.ssp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }

            // The arrow follows the same rule as the text: white on the filled gradient, primary
            // color on the outlined style.
            Spacer(modifier = Modifier.width(10.sdp))

            // Arrow icon
            Icon(
                painter = painterResource(id = R.drawable.ic_next_arrow),
                contentDescription = null,
                modifier = Modifier.size(10.sdp),
                tint = if (isUnlocked) Color.White else MaterialTheme.colorScheme.primary
            )
        }
    }
}

/**
 * Holds all crop-screen state. bitmap stays null until decoding finishes, and cropRect stays
 * Rect.Zero until the container has a nonzero size. The frame, handles and slider only respond
 * after both are set, and the confirm action gets the state holders rather than their values.
 */
@Composable
fun ImageCropScreenContent(
    uri: Uri,
    viewModel: multilingualImeViewModel,
    fromGallery: Boolean,
    onApply: (Uri, Float) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Each value is kept as a MutableState object next to its delegated var, so the same holder
    // can go to ImageCropScreenLambda6 and be read or written there at click time.
    val bitmapState = remember { mutableStateOf<Bitmap?>(null) }
    var bitmap by bitmapState
    val isLoadingState = remember { mutableStateOf(false) }
    var isLoading by isLoadingState

    // Scoped by Hilt to the current navigation entry or activity, so it survives recomposition of
    // this screen.
    val keyboardThemeViewModel: KeyboardThemeViewModel = hiltViewModel()

    val photosText = stringResource(R.string.photos)

    // The image's rotation and its transparency (50..90, the percentage the theme stores).
    val zoomScaleState = remember { mutableFloatStateOf(0f) }
    // Starts at 0, which leaves the image unrotated until the slider first moves.
    var zoomScale by zoomScaleState
    val squareState = remember { mutableFloatStateOf(50f) }
    // Starts at the bottom of the slider range, 50, which the image shows as alpha 0.5.
    var square by squareState
    // Size.Zero means "not measured yet" and blocks the frame-placement effect below.
    val containerSizeState = remember { mutableStateOf(Size.Zero) }
    var containerSize by containerSizeState
    val cropRectState = remember { mutableStateOf(Rect.Zero) }
    var cropRect by cropRectState

    // Example: screenWidthDp 360 and an IME height of 240 dp give a ratio of 1.5, so every frame
    // is 1.5 times as wide as it is tall. The Int width divided by the Float dp value gives a
    // Float.
    val imeUiHeightDpFixed = multilingualImeSizing.imeUiHeight
    val configuration = LocalConfiguration.current
    val screenWidthDp = configuration.screenWidthDp
    // Width-to-height ratio of the keyboard area; the crop frame keeps this ratio
    val imeAspectRatio = screenWidthDp / imeUiHeightDpFixed.value

    // Keyed on uri: a new Uri cancels any unfinished load and decodes again; decoding runs on
    // Dispatchers.IO to keep it off the main thread.
    LaunchedEffect(uri) {
        bitmap = withContext(Dispatchers.IO) {
            try {
                // openInputStream may return null; decodeStream returns null for data it cannot
                // decode. Either way bitmap stays null.
                context.contentResolver.openInputStream(uri)?.use { input ->
                    BitmapFactory.decodeStream(input)
                }
            } catch (e: IOException) {
                // Unreadable or permission-denied Uris also end as null, so the image area keeps
                // showing the progress indicator instead of an image.
                null
            } catch (e: SecurityException) {
                null
            }
        }
    }

    // Places the initial crop frame, centered in the container
    LaunchedEffect(containerSize) {
        // Example with ratio 1.5: a 1080×1500 px container gives a full-width 1080×720 frame at
        // top 390. A 1080×600 container gives a frame too tall, so the fallback uses 600 height
        // and 900 width at left 90.
        if (containerSize.width > 0f && containerSize.height > 0f) {
            var frameWidth = containerSize.width
            var frameHeight = frameWidth / imeAspectRatio
            // When full width would overflow vertically, height is capped and width is derived
            // back from it, so the frame always fits inside the container and keeps the ratio.
            if (frameHeight > containerSize.height) {
                frameHeight = containerSize.height
                frameWidth = frameHeight * imeAspectRatio
            }
            val left = (containerSize.width - frameWidth) / 2f
            val top = (containerSize.height - frameHeight) / 2f
            // The effect runs again whenever the measured size changes, so a layout change resets
            // any frame the user had adjusted.
            cropRect = Rect(left, top, left + frameWidth, top + frameHeight)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize().background(backgroundGradientTheme),
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's confirm action gets the state holders themselves, not snapshots, so it
        // sees the frame, rotation and transparency as they are when tapped.
        CustomActionToolbar(
            stringResource(R.string.adjust_image),
            // The confirm action crops the frame, then hands the image back or saves it as a theme.
            ImageCropScreenLambda6(
                scope, isLoadingState, bitmapState, onBack, zoomScaleState, cropRectState, containerSizeState, context,
                fromGallery, onApply, viewModel, photosText, keyboardThemeViewModel, squareState
            ),
            onBack
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Main image area with crop frame overlay
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .background(Color.Black)
                .onGloballyPositioned { coordinates ->
                    containerSize = coordinates.size.toSize()
                },
            contentAlignment = Alignment.Center
        ) {
            // The image is scaled with Fit inside the full area, then drawn with alpha square /
            // 100 (0.5–0.9) and rotated by zoomScale degrees about its center. Neither layer
            // change alters the container size the frame is based on.
            bitmap?.let { bmp ->
                Image(
                    bitmap = bmp.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .graphicsLayer(alpha = square / 100f, rotationZ = zoomScale),
                    contentScale = ContentScale.Fit
                )

                // Rect.Zero means the container was not measured yet, so no frame or handles are
                // drawn.
                if (cropRect != Rect.Zero) {
                    // The stroke is centered on the rect edges, so half of its 2.dp width falls
                    // outside the frame.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawRect(
                            color = Color.White,
                            topLeft = cropRect.topLeft,
                            size = cropRect.size,
                            style = Stroke(width = 2.dp.toPx())
                        )
                    }

                    Box(modifier = Modifier.fillMaxSize()) {
                        // Same 40.dp size as each Handle, converted here so the inner drag area
                        // can stay clear of the corner handles.
                        val handleSizePx = with(density) { 40.dp.toPx() }

                        // Corner handles resize the frame around the opposite corner, keeping the ratio
                        Handle(cropRect.topLeft) { dragAmount ->
                            val newWidth = cropRect.width - dragAmount.x
                            // The top-left corner moves while the bottom-right stays fixed:
                            // dragging 10 px left on a 300 px wide frame gives 310, and height
                            // follows as 310 / ratio. The guard ignores steps that would collapse
                            // or flip the frame.
                            if (newWidth > 0f) {
                                val newHeight = newWidth / imeAspectRatio
                                cropRect = Rect(
                                    cropRect.right - newWidth,
                                    cropRect.bottom - newHeight,
                                    cropRect.right,
                                    cropRect.bottom
                                )
                            }
                        }
                        // Top-right: width grows with rightward drag, while left and bottom stay
                        // fixed and the top edge moves to keep the ratio.
                        Handle(Offset(cropRect.right, cropRect.top)) { dragAmount ->
                            val newWidth = cropRect.width + dragAmount.x
                            if (newWidth > 0f) {
                                val newHeight = newWidth / imeAspectRatio
                                cropRect = Rect(
                                    cropRect.left,
                                    cropRect.bottom - newHeight,
                                    cropRect.left + newWidth,
                                    cropRect.bottom
                                )
                            }
                        }
                        // Bottom-left: width grows with leftward drag, while right and top stay
                        // fixed and the bottom edge moves down as height grows.
                        Handle(Offset(cropRect.left, cropRect.bottom)) { dragAmount ->
                            val newWidth = cropRect.width - dragAmount.x
                            if (newWidth > 0f) {
                                val newHeight = newWidth / imeAspectRatio
                                cropRect = Rect(
                                    cropRect.right - newWidth,
                                    cropRect.top,
                                    cropRect.right,
                                    cropRect.top + newHeight
                                )
                            }
                        }
                        // Bottom-right: the top-left corner is the anchor, so both right and
                        // bottom edges follow the drag. Only the horizontal part of dragAmount
                        // counts for any handle.
                        Handle(cropRect.bottomRight) { dragAmount ->
                            val newWidth = cropRect.width + dragAmount.x
                            if (newWidth > 0f) {
                                val newHeight = newWidth / imeAspectRatio
                                cropRect = Rect(
                                    cropRect.left,
                                    cropRect.top,
                                    cropRect.left + newWidth,
                                    cropRect.top + newHeight
                                )
                            }
                        }

                        // Inner area between the handles moves the whole frame
                        val handleInset = handleSizePx / 2f
                        // Inset by half a handle on each side, so it starts where the corner
                        // handles end and the two never overlap for touch. For frames narrower
                        // than one handle it shrinks to zero size.
                        Box(
                            modifier = Modifier
                                .offset {
                                    // Offset in its lambda form is read during layout, so frame
                                    // changes move this box without recomposing the modifier
                                    // chain.
                                    IntOffset(
                                        (cropRect.left + handleInset).roundToInt(),
                                        (cropRect.top + handleInset).roundToInt()
                                    )
                                }
                                .size(
                                    width = with(density) {
                                        (cropRect.right - cropRect.left - handleInset * 2f).coerceAtLeast(0f).toDp()
                                    },
                                    height = with(density) {
                                        (cropRect.bottom - cropRect.top - handleInset * 2f).coerceAtLeast(0f).toDp()
                                    }
                                )
                                .pointerInput(Unit) {
                                    // cropRect is read through its state holder on each event, so
                                    // this handler set up once with the Unit key still moves the
                                    // current frame; translate shifts all four edges and keeps the
                                    // size.
                                    detectDragGestures { change, dragAmount ->
                                        change.consume()
                                        cropRect = cropRect.translate(dragAmount)
                                    }
                                }
                        )
                    }
                }
            } ?: run {
                // Loading indicator
                CircularProgressIndicator(color = Color.White)
            }
        }

        // Bottom controls
        Surface(
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 8.dp
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // steps = 3 across 50..90 allows only 50, 60, 70, 80 and 90; square drives the
                // image alpha directly.
                Slider(
                    value = square,
                    onValueChange = {
                        square = it
                        val newAlpha = when {
                            // Traced values: 50 gives 0.5, 60 gives 0.5, 70 gives 0.75, 80 gives
                            // 1.0 and 90 gives 1.25. The result is stored in zoomScale, which the
                            // image uses as its rotation in degrees.
                            square <= 50f -> 1f - (square / 50f) * 0.5f

                            else -> 0.5f + ((it - 60f) / (80f - 60f)) * 0.5f
                        }

                        if (zoomScale != newAlpha) {
                            // Writing only on change avoids invalidating readers of zoomScale
                            // when, for example, 50 and 60 both give 0.5.
                            zoomScale = newAlpha
                        }
                    },
                    valueRange = 50f..90f,
                    steps = 3,
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = 8.dp)
                )
            }
        }
    }

    // Dimmed overlay that blocks touches while saving
    if (isLoading) {
        // Drawn after the screen content and sized to fill, so it covers the whole screen while
        // isLoading is true.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
                .pointerInput(Unit) {
                    // The loop never ends by itself and consumes every pointer change; it stops
                    // only when isLoading turns false and the Box leaves composition, cancelling
                    // this pointerInput coroutine.
                    awaitPointerEventScope {
                        while (true) {
                            awaitPointerEvent().changes.forEach { it.consume() }
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = Color.White)
        }
    }
}
