/*
 * Supplies Compose content for the keyboard service as one function object of type @Composable
 * (RowScope) -> Unit. Each public constructor fixes a classId and packs a Float and two untyped
 * objects. When invoked, the body casts objArg1 and objArg2 back to the types that constructor
 * accepted. It then draws one of four things: the input area for the current IME UI mode, a square
 * icon, a staggered grid, or a one-handed panel. The casts hold only because each constructor
 * pairs its classId with matching argument types, so a new body needs both a constructor and a
 * branch.
 */
package com.renrolin.keyboard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.renrolin.keyboard.ime.clipboard.ClipboardInputLayout
import com.renrolin.keyboard.ime.clipboard.MultilingualStaggeredVerticalGrid
import com.renrolin.keyboard.ime.keyboard.KeyboardState
import com.renrolin.keyboard.ime.media.GifInputLayout
import com.renrolin.keyboard.ime.media.MediaInputLayout
import com.renrolin.keyboard.ime.media.StickersInputLayout
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode
import com.renrolin.keyboard.ime.onehanded.OneHandedPanel
import com.renrolin.keyboard.ime.text.TextInputLayout
import com.renrolin.keyboard.ime.translation.TranslationInputLayout

/**
 * Composable content lambdas that share one class; [classId] selects the body that runs.
 */
class KeyboardMainServiceComposableLambda private constructor(
    val classId: Int,
    val floatArg: Float,
    val objArg1: Any?,
    val objArg2: Any?,
) : @Composable (RowScope) -> Unit {
    /**
     * classId 0: floatArg is the row weight of the input area, service supplies the view models,
     * and state carries the current IME UI mode.
     */
    constructor(f: Float, service: KeyboardMainService, state: State<KeyboardState>) : this(0, f, service, state)
    /**
     * classId 2: a staggered grid whose columns are at most floatArg Dp wide.
     */
    constructor(modifier: Modifier, f: Float, impl: @Composable () -> Unit, i: Int) : this(2, f, modifier, impl)
    /**
     * classId 1: floatArg is the icon's alpha, and modifier goes to the Icon rather than its
     * surrounding box.
     */
    constructor(modifier: Modifier, f: Float, vector: ImageVector) : this(1, f, modifier, vector)
    /**
     * classId 3: the modifier, the mode and floatArg pass unchanged to OneHandedPanel.
     */
    constructor(modifier: Modifier, mode: MultilingualOneHandedMode, f: Float, i: Int) : this(3, f, modifier, mode)
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(p1: RowScope) {
        when (classId) {
            0 -> {
                val service = objArg1 as KeyboardMainService
                val state = objArg2 as State<KeyboardState>
                // Modifier.weight needs the RowScope receiver, hence with(p1). With fill = true
                // the box takes its full weighted share; for example, weight 1f beside one other
                // weight-1f child gets half the row.
                val modifier = with(p1) { Modifier.weight(floatArg, true) }.wrapContentHeight()
                Box(modifier, contentAlignment = Alignment.TopStart) {
                    // Shows the input layout for the current IME UI mode.
                    val ordinal = state.value.imeUiMode.ordinal
                    // Ordinals map in order: 0 text, 1 media, 2 clipboard, 3 GIF, 4 stickers, 5
                    // translation. Any other ordinal throws NoWhenBranchMatchedException. Reading
                    // state.value inside the Box makes a mode change recompose it.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            throw NoWhenBranchMatchedException()
                                        } else {
                                            TranslationInputLayout(service.multilingualImeViewModel)
                                        }
                                    } else {
                                        val suggestionViewModel = service.suggestionViewModel
                                        val suggesPredViewModel = service.suggesPredViewModel
                                        StickersInputLayout(suggestionViewModel, suggesPredViewModel)
                                    }
                                } else {
                                    val suggestionViewModel = service.suggestionViewModel
                                    val suggesPredViewModel = service.suggesPredViewModel
                                    GifInputLayout(suggestionViewModel, suggesPredViewModel)
                                }
                            } else {
                                ClipboardInputLayout()
                            }
                        } else {
                            MediaInputLayout(service.multilingualImeViewModel)
                        }
                    } else {
                        val multilingualImeViewModel = service.multilingualImeViewModel
                        val suggestionViewModel = service.suggestionViewModel
                        val suggesPredViewModel = service.suggesPredViewModel
                        TextInputLayout(multilingualImeViewModel, suggestionViewModel, suggesPredViewModel)
                    }
                }
            }
            1 -> {
                val modifier = objArg1 as Modifier
                val vector = objArg2 as ImageVector
                // Padding comes before the size modifiers, so a 48 dp row leaves 40 dp of height
                // (48 minus 2×4), and aspectRatio(1f) makes the box 40 dp square with the icon
                // centered.
                val boxModifier = Modifier.padding(4.dp).fillMaxHeight(1.0f).aspectRatio(1.0f)
                Box(boxModifier, contentAlignment = Alignment.Center) {
                    // With a null content description the icon has no accessibility label.
                    // floatArg fades it, from 0f (invisible) to 1f (opaque).
                    Icon(vector, null, modifier.alpha(floatArg))
                }
            }
            2 -> {
                val modifier = objArg1 as Modifier
                val impl = objArg2 as @Composable () -> Unit
                // Dp(floatArg) takes the raw Float as a dp value with no density conversion.
                MultilingualStaggeredVerticalGrid(modifier, Dp(floatArg), impl)
            }
            else -> {
                val modifier = objArg1 as Modifier
                val mode = objArg2 as MultilingualOneHandedMode
                OneHandedPanel(modifier, mode, floatArg)
            }
        }
    }
}
