/*
 * Draws the overflow panel for smartbar quick actions. It takes the dynamic actions from the saved
 * arrangement that are left over after the smartbar's visible count. It then fills a
 * keyboard-height box with a solid or gradient fill, an optional image background, and a
 * four-column grid of those leftover actions. Colours and background settings are collected from
 * the view model's state flows, so any change recomposes the panel. A full-width footer either
 * closes the overflow or opens the actions editor by writing flags on the keyboard manager's
 * active state.
 */
package com.renrolin.keyboard.ime.smartbar.quickaction

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.KeyboardBackground
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.theme.LocalStyle
import com.renrolin.keyboard.keyboardManager
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import dev.garroren.jetpref.datastore.model.observeAsState

/**
 * Vertical grid of the dynamic smartbar actions that do not fit on the
 * smartbar, drawn over the keyboard background.
 *
 * The overflow slice is [QuickActionArrangement.dynamicActions] with the first
 * `smartbarVisibleDynamicActionsCount` entries dropped.
 */
@Composable
fun QuickActionsOverflowPanel(
    viewModel: multilingualImeViewModel,
) {
    val prefs by multilingualPreferenceModel()
    val ctx = LocalContext.current
    val keyboardManager by ctx.keyboardManager()
    // The arrangement preference is observed as state, so saving a new order or set of actions
    // recomputes the overflow slice below.
    val arrangement by prefs.smartbar.quickActions.observeAsState()
    // One evaluator is collected here and handed to every tile, so switching evaluators recomposes
    // all tiles together.
    val evaluator by keyboardManager.activeSmartbarEvaluator.collectAsState()

    // coerceIn would fail on an empty index range, so an empty list yields no overflow
    val safeOverflowStart = if (arrangement.dynamicActions.isEmpty()) {
        0
    } else {
        (arrangement.dynamicActions.size - keyboardManager.smartbarVisibleDynamicActionsCount)
            .coerceIn(0, arrangement.dynamicActions.size)
    }
    // The slice is recomputed only when the arrangement or the start value changes. For example,
    // 10 dynamic actions with 6 visible give a start of 4, and takeLast(4) keeps actions 7 to 10.
    // With 12 visible, the value coerces to 0 and the grid shows only the footer.
    val overflow = remember(arrangement, safeOverflowStart) {
        arrangement.dynamicActions.takeLast(safeOverflowStart)
    }

    val style = LocalStyle.current
    val secondaryColors = style.get(
        element = "smartbar-actions-overflow-customize-button",
    )
    val bg by viewModel.keyboardBackgroundColor.collectAsState()
    val bgGradient by viewModel.isKeyboardBackgroundGradient.collectAsState()
    val bg2ndColor by viewModel.keyboardBackground2ndColor.collectAsState()
    val isKeyboardBackgroundImage by viewModel.isKeyboardBackgroundImage.collectAsState()
    val background by viewModel.background.collectAsState()
    val imageBackgroundTransparency by viewModel.imageBackgroundTransparency.collectAsState()
    val backPressButtonBackgroundColor by viewModel.topBarBackPressButtonBackgroundColor.collectAsState()
    val backPressButtonIconColor by viewModel.topBarBackPressButtonIconColor.collectAsState()

    // The fixed keyboard UI height lets the panel stand in for the keyboard. Its children are
    // layered in order, so each later child is drawn over the earlier ones.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(multilingualImeSizing.keyboardUiHeight),
    ) {
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(
                    if (bgGradient) {
                        // The gradient runs top to bottom, from the first background colour to the
                        // second.
                        Brush.verticalGradient(listOf(bg, bg2ndColor))
                    } else {
                        SolidColor(bg)
                    },
                ),
        )

        // An image is layered over the fill only when the image flag is set and the background is
        // the Image variant. Any other variant leaves just the colour fill.
        if (isKeyboardBackgroundImage) {
            when (background) {
                is KeyboardBackground.Image -> {
                    // The explicit cast is needed because background is a delegated property, so
                    // Kotlin cannot smart cast it after the is check.
                    val imageUri = (background as KeyboardBackground.Image).resId
                    // The decoder is picked by whether the URI's string form ends in .gif, in any
                    // letter case. The alpha turns the transparency percentage into a 0 to 1
                    // value; for example, 40 becomes 0.4f. Crop fills the whole box without
                    // leaving bars.
                    coil.compose.AsyncImage(
                        model = coil.request.ImageRequest.Builder(ctx)
                            .data(imageUri)
                            .crossfade(true)
                            .decoderFactory(
                                if (imageUri.toString().endsWith(".gif", ignoreCase = true))
                                    coil.decode.GifDecoder.Factory()
                                else
                                    coil.decode.ImageDecoderDecoder.Factory(),
                            )
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.matchParentSize(),
                        alpha = imageBackgroundTransparency / 100f,
                    )
                }
                else -> Unit
            }
        }

        // With four fixed columns, tiles flow left to right and then wrap to the next row.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 12.dp, end = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            items(overflow) { action ->
                MultilingualActionButton(
                    viewModel = viewModel,
                    action = action,
                    evaluator = evaluator,
                    type = QuickActionBarType.INTERACTIVE_TILE,
                )
            }

            // Spanning maxLineSpan puts the footer on its own full-width row after the last tile,
            // even when that row of tiles is only partly filled.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Row {
                    // Weight 1f stretches the tap area across the footer. A null indication shows
                    // no ripple, and the remembered interaction source survives recompositions.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) {
                                // Clearing this flag hides the overflow panel and returns to the
                                // normal keyboard view.
                                keyboardManager.activeState.isActionsOverflowVisible = false
                            },
                        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                            modifier = Modifier.padding(start = 12.dp),
                            painter = painterResource(R.drawable.ic_chevron_left),
                            contentDescription = stringResource(R.string.generic__back_action),
                            tint = backPressButtonIconColor,
                        )
                        // This button only sets the editor flag; it leaves the overflow flag as it
                        // is.
                        TextButton(
                            modifier = Modifier.defaultMinSize(minWidth = 56.dp),
                            colors = ButtonDefaults.textButtonColors(
                                containerColor = backPressButtonBackgroundColor,
                            ),
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                            onClick = {
                                keyboardManager.activeState.isActionsEditorVisible = true
                            },
                        ) {
                            // The label reuses the back icon's colour, drawn on the back-press
                            // button's background colour.
                            Text(
                                text = stringResource(R.string.smartbar__quick_actions_more),
                                color = backPressButtonIconColor,
                            )
                        }
                    }
                }
            }
        }
    }
}
