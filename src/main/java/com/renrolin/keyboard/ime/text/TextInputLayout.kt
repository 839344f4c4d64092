/*
 * Builds the keyboard's text-input area with Jetpack Compose. A smartbar sits on top, and below it
 * goes either the quick actions overflow panel or a stacked area. That area holds an optional
 * theme animation, an optional incognito icon and the text keyboard. TextInputLayout reads its
 * inputs from state flows on the view model, the keyboard manager and a font state holder, so any
 * emission recomposes the parts that read it. The keyboard manager's active state picks the
 * branch, and its layout computation result must report success for main, mod and ext before the
 * keyboard is drawn.
 */
package com.renrolin.keyboard.ime.text

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ime.keyboard.MultilingualKeyboardMode
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.smartbar.IncognitoDisplayMode
import com.renrolin.keyboard.ime.smartbar.MultilingualSmartbar
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsOverflowPanel
import com.renrolin.keyboard.ime.text.keyboard.TextKeyboardLayout
import com.renrolin.keyboard.ime.theme.LocalConfig
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel
import com.renrolin.keyboard.ui.viewmodel.SuggestionViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import ir.kaaveh.sdpcompose.ssp
import kotlinx.coroutines.launch
import org.multilingualkeyboard.lib.compose.observeAsNonNullState
import org.multilingualkeyboard.lib.snygg.ui.solidColor

/**
 * Plays a Lottie animation from a raw resource id across the full width, anchored to the top start
 * corner of its box.
 */
@Composable
@ExperimentalComposeUiApi
@ExperimentalFoundationApi
fun LottieEffect(rawRes: Int) {
    // The composition is remembered per resource id, so recomposition does not reload the
    // animation while rawRes stays the same.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(rawRes))
    // No iterations argument is passed, so the animation plays once and then holds its last frame.
    val progress = animateLottieCompositionAsState( composition = composition,)
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // Progress is passed as a lambda, so frame changes are read when drawing rather than
        // recomposing LottieEffect. The 150.sdp height scales with screen size through the sdp
        // library.
        LottieAnimation (composition = composition, progress = { progress.value }, modifier = Modifier.fillMaxWidth().height(150.sdp))
    }
}

/**
 * This is the entry composable for text input. The IME view model feeds the smartbar, the overflow
 * panel and the keyboard, and the prediction view model feeds the smartbar.
 */
@OptIn(ExperimentalComposeUiApi::class)
@ExperimentalFoundationApi
@Composable
fun TextInputLayout(model: multilingualImeViewModel, suggestionView: SuggestionViewModel, suggestionPrediction: SuggestionPredictionViewModel) {
    val context = LocalContext.current
    val km by context.keyboardManager()
    val isTyping by suggestionPrediction.isTyping.collectAsState()
    val themeEffect by model.getThemeEffectFromViewModel.collectAsState()
    val fontState by KeyboardStateManager.selectedFont.collectAsState()
    val prefs by multilingualPreferenceModel()
    // keyboardState, evaluator and resourceData come from the object returned by
    // context.keyboardManager(). keyboardState drives the overflow branch and the editing-mode
    // check. evaluator supplies the flag for the incognito icon and is handed to
    // TextKeyboardLayout.
    val keyboardState by km.activeState.collectAsState()
    val evaluator by km.activeEvaluator.collectAsState()
    val resourceData by km.resources.tags.observeAsNonNullState()
    // Forces left-to-right layout for everything below, so rows and alignments such as TopStart
    // keep the same side even under a right-to-left locale.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Ltr,
    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight() ) {
                // The smartbar always comes first in the column, above whichever branch follows,
                // and receives the smartbar content as a trailing lambda.
                TextInputSmartbar(model, suggestionPrediction) { MultilingualSmartbar(model) }

                // 0x10000: quick actions overflow panel is open
                if (keyboardState.getFlag(0x10000uL)) {
                    // While this flag is set the panel takes the place of the whole keyboard area,
                    // so no theme effect, icon or keyboard is composed.
                    QuickActionsOverflowPanel(model)
                } else {
                    // Children of this Box stack in order: the theme animation is drawn first, the
                    // incognito icon above it and the keyboard on top.
                    Box(modifier = Modifier) {
                        // Only the names SNOW and LEAF_FALL pick an animation, and any other theme
                        // effect name composes nothing here.
                        when (themeEffect.name) {
                            "SNOW" -> LottieEffect(R.raw.snow_animation)
                            "LEAF_FALL" -> LottieEffect(R.raw.autumn_leaves)
                        }
                        // Incognito icon drawn behind the keyboard.
                        val enable_incognito = evaluator.state.getFlag(0x8000uL) &&
                            prefs.keyboard.incognitoDisplayMode.observeAsState().value == IncognitoDisplayMode.DISPLAY_BEHIND_KEYBOARD
                        // The icon shows only when bit 0x8000 of the evaluator's state is set and
                        // the display mode preference equals DISPLAY_BEHIND_KEYBOARD.
                        if (enable_incognito) {
                            val incognitoStyle = LocalStyle.current.get("incognito-mode-indicator")
                            // matchParentSize sizes the icon to the Box after its other children
                            // are measured, so it covers the keyboard area without enlarging the
                            // Box.
                            Icon(
                                painter = painterResource(R.drawable.ic_incognito),
                                contentDescription = null,
                                modifier = Modifier.matchParentSize().align(Alignment.Center),
                                tint = incognitoStyle.foreground.solidColor(
                                    context,
                                    default = if (LocalConfig.current.isNightTheme) {
                                        // This is the fallback tint handed to solidColor: white on
                                        // night themes and black otherwise, both at alpha 0.067,
                                        // so the icon stays faint behind the keys.
                                        Color.White.copy(alpha = 0.067f)
                                    } else {
                                        Color.Black.copy(alpha = 0.067f)
                                    },
                                ),
                            )
                        }

                        // A null value here means no layout result exists yet, which keeps the
                        // keyboard hidden.
                        val layoutResult by km.layoutManager.debugLayoutComputationResultFlow.collectAsState()
                        // In EDITING mode the keyboard is not composed here at all.
                        if (keyboardState.multilingualKeyboardMode != MultilingualKeyboardMode.EDITING) {
                            // The value is copied into a local val because a delegated property
                            // cannot be smart-cast, and the local lets the null check below narrow
                            // its type.
                            val result = layoutResult
                            if (result != null && result.main.isSuccess && result.mod.isSuccess && result.ext.isSuccess) {
                                // If any of main, mod or ext failed, the keyboard is skipped and
                                // only the effect and icon remain. For example, a successful main
                                // and mod with a failed ext draws no keys.
                                TextKeyboardLayout(model, evaluator, fontState)
                            }
                        }
                    }
                }
            }
        }
    }
}
