/*
 * Supplies one page of a pager as a composable function that takes the pager scope, the page
 * index, the composer and the change bits. One class serves two unrelated screens: the first
 * constructor stores GIF dependencies and a classId chosen by the caller, while the second stores
 * home-screen card dependencies and fixes classId at 2. Both sets share the same Any-typed fields,
 * and invoke casts them back by classId, so a mismatched pairing fails with ClassCastException.
 * Cases 0 and 1 lay out a staggered GIF grid filled by GifIntervalsLambda, and the other case
 * emits a Box node holding one HomeGridCard for the page.
 */
package com.renrolin.keyboard.ime.media

import android.content.Context
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.navigation.NavHostController
import coil.util._GifUtils
import com.renrolin.keyboard.data.config.KeyboardSettingsConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda40`
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.HomeItemUi
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dagger.hilt.EntryPoints
import kotlin.collections.MapsKt__MapsKt
import kotlinx.coroutines.CoroutineScope

class GifPagerLambda : Function4<Any, Int, Any?, Int, Unit> {
    override fun invoke(
        pagerScope: Any,
        page: Int,
        comp: Any?,
        changed: Int
    ) {
        // Cases 0 and 1 ignore the page index and the change bits and always compose the full
        // grid.
        when (classId) {
            0 -> {
                val scope = scopeOrList as CoroutineScope
                val model = prefsOrModel as multilingualImeViewModel
                val text = configOrText as String
                val connection = controllerOrConnection as InputConnection?
                val composer = comp as GapComposer
                val fixed = StaggeredGridCells.Fixed()
                // All sizes come from getSdp with the composer: 4 units of outer padding, 4 units
                // of content padding on every side, a further 4-unit value, and 6 units for the
                // arrangement.
                val modifier = OffsetKt.padding_3ABfNKs(
                    SizeKt.FillWholeMaxSize,
                    MapsKt__MapsKt.getSdp(4, composer)
                )
                val sdp = MapsKt__MapsKt.getSdp(4, composer)
                val contentPadding = PaddingValuesImpl(sdp, sdp, sdp, sdp)
                val sdp1 = MapsKt__MapsKt.getSdp(4, composer)
                val sdp2 = MapsKt__MapsKt.getSdp(6, composer)
                // The last lambda receives the same classId, so case 0 here leads to case 0 in
                // GifIntervalsLambda.
                _GifUtils.LazyVerticalStaggeredGrid_6qCrX9Q(
                    fixed, modifier, null, contentPadding, sdp1,
                    Arrangement.SpacedAligned(sdp2, true, `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`(20)),
                    null, false, null,
                    GifIntervalsLambda(state, scope, context, model, text, connection, 0),
                    composer, 0
                )
            }
            // Identical to case 0 except that classId 1 is handed to GifIntervalsLambda.
            1 -> {
                val scope = scopeOrList as CoroutineScope
                val model = prefsOrModel as multilingualImeViewModel
                val text = configOrText as String
                val connection = controllerOrConnection as InputConnection?
                val composer = comp as GapComposer
                val fixed = StaggeredGridCells.Fixed()
                val modifier = OffsetKt.padding_3ABfNKs(
                    SizeKt.FillWholeMaxSize,
                    MapsKt__MapsKt.getSdp(4, composer)
                )
                val sdp = MapsKt__MapsKt.getSdp(4, composer)
                val contentPadding = PaddingValuesImpl(sdp, sdp, sdp, sdp)
                val sdp1 = MapsKt__MapsKt.getSdp(4, composer)
                val sdp2 = MapsKt__MapsKt.getSdp(6, composer)
                _GifUtils.LazyVerticalStaggeredGrid_6qCrX9Q(
                    fixed, modifier, null, contentPadding, sdp1,
                    Arrangement.SpacedAligned(sdp2, true, `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`(20)),
                    null, false, null,
                    GifIntervalsLambda(state, scope, context, model, text, connection, 1),
                    composer, 0
                )
            }
            else -> {
                // Reached for classId 2 and any other value; the casts hold only for objects made
                // by the second constructor.
                val list = scopeOrList as List<*>
                val prefs = prefsOrModel as SharedPrefs
                val config = configOrText as KeyboardSettingsConfig
                val controller = controllerOrConnection as NavHostController
                val index = page
                val composer = comp as GapComposer
                var dirty = changed
                // When the caller's bits for the page slot (0x70) are unset, the composer is asked
                // whether the index changed, and 32 marks it changed while 16 marks it unchanged;
                // for example, changed 0 with the same page gives dirty 16.
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(index)) 32 else 16
                }
                // Skipping is possible only when the masked bits equal 144, as with 128 from the
                // caller plus 16 for an unchanged page; dirty 16 alone masks to 16, so the card is
                // composed.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x2d1) != 144)) {
                    // Page numbers index straight into the list, so a page beyond its size throws.
                    val ui = list[index] as HomeItemUi
                    val modifier = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(Modifier, 1.0f), 16.0f, 5.0f)
                    // Inlined Box layout wrapping the card
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val materialized = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = ComposeUiNode.Constructor
                    // The node is started, then created when inserting or reused otherwise, before
                    // any Updater call writes to it; end(true) closes it after the card is emitted
                    // as its child.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy, composition locals and key hash are written before the
                    // modifier, which was materialized against the current composer.
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    // The card's second argument captures the item together with the prefs,
                    // config, NavHostController, shared state and context.
                    EntryPoints.HomeGridCard(
                        ui,
                        `HomeNavKt$$ExternalSyntheticLambda40`(ui, prefs, config, controller, state, context),
                        composer, 0
                    )
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    /**
     * Each of these fields holds either a GIF-side or a home-side value, depending on the
     * constructor used, and only the casts in invoke give them a type.
     */
    private val scopeOrList: Any
    private val context: Context
    private val prefsOrModel: Any
    private val configOrText: Any
    private val controllerOrConnection: Any?
    private val state: MutableState<*>
    /**
     * 0 and 1 select the GIF grid; the second constructor sets 2, and any value other than 0 or 1
     * takes the home-card branch.
     */
    private val classId: Int

    constructor(
        state: MutableState<*>,
        scope: CoroutineScope,
        context: Context,
        model: multilingualImeViewModel,
        text: String,
        connection: InputConnection?,
        classId: Int
    ) {
        this.state = state
        this.scopeOrList = scope
        this.context = context
        this.prefsOrModel = model
        this.configOrText = text
        this.controllerOrConnection = connection
        this.classId = classId
    }

    constructor(
        list: List<HomeItemUi>,
        prefs: SharedPrefs,
        config: KeyboardSettingsConfig,
        controller: NavHostController,
        state: MutableState<*>,
        context: Context
    ) {
        this.state = state
        this.scopeOrList = list
        this.context = context
        this.prefsOrModel = prefs
        this.configOrText = config
        this.controllerOrConnection = controller
        this.classId = 2
    }
}
