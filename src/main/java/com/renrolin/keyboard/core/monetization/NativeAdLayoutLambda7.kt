package com.renrolin.keyboard.core.monetization

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.internal.InlineClassHelperKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.viewinterop.AndroidView_androidKt
import coil.size.Dimension
import com.google.common.base.Suppliers
import com.renrolin.keyboard.ime.nlp.SuggestionCandidate
import com.renrolin.keyboard.ime.smartbar.CandidatesDisplayMode
import com.renrolin.keyboard.ime.smartbar.MultilingualCandidatesRowKt
import kotlin.Unit
import kotlin.jvm.functions.Function0
import okio.`FileSystem$$ExternalSyntheticOutline2`

// Variant 0 renders the ad card without media, variant 1 recomposes a candidate item
class NativeAdLayoutLambda7 : Function2<GapComposer, Int, Unit> {
    /**
     * classId 0 is the ad card and 1 a candidate item; only the lateinit fields of the chosen
     * variant are set.
     */
    val classId: Int
    val primaryColor: Long
    val secondaryColor: Long

    /**
     * Read only by variant 0; touching them in variant 1 throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gradient: LinearGradient
    lateinit var iconView: ImageView
    lateinit var headlineView: TextView
    lateinit var bodyView: TextView
    lateinit var callToActionButton: Button

    /**
     * Read only by variant 1 and never set in variant 0.
     */
    lateinit var candidate: SuggestionCandidate
    lateinit var mode: CandidatesDisplayMode
    lateinit var modifier: Modifier
    lateinit var onClick: Function0<Unit>
    lateinit var onLongClick: Function0<Unit>

    /**
     * Ad card: primaryColor fills the background and secondaryColor draws the border.
     */
    constructor(
        primaryColor: Long,
        secondaryColor: Long,
        gradient: LinearGradient,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) {
        this.classId = 0
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
        this.gradient = gradient
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }

    /**
     * changed is accepted but not kept; variant 1 builds its own flags on each call.
     */
    constructor(
        candidate: SuggestionCandidate,
        mode: CandidatesDisplayMode,
        primaryColor: Long,
        modifier: Modifier,
        onClick: Function0<Unit>,
        onLongClick: Function0<Unit>,
        secondaryColor: Long,
        changed: Int
    ) {
        this.classId = 1
        this.candidate = candidate
        this.mode = mode
        this.primaryColor = primaryColor
        this.modifier = modifier
        this.onClick = onClick
        this.onLongClick = onLongClick
        this.secondaryColor = secondaryColor
    }

    override fun invoke(composer: GapComposer, changed: Int): Unit {
        when (classId) {
            0 -> {
                // The body is skipped when the change bits show nothing new.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    val companion = `Modifier$Companion`.`$$INSTANCE`
                    // Clip comes before the background so the fill follows the 12dp corners.
                    val clippedModifier = ClipKt.clip(
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)
                    )
                    val rectangleShape = ColorKt.RectangleShape
                    val backgroundModifier = ImageKt.background_bw27NRU(clippedModifier, primaryColor, rectangleShape)
                    val shape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)
                    // Padding after the border puts the 8dp inset inside it.
                    val cardModifier = OffsetKt.padding_3ABfNKs(
                        ImageKt.border_xT4_qwU(backgroundModifier, 1.0f, secondaryColor, shape),
                        8.0f
                    )
                    // Card column
                    val topArrangement = OffsetKt.Top
                    val startAlignment = `Alignment$Companion`.Start
                    val columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, cardModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    // Each startReusableNode below is matched by a composer.end(true) in reverse
                    // order.
                    composer.startReusableNode()
                    // Creates the node on first composition and reuses it afterwards.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    // set_impl writes only when a value differs from the stored one; reconcile
                    // runs on every pass.
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, columnHash, setCompositeKeyHash)
                    val applyDeactivatedAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyDeactivatedAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnModifier, setModifier)
                    // Row with the icon and the text column
                    val topRowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val topAlignment = `Alignment$Companion`.Top
                    val startArrangement = OffsetKt.Start_2
                    // Top alignment keeps the icon and the text column starting level.
                    val rowPolicy = RowKt.rowMeasurePolicy(startArrangement, topAlignment, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, topRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rowLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(rowHash, composer, setCompositeKeyHash, composer, applyDeactivatedAssertion)
                    Updater.set_impl(composer, rowModifier, setModifier)
                    // 48dp icon with 6dp corners at the row start.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda9(iconView, 0),
                        ClipKt.clip(
                            SizeKt.size_3ABfNKs(companion, 48.0f),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(6.0f)
                        ),
                        null,
                        composer,
                        0,
                        4
                    )
                    // 10dp between the icon and the texts.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 10.0f))
                    // A weight of zero or less would throw here; 1 passes, and the clamp below
                    // keeps it finite.
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // With fill set, the text column takes all width left after the icon and
                    // spacer.
                    val textColumnWeight = LayoutWeightElement(
                        if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f,
                        true
                    )
                    // Text column
                    val textColumnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val textColumnHash = composer.compositeKeyHashCode.hashCode()
                    val textColumnLocals = composer.currentCompositionLocalScope()
                    val textColumnModifier = AbsoluteAlignment.materializeModifier(composer, textColumnWeight)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, textColumnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, textColumnLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(textColumnHash, composer, setCompositeKeyHash, composer, applyDeactivatedAssertion)
                    Updater.set_impl(composer, textColumnModifier, setModifier)
                    // Header row with the badge and the headline
                    val headerRowPolicy = RowKt.rowMeasurePolicy(
                        startArrangement,
                        `Alignment$Companion`.CenterVertically,
                        composer,
                        48
                    )
                    val headerRowHash = composer.compositeKeyHashCode.hashCode()
                    val headerRowLocals = composer.currentCompositionLocalScope()
                    // No modifier, so the header row only wraps the badge and headline.
                    val headerRowModifier = AbsoluteAlignment.materializeModifier(composer, companion)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, headerRowPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, headerRowLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(headerRowHash, composer, setCompositeKeyHash, composer, applyDeactivatedAssertion)
                    Updater.set_impl(composer, headerRowModifier, setModifier)
                    // "Ad" badge
                    val badgeModifier = OffsetKt.padding_VpY3zN4(
                        ImageKt.background_bw27NRU(
                            ClipKt.clip(companion, RoundedCornerShapeKt.RoundedCornerShape_0680j_4(4.0f)),
                            Suppliers.colorResource(composer),
                            rectangleShape
                        ),
                        6.0f,
                        1.0f
                    )
                    // Badge: 4dp corners, a resource color, 6 by 1 dp padding around a white bold
                    // 9sp label.
                    val badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.TopStart, false)
                    val badgeHash = composer.compositeKeyHashCode.hashCode()
                    val badgeLocals = composer.currentCompositionLocalScope()
                    val badgeMaterialized = AbsoluteAlignment.materializeModifier(composer, badgeModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, badgePolicy, setMeasurePolicy)
                    Updater.set_impl(composer, badgeLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(badgeHash, composer, setCompositeKeyHash, composer, applyDeactivatedAssertion)
                    Updater.set_impl(composer, badgeMaterialized, setModifier)
                    TextKt.Text_Nvy7gAk(
                        "Ad",
                        null,
                        Color.White,
                        Dimension.getSp(9),
                        null,
                        FontWeight.Bold,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        TextStyle(0L, 0L, null, null, 0L, null, 0, 0, 0L, PlatformTextStyle(), 16252927),
                        composer,
                        1597830,
                        0,
                        130986
                    )
                    // Closes the badge box.
                    composer.end(true)
                    // 6dp gap between the badge and the headline.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 6.0f))
                    val headlineFactory = NativeAdLayoutLambda10(headlineView, 0)
                    if (!(1.0f > 0.0)) {
                        InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero")
                    }
                    // Weighted so the headline takes whatever width the badge and spacer leave in
                    // the header row.
                    AndroidView_androidKt.AndroidView(
                        headlineFactory,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        null,
                        composer,
                        0,
                        4
                    )
                    // Closes the header row; the body follows 2dp below at full width.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 2.0f))
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda10(bodyView, 1),
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        null,
                        composer,
                        48,
                        4
                    )
                    // Closes the text column, then the icon row.
                    composer.end(true)
                    composer.end(true)
                    // 10dp before the 48dp-tall call-to-action box.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 10.0f))
                    // Call-to-action box
                    val buttonModifier = `FileSystem$$ExternalSyntheticOutline2`.m(
                        8.0f,
                        SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 48.0f),
                        gradient,
                        null,
                        6
                    )
                    // The button fills this centered box, so the whole box area belongs to the
                    // native button.
                    val buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.Center, false)
                    val buttonHash = composer.compositeKeyHashCode.hashCode()
                    val buttonLocals = composer.currentCompositionLocalScope()
                    val buttonMaterialized = AbsoluteAlignment.materializeModifier(composer, buttonModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, buttonPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, buttonLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(buttonHash, composer, setCompositeKeyHash, composer, applyDeactivatedAssertion)
                    Updater.set_impl(composer, buttonMaterialized, setModifier)
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda12(callToActionButton, 0),
                        SizeKt.FillWholeMaxSize,
                        null,
                        composer,
                        48,
                        4
                    )
                    // Closes the call-to-action box, then the card column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    // Keeps the previous output when nothing changed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Only the force bit is set, so CandidateItem runs again and compares every
                // parameter afresh.
                val changedFlags = Updater.updateChangedFlags(1)
                // primaryColor goes third and secondaryColor seventh; swapping them changes the
                // item's colors.
                MultilingualCandidatesRowKt.CandidateItem_TgFrcIs(
                    candidate,
                    mode,
                    primaryColor,
                    modifier,
                    onClick,
                    onLongClick,
                    secondaryColor,
                    composer,
                    changedFlags
                )
                return Unit
            }
        }
    }
}
