/*
 * Builds the launch screen and its animated parts. SplashScreen creates a BillingManager and, in a
 * one-shot effect, hands it the navigate callback and mutable states for the loading text, the
 * loading overlay and readiness; the screen then redraws from whatever those states hold. Until
 * navigation starts it shows LauncherMainContent: a bobbing header, the title, and a looping bar
 * or, once ready, an optional native ad with a continue button. Afterwards it shows the pulsing
 * AttractiveLoader. Dark mode there comes from the stored AppTheme value; AttractiveLoader judges
 * it from the theme background.
 */
package com.renrolin.keyboard.ui.screens.start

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
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.NativeAdLayout
import com.renrolin.keyboard.ui.components.FullScreenLoading
import com.renrolin.keyboard.ui.components.HomeWaves
import com.renrolin.keyboard.ui.theme.backgroundGradientTheme
import ir.kaaveh.sdpcompose.ssp
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs

/**
 * Moves the drawable only on its graphics layer, so the bob shifts the drawing but never the
 * layout around it. The header is centred across the full width.
 */
@Composable
fun AnimatedSplashHeader(
    @DrawableRes resId: Int,
    modifier: Modifier = Modifier
) {

    // The label only names the transition for tooling.
    val transition = rememberInfiniteTransition(label = "splash_image_transition")

    // The header bobs 5 px up and down, taking 2.5 s each way. translationY is in pixels, not dp.
    val translateY by transition.animateFloat(
        initialValue = -5f,
        targetValue = 5f,
        animationSpec = infiniteRepeatable(
            animation = tween(2500),
            repeatMode = RepeatMode.Reverse
        ),
        label = "translate_y"
    )


    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {

        // Fit keeps the picture's aspect ratio inside the available width; the app name is its
        // accessibility label.
        Image(
            painter = painterResource(id = resId),
            contentDescription = stringResource(R.string.app_name),
            modifier = Modifier
                .graphicsLayer {
                    // translateY is read inside the graphicsLayer block, so each frame only
                    // updates the layer instead of recomposing the Image.
                    this.translationY = translateY
                },
            contentScale = ContentScale.Fit
        )
    }
}


// ================= Premium Animated Loader =================

@Composable
fun AttractiveLoader(modifier: Modifier, loadingText: String) {
    // Three animations share one infinite transition. The pulse reverses every 650 ms and the glow
    // every 700 ms, so their round trips of 1300 and 1400 ms line up only every 9100 ms and drift
    // apart in between; wave restarts from 0 every 1000 ms.
    val transition = rememberInfiniteTransition(label = "premium_loader")

    // Soft branded pulse
    val scale by transition.animateFloat(
        initialValue = 0.92f,
        targetValue = 1.06f,
        animationSpec = infiniteRepeatable(
            tween(650, easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)),
            RepeatMode.Reverse
        ),
        label = "pulse"
    )

    // Aurora glow
    val glow by transition.animateFloat(
        initialValue = 0.18f,
        targetValue = 0.42f,
        animationSpec = infiniteRepeatable(
            tween(700, easing = CubicBezierEasing(0.4f, 0f, 0.2f, 1f)),
            RepeatMode.Reverse
        ),
        label = "glow"
    )

    // Keyboard signal movement
    val wave by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(1000, easing = LinearEasing),
            RepeatMode.Restart
        ),
        label = "progress"
    )

    val colors = MaterialTheme.colorScheme
    // The dark check here comes from the theme background's luminance, not from the stored
    // AppTheme setting.
    val isDark = colors.background.luminance() < 0.5f

    // Muted premium palette
    val accent = colors.primary
    val secondary = colors.secondary

    // Fixed colours for the tile, the progress track and the subtitle, each picked by isDark
    // rather than taken from the colour scheme.
    val background = if (isDark) {
        Color(0xFF171E2A)
    } else {
        Color(0xFFFFFFFF)
    }

    val trackColor = if (isDark) {
        Color(0xFF202938)
    } else {
        Color(0xFFF4F7FF)
    }

    val textSecondary = if (isDark) {
        Color(0xFF94A3B8)
    } else {
        Color(0xFF7B8494)
    }

    // The caller's modifier comes first, then fillMaxSize, so the loader always fills its parent
    // and centres the column.
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxSize()

        ),
        contentAlignment = Alignment.Center
    ) {

        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Order matters: scaling in graphicsLayer comes first so the shadow pulses with the
            // tile, the shadow comes before clip so it is not cut off, and the border is drawn
            // over the background. The glow value tints both shadow colours, from 0.18 to 0.42
            // alpha.
            Box(
                modifier = Modifier
                    .size(112.dp)
                    .graphicsLayer {
                        scaleX = scale
                        scaleY = scale
                    }
                    .shadow(
                        elevation = 18.dp,
                        shape = RoundedCornerShape(30.dp),
                        ambientColor = accent.copy(alpha = glow),
                        spotColor = secondary.copy(alpha = glow)
                    )
                    .clip(RoundedCornerShape(30.dp))
                    .background(background)
                    .border(
                        width = 1.dp,
                        color = if (isDark) {
                            Color.White.copy(alpha = 0.08f)
                        } else {
                            Color.Black.copy(alpha = 0.05f)
                        },
                        shape = RoundedCornerShape(30.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {

                // Box stacks children in order, so this tinted square lies under the bars and the
                // dot.
                Box(
                    modifier = Modifier
                        .size(82.dp)
                        .clip(RoundedCornerShape(24.dp))
                        .background(
                            Brush.linearGradient(
                                listOf(
                                    accent.copy(alpha = 0.14f),
                                    secondary.copy(alpha = 0.14f),
                                )
                            )
                        )
                )

                // The three bars are spaced 6 dp apart in the tile's centre.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    repeat(3) { index ->
                        val visualIndex = ((wave * 3f) - index).coerceIn(0f, 1f)
                        // Each bar lights up in turn as wave passes index/3. At wave 0.5, bar 0 is
                        // at 1, bar 1 at 0.5 and bar 2 at 0.
                        val barScale = 0.82f + (visualIndex * 0.18f)
                        // Bars scale between 0.82 and 1.0 and fade between 0.38 and 1.0.
                        val barAlpha = 0.38f + (visualIndex * 0.62f)

                        // Only scaleY is applied, about the bar's centre, so a 30 dp bar shrinks
                        // to 24.6 dp at scale 0.82 while its width stays 20 dp.
                        Box(
                            modifier = Modifier
                                .size(width = 20.dp, height = 30.dp)
                                .graphicsLayer {
                                    scaleY = barScale
                                    alpha = barAlpha
                                }
                                .clip(RoundedCornerShape(7.dp))
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            secondary,
                                            accent
                                        )
                                    )
                                )
                        )
                    }
                }

                // A dot inset 17 dp from the tile's top-end corner; its alpha is glow plus 0.2, so
                // it runs between 0.38 and 0.62 in step with the shadow glow.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = (-17).dp, y = 17.dp)
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = glow + 0.2f))
                )
            }

            Spacer(Modifier.height(26.dp))

            // The caller's text comes first; the line below it is fixed text.
            Text(
                text = loadingText,
                color = colors.onBackground,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(7.dp))

            Text(
                text = "Just a moment…",
                color = textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )

            Spacer(Modifier.height(18.dp))

            // A 116 dp track whose fill grows with wave.
            Box(
                modifier = Modifier
                    .size(width = 116.dp, height = 5.dp)
                    .clip(CircleShape)
                    .background(trackColor)
            ) {
                // The fill fraction runs from 0.22 to 1.0: at wave 0.5 it is 0.61, about 71 dp of
                // the 116 dp track. Because wave restarts, the fill jumps back to 22% each second.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(wave * 0.78f + 0.22f)
                        .clip(CircleShape)
                        .background(
                            Brush.horizontalGradient(
                                listOf(secondary, accent)
                            )
                        )
                )
            }
        }
    }
}


/**
 * A looping progress bar with optional text under it, used at the bottom of the splash. Its
 * colours follow the isDarkMode argument, not the colour scheme's brightness.
 */
@Composable
fun BottomPremiumLoading(
    modifier: Modifier = Modifier,
    isDarkMode: Boolean,
    showText: Boolean = true,
    textContent: String
) {

    val transition = rememberInfiniteTransition(label = "loading")

    // The determinate indicator restarts from 0 every 1700 ms, so it loops rather than showing
    // real progress.
    val progress = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1700,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "progress"
    )

    // Side padding of 28 dp and 40 dp at the bottom keep the bar clear of the screen edges; the
    // bar then takes 70% of the remaining width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = 28.dp,
                end = 28.dp,
                bottom = 40.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Progress is passed as a lambda, so the animated value is read when the bar draws rather
        // than during composition.
        LinearProgressIndicator(
            progress = {
                progress.value
            },
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .height(6.dp)
                .clip(RoundedCornerShape(50)),
            color = if (isDarkMode) {
                MaterialTheme.colorScheme.secondary
            } else {
                MaterialTheme.colorScheme.primary
            },
            trackColor = if (isDarkMode) {
                // A fixed dark track colour; in light mode the track is primary at 18% alpha.
                Color(0xFF213471)
            } else {
                MaterialTheme.colorScheme.primary.copy(alpha = 0.18f)
            }
        )


        // With showText false the text and its 13 dp spacer are left out, but the trailing 10 dp
        // spacer stays.
        if (showText) {
            Spacer(modifier = Modifier.height(13.dp))

            Text(
                text = textContent,
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }


        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * Lays out everything under the animated header: the two-part title, then either a bottom loading
 * bar or the ad area with the continue button. The AppTheme mapping here matches the theme preview
 * dialog's, and isDark feeds the title colour, the native ad and the bar.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LauncherMainContent(
    loadingText: String,
    isLoadingFinished: Boolean,
    prefs: SharedPrefs,
    canShowPremiumButton: Boolean,
    onContinue: () -> Unit
) {
    // The context reads the "MultiLingual" preferences directly, outside SharedPrefs.
    val context = LocalContext.current

    // Stored theme: 1 = light, 2 = dark, anything else follows the system
    val isDark = when (
        context.getSharedPreferences("MultiLingual", Context.MODE_PRIVATE).getInt("AppTheme", 0)
    ) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }

    val colors = MaterialTheme.colorScheme


    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Spacer(Modifier.height(50.dp))

        AnimatedSplashHeader(
            resId = R.drawable.splash_header,
            modifier = Modifier
        )

        Spacer(Modifier.height(20.dp))

        // fillMaxSize lets the weighted children below share whatever height the header and title
        // leave.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 22.dp),
            horizontalAlignment =
                Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Two spans in one Text share the 24 ssp size; only the second span changes
                // colour, white when dark and primary otherwise.
                val annotatedText = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colors.onBackground,
                            fontWeight = FontWeight.ExtraBold
                        )
                    ) {
                        append("Touch ")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = if (isDark) {
                                Color.White
                            } else {
                                colors.primary
                            },
                            fontWeight = FontWeight.ExtraBold
                        )
                    ) {
                        append("Keyboard")
                    }
                }

                Text(
                    text = annotatedText,
                    fontSize = 24.ssp
                )
            }

            // The native ad area shows only after loading has finished, when splashAdType is not 0
            // and the user is not premium.
            if (isLoadingFinished
                && AppConfig.splash.splashAdType != 0
                && !prefs.isPremiumUser()) {
                // weight(1f) gives the ad all the height left above the fixed 100 dp bottom box.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Type 2 maps to MEDIUM, 3 to LARGE, and any other non-zero value to SMALL.
                    val nativeSizeEnum = when (
                        AppConfig.splash.splashAdType
                    ) {
                        2 -> com.renrolin.keyboard.core.monetization
                            .NativeSize.MEDIUM
                        3 -> com.renrolin.keyboard.core.monetization
                            .NativeSize.LARGE
                        else -> com.renrolin.keyboard
                            .core.monetization.NativeSize.SMALL
                    }

                    // The load callback is empty, so nothing on this screen waits for the ad.
                    NativeAdLayout(
                        nativeSize = nativeSizeEnum,
                        isDarkMode = isDark,
                        adUnitId = AppConfig.splash.nativeAdId,
                        screenName = "SplashScreen",
                        placement = "splash_screen",
                        onAdLoaded = {}
                    )
                }
                // Content sits at the bottom of this fixed 100 dp box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // The caller turns this on after loading finishes; until then the bar shows
                    // here without its text.
                    if (canShowPremiumButton) {
                        Column(
                            horizontalAlignment =
                                Alignment.CenterHorizontally
                        ) {

                            // The click goes straight to the onContinue given by SplashScreen,
                            // which guards against double taps.
                            PremiumContinueButton(
                                onClick = onContinue
                            )

                            Spacer(
                                modifier = Modifier
                                    .height(32.dp)
                            )
                        }
                    } else {
                        BottomPremiumLoading(
                            isDarkMode = isDark,
                            showText = false,
                            textContent = loadingText
                        )
                    }
                }
            } else {
                // The 26 dp spacer keeps a gap under the title before the weighted spacer takes
                // the rest.
                Spacer(modifier = Modifier.height(26.dp))

                // The weighted spacer pushes the loader to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))
                // This bar shows its text, unlike the one in the ad layout.
                BottomPremiumLoading(
                    isDarkMode = isDark,
                    textContent = loadingText
                )
            }
        }
    }
}

/**
 * The gradient continue button, used here and on the paywall. The shadow comes before clip so it
 * is drawn outside the rounded corners, and clickable comes after clip so the ripple stays inside
 * them.
 */
@Composable
fun PremiumContinueButton(
    onClick: () -> Unit
) {

    val colors = MaterialTheme.colorScheme

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 34.dp,
                end = 34.dp
            )
            .height(58.dp)
            .shadow(
                elevation = 18.dp,
                shape = RoundedCornerShape(20.dp)
            )
            .clip(RoundedCornerShape(20.dp))
            .background(
                Brush.horizontalGradient(
                    colors = listOf(
                        colors.secondary,
                        colors.primary
                    )
                )
            )
            .clickable(
                onClick = { onClick() }
            ),
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = stringResource(
                R.string.action_continue
            ),
            color = Color.White,
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold
        )
    }
}


/**
 * Owns the splash state and hands it to billing. Each flag below is a MutableState shared with
 * BillingManager.init or read by the layout, so billing code can change the text, show the
 * overlay, mark readiness or navigate, and this screen recomposes from those values.
 */
@Composable
fun SplashScreen(prefs: SharedPrefs, onContinue: () -> Unit) {
    val context = LocalContext.current
    // This cast throws unless the composition is hosted directly in an Activity.
    val activity = context as Activity
    // Remembered so recompositions reuse one BillingManager for the life of this screen.
    val billingManager = remember { BillingManager(context) }
    // Starts as the please-wait resource string; billing receives the state and may replace the
    // text.
    val loadingText = remember {
        mutableStateOf(
            value = activity.getString(R.string.loading_please_wait)
        )
    }
    // Drives the full-screen overlay; billing gets it too, and a continue tap clears it before
    // navigating.
    val isLoading =
        remember { mutableStateOf(false) }
    // Passed to billing as isReady; once true the ad area appears and, one effect later, the
    // continue button.
    val isLoadingFinished =
        remember { mutableStateOf(false) }
    // Set only by the effect below, so it lags isLoadingFinished by one recomposition.
    val canShowPremiumButton =
        remember { mutableStateOf(false) }

    // Once true, the launcher content is replaced by AttractiveLoader; nothing here sets it back
    // to false.
    val showLoaderScreen =
        remember {
            mutableStateOf(false)
        }

    // The loader screen is switched on before onContinue runs, and nothing happens once the
    // activity is finishing.
    val navigateNext: () -> Unit = remember(onContinue) {
        {
            if (!activity.isFinishing) {
                showLoaderScreen.value = true
                onContinue()
            }
        }
    }

    // canShowPremiumButton turns true once loading finishes and nothing here sets it back to
    // false.
    LaunchedEffect(isLoadingFinished.value) {
        if (isLoadingFinished.value) {
            canShowPremiumButton.value = true
        }
    }

    // Keyed on Unit, so billing init starts once per composition and is not restarted on
    // recomposition.
    LaunchedEffect(Unit) {
        // Billing gets navigateNext itself, so it can move on without a tap; the button path also
        // checks showLoaderScreen, so a tap after that does nothing.
        billingManager.init(
            activity = activity,
            prefs = prefs,
            onContinue = navigateNext,
            context = context,
            isReady = isLoadingFinished,
            loadingText = loadingText,
            isLoading = isLoading
        )
    }

    // The outer box stacks three layers: the waves, then the content or the loader, then the
    // overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                backgroundGradientTheme
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The waves are pinned to the bottom and drawn first, so the content lies over them.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .graphicsLayer {

                }
        ) {
            HomeWaves()
        }
        if (
            !showLoaderScreen.value
        ) {
            LauncherMainContent(
                loadingText = loadingText.value,
                isLoadingFinished = isLoadingFinished.value,
                prefs = prefs,
                canShowPremiumButton = canShowPremiumButton.value,
                onContinue = {
                    if (!activity.isFinishing && !showLoaderScreen.value) {
                        // Clearing the overlay flag before navigating hides FullScreenLoading.
                        // Because navigateNext then sets showLoaderScreen, a second quick tap
                        // fails the check above and does nothing.
                        isLoading.value = false
                        navigateNext()
                    }
                },
            )
        } else {
            // This loader uses its own please_wait string rather than the billing loading text.
            AttractiveLoader(
                modifier = Modifier.fillMaxSize(),
                loadingText = stringResource(
                    R.string.please_wait
                )
            )
        }
        // This is drawn last so it sits on top of both the main content and the loader.
        FullScreenLoading(isLoading.value)
    }
}
