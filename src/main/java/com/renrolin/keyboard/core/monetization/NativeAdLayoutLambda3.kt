package com.renrolin.keyboard.core.monetization

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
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
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaView
import com.google.common.base.Suppliers
import kotlin.Unit
import okio.`FileSystem$$ExternalSyntheticOutline2`

// Content of an ad card with media: variant 0 puts the media beside the texts, variant 1 above them
class NativeAdLayoutLambda3 : Function2<GapComposer, Int, Unit> {
    /**
     * classId picks the layout: 0 puts the media beside the texts, 1 above them; the constructor
     * used fixes it.
     */
    val classId: Int
    val backgroundColor: Long
    val borderColor: Long
    val gradient: LinearGradient
    val isDarkTheme: Boolean
    val mediaView: MediaView
    val iconView: ImageView
    val headlineView: TextView
    val bodyView: TextView
    val callToActionButton: Button

    /**
     * Chosen when gradient comes before isDarkTheme; swapping just those two arguments selects the
     * other constructor and so the other layout.
     */
    constructor(
        backgroundColor: Long,
        borderColor: Long,
        gradient: LinearGradient,
        isDarkTheme: Boolean,
        mediaView: MediaView,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) : super() {
        this.classId = 0
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.gradient = gradient
        this.isDarkTheme = isDarkTheme
        this.mediaView = mediaView
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }

    /**
     * Same fields as the first constructor, but isDarkTheme before gradient gives the stacked
     * layout with classId 1.
     */
    constructor(
        backgroundColor: Long,
        borderColor: Long,
        isDarkTheme: Boolean,
        gradient: LinearGradient,
        mediaView: MediaView,
        iconView: ImageView,
        headlineView: TextView,
        bodyView: TextView,
        callToActionButton: Button
    ) : super() {
        this.classId = 1
        this.backgroundColor = backgroundColor
        this.borderColor = borderColor
        this.isDarkTheme = isDarkTheme
        this.gradient = gradient
        this.mediaView = mediaView
        this.iconView = iconView
        this.headlineView = headlineView
        this.bodyView = bodyView
        this.callToActionButton = callToActionButton
    }

    /**
     * Emits the whole card in one pass; every startReusableNode must be closed by a matching
     * composer.end(true) in reverse order, or the composition tree goes out of step.
     */
    override fun invoke(composer: GapComposer, changed: Int): Unit {
        // A plain rectangle suffices for backgrounds because each is drawn after a clip that
        // already rounds the corners.
        val rectangleShape = ColorKt.RectangleShape
        val companion = `Modifier$Companion`.`$$INSTANCE`
        when (classId) {
            0 -> {
                // When the change bits report nothing new, the body is skipped and the else branch
                // keeps the earlier output.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    // Order matters: clip first so the fill follows the 24dp corners, border on
                    // the same radius, padding last so the 12dp inset lands inside the border.
                    val cardModifier = OffsetKt.padding_3ABfNKs(
                        ImageKt.border_xT4_qwU(
                            ImageKt.background_bw27NRU(
                                ClipKt.clip(
                                    SizeKt.fillMaxWidth(companion, 1.0f),
                                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
                                ),
                                backgroundColor,
                                rectangleShape
                            ),
                            1.0f,
                            borderColor,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
                        ),
                        12.0f
                    )
                    // Card column
                    val topArrangement = OffsetKt.Top
                    val startAlignment = `Alignment$Companion`.Start
                    val columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    // Key hash, local scope and materialized modifier are captured before the node
                    // starts, so these lines must stay ahead of startReusableNode.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, cardModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    // A node is created on first composition; on recomposition the existing node
                    // is reused and only updated.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    // Measure policy, composition locals, key hash and modifier are written onto
                    // the node; set_impl writes only when a value differs from the stored one.
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, columnHash, setCompositeKeyHash)
                    val applyDeactivatedAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    // Unlike set_impl, reconcile runs on every pass, not only when something
                    // changed.
                    Updater.reconcile_impl(composer, applyDeactivatedAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnModifier, setModifier)
                    // Row with the media and the text column
                    val topAlignment = `Alignment$Companion`.Top
                    val topRowModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val startArrangement = OffsetKt.Start_2
                    // Top alignment keeps the 120dp media and the text column starting at the same
                    // height.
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
                    // The media gets a fixed 150 by 120 dp slot with 12dp corners; a fill chosen
                    // by isDarkTheme shows behind it until the media draws.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda13(mediaView, 0),
                        ImageKt.background_bw27NRU(
                            ClipKt.clip(
                                SizeKt.size_VpY3zN4(companion, 150.0f, 120.0f),
                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)
                            ),
                            if (isDarkTheme) ColorKt.Color(4281084972L) else ColorKt.Color(4292927712L),
                            rectangleShape
                        ),
                        null,
                        composer,
                        0,
                        4
                    )
                    // Text column
                    val textColumnWeight = `FileSystem$$ExternalSyntheticOutline2`.m(companion, 12.0f, composer, 1.0f, true)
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
                    // Header row with the badge and the icon
                    val headerRowPolicy = RowKt.rowMeasurePolicy(
                        startArrangement,
                        `Alignment$Companion`.CenterVertically,
                        composer,
                        48
                    )
                    val headerRowHash = composer.compositeKeyHashCode.hashCode()
                    val headerRowLocals = composer.currentCompositionLocalScope()
                    // The header row has no modifier of its own, so it only wraps the badge and
                    // icon.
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
                        2.0f
                    )
                    // The badge box clips to 4dp corners, fills with a resource color and pads 6
                    // dp horizontally and 2 dp vertically.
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
                    // White bold 10sp label; its contrast depends on the color returned by
                    // Suppliers.colorResource.
                    TextKt.Text_Nvy7gAk(
                        "Ad",
                        null,
                        Color.White,
                        Dimension.getSp(10),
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
                    // 8dp gap between the badge and the icon.
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                    // Icon is a 48dp square with 8dp corners, placed after the badge in the header
                    // row.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda9(iconView, 1),
                        ClipKt.clip(
                            SizeKt.size_3ABfNKs(companion, 48.0f),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0f)
                        ),
                        null,
                        composer,
                        0,
                        4
                    )
                    // Closes the header row, so headline and body stack below it in the text
                    // column.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 8.0f))
                    // Headline and body each fill the column width, separated by 2dp.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda10(headlineView, 2),
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        null,
                        composer,
                        48,
                        4
                    )
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 2.0f))
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda10(bodyView, 3),
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        null,
                        composer,
                        48,
                        4
                    )
                    // Closes the text column, then the media row.
                    composer.end(true)
                    composer.end(true)
                    // 16dp gap before the call-to-action box.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 16.0f))
                    // Call-to-action box
                    val buttonModifier = `FileSystem$$ExternalSyntheticOutline2`.m(
                        24.0f,
                        SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 48.0f),
                        gradient,
                        null,
                        6
                    )
                    // Content is centered, but the button fills the whole box, so any tap in the
                    // 48dp-tall area lands on the native button the ad view holds as its
                    // call-to-action view.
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
                        NativeAdLayoutLambda12(callToActionButton, 1),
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
                    // Skipping leaves the nodes from the last pass untouched.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Stacked variant; same skip rule as variant 0.
                if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
                    // Padding here is start 5, top 10, end 5, bottom 5 dp, still inside the 24dp
                    // rounded border.
                    val cardModifier = OffsetKt.padding_qDBjuR0(
                        ImageKt.border_xT4_qwU(
                            ImageKt.background_bw27NRU(
                                ClipKt.clip(
                                    SizeKt.fillMaxWidth(companion, 1.0f),
                                    RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
                                ),
                                backgroundColor,
                                rectangleShape
                            ),
                            1.0f,
                            borderColor,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
                        ),
                        5.0f,
                        10.0f,
                        5.0f,
                        5.0f
                    )
                    // Card column
                    val topArrangement = OffsetKt.Top
                    val startAlignment = `Alignment$Companion`.Start
                    val columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, cardModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, columnHash, setCompositeKeyHash)
                    val applyDeactivatedAssertion = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    Updater.reconcile_impl(composer, applyDeactivatedAssertion)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    Updater.set_impl(composer, columnModifier, setModifier)
                    // Media spans the full width at 130dp tall as the first child, with the same
                    // theme-dependent fill behind it.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda13(mediaView, 1),
                        ImageKt.background_bw27NRU(
                            ClipKt.clip(
                                SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 130.0f),
                                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.0f)
                            ),
                            if (isDarkTheme) ColorKt.Color(4281084972L) else ColorKt.Color(4292927712L),
                            rectangleShape
                        ),
                        null,
                        composer,
                        0,
                        4
                    )
                    // Row with the icon and the text column
                    val iconRowModifier = `FileSystem$$ExternalSyntheticOutline2`.m(companion, 8.0f, composer, companion, 1.0f)
                    val centerVertically = `Alignment$Companion`.CenterVertically
                    val startArrangement = OffsetKt.Start_2
                    // This row centers icon and texts vertically, unlike the top-aligned row of
                    // the other variant.
                    val rowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val rowHash = composer.compositeKeyHashCode.hashCode()
                    val rowLocals = composer.currentCompositionLocalScope()
                    val rowModifier = AbsoluteAlignment.materializeModifier(composer, iconRowModifier)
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
                    // Icon keeps the 48dp size and 8dp corners of the other variant but sits at
                    // the row start.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda9(iconView, 2),
                        ClipKt.clip(
                            SizeKt.size_3ABfNKs(companion, 48.0f),
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(8.0f)
                        ),
                        null,
                        composer,
                        0,
                        4
                    )
                    // Text column
                    val textColumnWeight = `FileSystem$$ExternalSyntheticOutline2`.m(companion, 12.0f, composer, 1.0f, true)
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
                    val headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48)
                    val headerRowHash = composer.compositeKeyHashCode.hashCode()
                    val headerRowLocals = composer.currentCompositionLocalScope()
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
                    // The badge pads only 1 dp vertically here and its label drops to 9sp, so it
                    // is smaller than in variant 0.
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
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.width_3ABfNKs(companion, 8.0f))
                    // Headline sits in the header row after the badge, whereas variant 0 puts it
                    // below the header.
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda10(headlineView, 4),
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        null,
                        composer,
                        48,
                        4
                    )
                    // Closes the header row; the body follows 2dp below at full width.
                    composer.end(true)
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 2.0f))
                    AndroidView_androidKt.AndroidView(
                        NativeAdLayoutLambda10(bodyView, 5),
                        SizeKt.fillMaxWidth(companion, 1.0f),
                        null,
                        composer,
                        48,
                        4
                    )
                    // Closes the text column, then the icon row.
                    composer.end(true)
                    composer.end(true)
                    // 12dp gap before a 40dp-tall call-to-action box, both tighter than in variant
                    // 0.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, 12.0f))
                    // Call-to-action box
                    val buttonModifier = `FileSystem$$ExternalSyntheticOutline2`.m(
                        24.0f,
                        SizeKt.height_3ABfNKs(SizeKt.fillMaxWidth(companion, 1.0f), 40.0f),
                        gradient,
                        null,
                        6
                    )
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
                        NativeAdLayoutLambda12(callToActionButton, 2),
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
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
