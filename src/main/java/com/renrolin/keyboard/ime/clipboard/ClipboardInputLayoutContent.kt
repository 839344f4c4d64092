/*
 * Builds a full-screen clipboard view: a column with a background that holds a toolbar, then an
 * inner padded column with a rounded search field bound to a shared query state and a lazy list of
 * items below it. The class is a two-argument composable lambda, so the caller supplies the
 * composer and change flags, and all screen data rides in the constructor fields. Each layout node
 * is opened with startReusableNode and must be closed by a matching composer.end(true), inner
 * column first. Light or dark styling follows a stored theme mode, falling back to the system
 * setting.
 */
package com.renrolin.keyboard.ime.clipboard

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.`MarqueeSpacing$Companion$$ExternalSyntheticLambda0`
import androidx.compose.foundation.layout.`Arrangement$SpacedAligned`
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.`BasicTextKt$$ExternalSyntheticLambda2`
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.compose.`LifecycleEffectKt$$ExternalSyntheticLambda2`
import androidx.sqlite.SQLite
import com.google.protobuf.`Utf8$SafeProcessor`
import com.renrolin.keyboard.ui.screens.main.home.AiTranslatorScreenFieldLambdas
import kotlin.collections.MapsKt__MapsKt
import kotlin.io.ByteStreamsKt
import okio.`FileSystem$$ExternalSyntheticOutline2`

/**
 * Composable content: kind 3 shows the screen with toolbar, text field and list (kinds 0, 1 and
 * 2, the pinned, recent and other clipboard items, are ClipboardHistorySection in
 * ClipboardInputLayout.kt).
 */
class ClipboardInputLayoutContent private constructor(
    val kind: Int,
    val styleOrTitle: Any?,
    val state: MutableState<*>,
    val stateOrOnBack: Any?,
    val lazyOrItems: Any?,
    val contextOrSelection: Any?,
    val stateOrOnSelect: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Only public way in: fixes kind to 3 and spreads the arguments over the shared fields, so
     * query lands in state, onBack in stateOrOnBack, items in lazyOrItems, selection in
     * contextOrSelection and onSelect in stateOrOnSelect.
     */
    constructor(
        title: String,
        onBack: Function0<*>,
        query: MutableState<*>,
        items: List<*>,
        selection: String,
        onSelect: Function1<*, *>,
    ) : this(3, title, query, onBack, items, selection, onSelect)

    /**
     * Called by the Compose runtime with the composer and the changed bit flags as untyped
     * objects; always returns Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        // The when has only an else branch, so every kind takes the screen path, and the casts
        // below throw ClassCastException if the fields do not hold the types the secondary
        // constructor stores.
        when (kind) {
            else -> {
                val title = styleOrTitle as String
                val onBack = stateOrOnBack as Function0<*>
                val items = lazyOrItems as List<*>
                val selection = contextOrSelection as String
                val onSelect = stateOrOnSelect as Function1<*, *>
                val composer = composerObject as GapComposer
                val changed = changedObject as Int
                // When the change flags show nothing new, (changed and 0xb) equals 2, the composer
                // may skip the whole body and jump to the group end instead.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    val modifier = ImageKt.`background$default`(SizeKt.FillWholeMaxSize,
                            `Utf8$SafeProcessor`.getBackgroundGradientTheme(composer), null, 6)
                    val top = OffsetKt.Top
                    val horizontal = `Alignment$Companion`.Start
                    val policy = ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map = composer.currentCompositionLocalScope()
                    val modifier1 = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val constructor = `ComposeUiNode$Companion`.Constructor
                    // On first composition the composer is inserting and creates a new node; on
                    // later passes it reuses the existing one, and the setters below then update
                    // only values that changed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the node before any children are emitted, so the children see a configured
                    // parent.
                    Updater.set_impl(composer, policy, setMeasurePolicy)
                    val setLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, map, setLocals)
                    val setKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, hashCode, setKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, modifier1, setModifier)
                    // Toolbar sits at the top of the outer column and gets the title and the back
                    // callback.
                    ByteStreamsKt.CustomToolbar(title, false, onBack, null, null, composer, 0, 26)
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // Inner column spans the full width with 16 sdp of horizontal padding; the
                    // vertical padding stays at its default.
                    val modifier2 = OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(companion, 1.0f),
                            MapsKt__MapsKt.getSdp(16, composer), 0.0f, 2)
                    val policy1 = ColumnKt.columnMeasurePolicy(top, horizontal, composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val map1 = composer.currentCompositionLocalScope()
                    val modifier3 = AbsoluteAlignment.materializeModifier(composer, modifier2)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy1, setMeasurePolicy)
                    Updater.set_impl(composer, map1, setLocals)
                    `q1$$ExternalSyntheticOutline0`.m(hashCode1, composer, setKeyHash, composer, applyOnDeactivated)
                    Updater.set_impl(composer, modifier3, setModifier)
                    `FileSystem$$ExternalSyntheticOutline2`.m(12, composer, companion, composer)
                    // themeMode comes from a helper given the current Context with the
                    // "MultiLingual" and "AppTheme" keys and 0 as its last argument.
                    val themeMode = `FileSystem$$ExternalSyntheticOutline2`.m(`FileSystem$$ExternalSyntheticOutline2`.m(0,
                            composer.consume(AndroidCompositionLocals_androidKt.LocalContext) as Context,
                            "MultiLingual"), "AppTheme", 0)
                    // 1 = light, 2 = dark, anything else follows the system
                    val darkTheme: Boolean
                    // Each fixed branch opens and closes its own replace group with a distinct
                    // key, so switching modes between recompositions keeps the group structure
                    // consistent.
                    if (themeMode != 1) {
                        if (themeMode != 2) {
                            darkTheme = `FileSystem$$ExternalSyntheticOutline2`.m(composer, 1077642603, composer, false)
                        } else {
                            composer.startReplaceGroup(-952841771)
                            composer.end(false)
                            darkTheme = true
                        }
                    } else {
                        composer.startReplaceGroup(-952864550)
                        composer.end(false)
                        darkTheme = false
                    }
                    // The field always shows the current query text; a non-String value in state
                    // would throw here.
                    val value = state.value as String
                    // Field box is full width, 52 dp tall and clipped to 14 dp rounded corners.
                    val modifier4 = ClipKt.clip(SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f),
                            52.0f), RoundedCornerShapeKt.RoundedCornerShape_0680j_4(14.0f))
                    val local = ColorSchemeKt.LocalColorScheme
                    // Background is the surface color at 0.7 alpha in dark mode or 0.85 in light
                    // mode; the 1 dp border uses onSurface at 8% alpha with the same 14 dp
                    // corners, so with themeMode 2 the surface shows at 70% opacity.
                    val modifier5 = ImageKt.border_xT4_qwU(ImageKt.background_bw27NRU(modifier4,
                            Color.`copy_wmQWz5c$default`(if (darkTheme) 0.7f else 0.85f,
                            (composer.consume(local) as ColorScheme).surface), ColorKt.RectangleShape), 1.0f,
                            Color.`copy_wmQWz5c$default`(0.08f, (composer.consume(local) as ColorScheme).onSurface),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(14.0f))
                    val ssp = MapsKt__MapsKt.getSsp(14, composer)
                    val onSurface = (composer.consume(local) as ColorScheme).onSurface
                    val platformStyle = PlatformTextStyle()
                    // Text uses onSurface color at 14 ssp; the remaining style fields are left at
                    // their defaults.
                    val textStyle = TextStyle(onSurface, ssp, null, null, 0L, null, 0, 0, 0L, platformStyle,
                            16252924)
                    val cursorColor = SolidColor((composer.consume(local) as ColorScheme).primary)
                    // The callback is remembered, so it is built from the query state once and the
                    // same instance is handed to the field on every recomposition.
                    var onValueChange = composer.rememberedValue()
                    if (onValueChange === `Composer$Companion`.Empty) {
                        onValueChange = `BasicTextKt$$ExternalSyntheticLambda2`(state, 15)
                        composer.updateRememberedValue(onValueChange)
                    }
                    // The decoration lambda is keyed and remembered, and receives darkTheme and
                    // the query state.
                    BasicTextFieldKt.BasicTextField(value, onValueChange as Function1<*, *>, modifier5, false,
                            textStyle, null, null, true, 0, 0, null, null, null, cursorColor,
                            Expect_jvmKt.rememberComposableLambda(-1216683643,
                            AiTranslatorScreenFieldLambdas(darkTheme, state, 0), composer), composer,
                            100663344, 196608, 16088)
                    `FileSystem$$ExternalSyntheticOutline2`.m(16, composer, companion, composer)
                    // Weight 1 with fill makes the list take all height left under the field, so
                    // it scrolls within that space instead of pushing the column taller.
                    val modifier6 = SizeKt.fillMaxWidth(companion, 1.0f)
                            .then(LayoutWeightElement(1.0f, true))
                    val sdp = MapsKt__MapsKt.getSdp(10, composer)
                    // Adjacent list items are spaced 10 sdp apart.
                    val spacing = `Arrangement$SpacedAligned`(sdp, true,
                            `MarqueeSpacing$Companion$$ExternalSyntheticLambda0`(20))
                    // Item content is built from items, the current selection and onSelect; the 24
                    // sdp content padding keeps the last item clear of the edge.
                    SQLite.LazyColumn(modifier6, null,
                            OffsetKt.`PaddingValues_a9UjIt4$default`(0.0f, MapsKt__MapsKt.getSdp(24, composer), 7),
                            spacing, null, null, false, null,
                            `LifecycleEffectKt$$ExternalSyntheticLambda2`(items, selection, onSelect, 27), composer, 0,
                            490)
                    // First end closes the inner padded column, the second the outer screen
                    // column, matching the two startReusableNode calls.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
