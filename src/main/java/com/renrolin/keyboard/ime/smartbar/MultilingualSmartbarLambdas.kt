/*
 * Chooses one piece of Compose UI by an integer kind fixed at construction, and draws it when
 * invoked. The four pieces are the smartbar row layout, a sticky action subheader, a quick action
 * grid tile and the emoji history settings content. The three untyped slots hold each piece's
 * inputs, and each branch casts them to the types it expects. The slot order and the kind must
 * therefore match the branch that will run. The secondary constructors put their arguments into
 * the right slots.
 */
package com.renrolin.keyboard.ime.smartbar

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.utils.keyboard.stringRes
import com.renrolin.keyboard.ime.keyboard.ComputingEvaluator
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.media.emoji.EmojiHistory
import com.renrolin.keyboard.ime.smartbar.quickaction.DragMarkerAction
import com.renrolin.keyboard.ime.smartbar.quickaction.DragMarkerPlaceholder
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualActionButton
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualQuickAction
import com.renrolin.keyboard.ime.smartbar.quickaction.NoopAction
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionBarType
import com.renrolin.keyboard.ime.smartbar.quickaction.Subheader
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiResetRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiSliderRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiSwitchRow
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.MultilingualSmartbarContent
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.CachedPreferenceModel
import dev.garroren.jetpref.datastore.model.observeAsState
import ir.kaaveh.sdpcompose.sdp
import org.multilingualkeyboard.lib.compose.safeTimes
import org.multilingualkeyboard.lib.snygg.SnyggPropertySet
import org.multilingualkeyboard.lib.snygg.ui.spSize

/**
 * Compose content for the smartbar rows, the quick actions editor and the emoji history settings;
 * [kind] selects which one runs, any other kind shows the emoji history settings.
 */
class MultilingualSmartbarLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) {

    /**
     * Fills the slots in the order the KIND_ACTION_TILE branch casts them: the action goes to
     * first, the evaluator to second and the model to third.
     */
    constructor(
        model: multilingualImeViewModel,
        action: MutableState<*>,
        evaluator: State<*>,
    ) : this(action, evaluator, model, KIND_ACTION_TILE)

    /**
     * The parameter order differs from the slot order: the style goes to first, the color to
     * second and the edited action to third, as the KIND_SUBHEADER branch expects.
     */
    constructor(
        style: SnyggPropertySet,
        action: MutableState<*>,
        color: State<*>,
    ) : this(style, color, action, KIND_SUBHEADER)

    /**
     * Must run inside composition. Only the KIND_ACTION_TILE branch reads receiver, and there it
     * must be a LazyGridItemScope. The other branches ignore it.
     */
    @Composable
    operator fun invoke(receiver: Any?) {
        // A slot of the wrong runtime class makes its cast throw ClassCastException. An unchecked
        // generic cast fails only when its value is later read as the wrong type.
        when (kind) {
            // This kind is reached only through the primary constructor: first holds the
            // preference model, second the placement state and third the view model.
            KIND_SMARTBAR_DISPATCH -> {
                @Suppress("UNCHECKED_CAST")
                val prefsHolder = first as CachedPreferenceModel<AppPrefs>
                @Suppress("UNCHECKED_CAST")
                val extendedActionsPlacement = second as State<ExtendedActionsPlacement>
                val ime = third as multilingualImeViewModel
                val prefs by prefsHolder
                // Observing the layout makes a change recompose this branch. Only the inline
                // placement reads it, to size the outer box.
                val smartbarLayout by prefs.smartbar.layout.observeAsState()
                // Reading the placement state during composition means a changed placement reruns
                // this when and rebuilds the rows in the new order.
                when (extendedActionsPlacement.value) {
                    ExtendedActionsPlacement.ABOVE_SMARTBAR -> {
                        // The Column stacks top-down, so the secondary row is drawn above the main
                        // row.
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            SmartbarSecondaryRow(ime)
                            SmartbarMainRow(ime)
                        }
                    }

                    // This is the mirror of the case above: the main row comes first and the
                    // secondary row sits under it.
                    ExtendedActionsPlacement.BELOW_SMARTBAR -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            SmartbarMainRow(ime)
                            SmartbarSecondaryRow(ime)
                        }
                    }

                    // The outer box is one smartbar height tall, or two when the layout is
                    // SUGGESTIONS_ACTIONS_EXTENDED. For example, a 40dp smartbar height gives 80dp
                    // in the extended layout and 40dp otherwise.
                    ExtendedActionsPlacement.INLINE_WITH_NUMBER_ROW -> {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(
                                    multilingualImeSizing.smartbarHeight *
                                        if (smartbarLayout != SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED) 1 else 2,
                                ),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Column {
                                // Both rows are placed in this one box of a single smartbar height
                                // instead of being stacked, so they occupy the same area.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(multilingualImeSizing.smartbarHeight),
                                ) {
                                    // Secondary row sits bottom-aligned in a double-height box shifted up by one smartbar height
                                    Box(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(multilingualImeSizing.smartbarHeight * 2f)
                                            .absoluteOffset(y = -multilingualImeSizing.smartbarHeight),
                                        contentAlignment = Alignment.BottomStart,
                                    ) {
                                        // The shifted box spans from one smartbar height above
                                        // this box down to its bottom. Aligned to the bottom, the
                                        // secondary row ends at the main row's bottom edge and
                                        // grows upward.
                                        SmartbarSecondaryRow(ime)
                                    }
                                    // Drawn after the secondary row in the same Box, the main row
                                    // paints over it wherever they overlap.
                                    SmartbarMainRow(ime)
                                }
                            }
                        }
                    }
                }
            }

            KIND_SUBHEADER -> {
                val subheaderStyle = first as SnyggPropertySet
                @Suppress("UNCHECKED_CAST")
                val subheaderColor = second as State<Color>
                @Suppress("UNCHECKED_CAST")
                val editingStickyAction = third as MutableState<MultilingualQuickAction>
                // The "n" argument is 1 when the edited sticky action is anything but NoopAction
                // and 0 otherwise, so the resource can word the header for each case. The font
                // size is 0.8 times the style's font size.
                Subheader(
                    stringRes(
                        R.string.quick_actions_editor__subheader_sticky_action,
                        "n" to if (editingStickyAction.value != NoopAction) 1 else 0,
                    ),
                    subheaderColor.value,
                    0.8f.safeTimes(subheaderStyle.fontSize.spSize()),
                    null,
                )
            }

            KIND_ACTION_TILE -> {
                // The scope is needed because animateItem is an extension inside
                // LazyGridItemScope, hence the run calls in both branches below.
                val indicatorScope = receiver as LazyGridItemScope
                @Suppress("UNCHECKED_CAST")
                val fakeBarAction = first as MutableState<MultilingualQuickAction>
                @Suppress("UNCHECKED_CAST")
                val computingEvaluator = second as State<ComputingEvaluator>
                val laSoieEntityV = third as multilingualImeViewModel
                // DragMarkerAction is drawn as a placeholder. Every other action becomes a static
                // tile button that uses the current evaluator value.
                when (val action = fakeBarAction.value) {
                    DragMarkerAction -> DragMarkerPlaceholder(
                        modifier = indicatorScope.run { Modifier.Companion.animateItem() },
                    )

                    else -> MultilingualActionButton(
                        laSoieEntityV,
                        action,
                        computingEvaluator.value,
                        indicatorScope.run { Modifier.Companion.animateItem() },
                        QuickActionBarType.STATIC_TILE,
                    )
                }
            }

            else -> {
                // Any unlisted kind lands here: first must be AppPrefs, second the reset callback
                // and third a Context.
                @Suppress("UNCHECKED_CAST")
                val onResetHistory = second as (Boolean) -> Unit
                // The lambda passes on only the pinned flag of the value it receives, so the
                // callback learns which history is being reset.
                MultilingualSmartbarContent(first as AppPrefs, { onResetHistory(it.pinned) }, third as Context)
            }
        }
    }

    /**
     * There is no constant for the emoji settings. Any other value, such as 3, falls into the else
     * branch of invoke.
     */
    private companion object {
        const val KIND_SMARTBAR_DISPATCH = 0
        const val KIND_SUBHEADER = 1
        const val KIND_ACTION_TILE = 2
    }
}
