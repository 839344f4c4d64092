/*
 * Runs one of many composable bodies, chosen by a class id fixed when the object is built. Each
 * instance holds that id and two values. invoke casts the values and the composer to the types the
 * chosen branch expects, runs that branch and returns Unit. Most branches only forward their two
 * values to a composable defined elsewhere. Branch 3 draws a layout toggle icon inline, and branch
 * 12 writes a transparency slider and a rotate button straight into the composer node by node. The
 * vector icons these two branches need are built on first use and kept in static fields, so later
 * compositions and other instances reuse them.
 */
package com.renrolin.keyboard.ui.screens.start

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import android.content.Context
import android.os.Vibrator
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.CardKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.`SheetDefaultsKt$$ExternalSyntheticLambda3`
import androidx.compose.material3.TextKt
import androidx.compose.runtime.`Composer$Companion`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.`Modifier$Companion`
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.`ImageVector$Builder`
import androidx.compose.ui.node.`ComposeUiNode$Companion`
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import androidx.sqlite.SQLite
import androidx.tracing.Trace
import coil.util._Collections
import coil.util._GifUtils
import com.google.android.gms.dynamite.zzf
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.isAppInDarkMode
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda0`
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda40`
import com.renrolin.keyboard.ui.nav.`StartNavKt$$ExternalSyntheticLambda2`
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontCategory
import com.renrolin.keyboard.ui.screens.main.home.fonts.`FontsPreviewDialogKt$$ExternalSyntheticLambda8`
import com.renrolin.keyboard.ui.screens.main.home.fonts.KeyboardFontsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.HomeItemUi
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt
import com.renrolin.keyboard.ui.screens.main.home.themes.`ThemeCustomizationScreenKt$$ExternalSyntheticLambda65`
import com.renrolin.keyboard.ui.screens.main.home.themes.ThemeEffect
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButtonKt
import dagger.hilt.EntryPoints
import dev.vivvvek.seeker.SeekerDefaults
import kotlin.collections.CollectionsKt__IterablesKt
import kotlin.collections.MapsKt__MapsKt
import kotlin.io.CloseableKt
import kotlin.jvm.internal.SpreadBuilder
import kotlin.text.`Regex$$ExternalSyntheticLambda1`
import kotlin.text.RegexKt
import okio.`FileSystem$$ExternalSyntheticOutline2`
import okio.`ForwardingFileSystem$$ExternalSyntheticLambda0`
import okio.internal.`ResourceFileSystem$$ExternalSyntheticLambda0`
import org.multilingualkeyboard.lib.snygg.ui.SnyggUiDefaults
import org.multilingualkeyboard.lib.snygg.ui.SnyggUiDefaultsKt

/**
 * Implements Function2 so an instance can stand in for content that takes a composer and a
 * changed-flags value. The body that runs is fixed by the constructor, because the class id and
 * both values are read-only fields.
 */
class `SplashScreenKt$$ExternalSyntheticLambda3` : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. It is assigned once in a constructor and never changed, so a
     * given instance always runs the same branch.
     */
    @JvmField
    val `$r8$classId`: Int

    /**
     * f$0 and f$1 hold the two values the chosen branch works on, and their types differ per
     * branch; branch 3, for example, expects a SharedPrefs and a
     * ParcelableSnapshotMutableIntState. invoke casts them with no checks, so a wrong pairing of
     * id and values throws ClassCastException during composition, not at construction.
     */
    @JvmField
    val `f$0`: Any?

    @JvmField
    val `f$1`: Any?

    constructor(state: ParcelableSnapshotMutableIntState, prefs: SharedPrefs) {
        // Builds a branch-3 instance. The parameter order is reversed on storage: prefs goes into
        // f$0 and the state into f$1, which is the layout branch 3 reads back.
        `$r8$classId` = 3
        `f$1` = state
        `f$0` = prefs
    }

    /**
     * composerObject must be a GapComposer in every branch. changedObject is read only by branches
     * 3 and 12, which use it to decide whether to skip their content. Every other branch ignores
     * it and passes its own fixed value from Updater.updateChangedFlags. Each branch returns Unit.
     */
    override fun invoke(composerObject: Any?, changedObject: Any?): Any? {
        val classId = `$r8$classId`
        // Values shared ahead of the dispatch. Only branches 3 and 12 use rectangleShape or
        // companion; the forwarding branches never touch them.
        val rectangleShape = ColorKt.RectangleShape
        val companion = `Modifier$Companion`.`$$INSTANCE`
        var isDarkTheme = false
        val unit = Unit
        val second = `f$1`
        val first = `f$0`
        // There is no arm for ids 1 or 14, so these and any other unlisted id run the else branch.
        // For example, an instance built with classId 14 casts its first value to SnyggUiDefaults
        // and fails unless it really holds one.
        when (classId) {
            // Branch 0 passes the stored SharedPrefs and the HomeNavKt lambda on to SplashScreen,
            // together with the composer.
            0 -> {
                val prefs = first as SharedPrefs
                val lambda = second as `HomeNavKt$$ExternalSyntheticLambda0`
                val composer = composerObject as GapComposer
                RegexKt.SplashScreen(prefs, lambda, composer, Updater.updateChangedFlags(9))
                return unit
            }
            // Branch 2 opens UserDictionaryScreen for the stored dictionary type, using the stored
            // NavHostController.
            2 -> {
                val type = first as UserDictionaryType
                val controller = second as NavHostController
                val composer = composerObject as GapComposer
                UserDictionaryScreenKt.UserDictionaryScreen(type, controller, composer,
                        Updater.updateChangedFlags(65))
                return unit
            }
            // Branch 3 draws a single clickable icon whose shape depends on the int state. The
            // click handler is given both prefs and that state.
            3 -> {
                val state = second as ParcelableSnapshotMutableIntState
                val prefs = first as SharedPrefs
                val composer = composerObject as GapComposer
                // The cast requires the caller to supply an Int as the second argument. This
                // branch and branch 12 are the only ones that cast changedObject.
                val intValue = changedObject as Int
                // The content is emitted only when shouldExecute, given bits taken from the
                // incoming flags, returns true. Otherwise skipToGroupEnd keeps what the previous
                // composition produced for this group.
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    val toggleIcon: ImageVector?
                    if (state.intValue == 2) {
                        // Reads the cached list icon, which is null until the first time this path
                        // runs.
                        var listIcon = SQLite._viewList
                        if (listIcon == null) {
                            // The vector is 24 by 24 units on a 24 by 24 viewport. The true
                            // argument in the auto-mirror position, which matches the AutoMirrored
                            // name, flips the icon in right-to-left layouts.
                            val iconBuilder = `ImageVector$Builder`("AutoMirrored.Rounded.ViewList",
                                    24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                            val fill = SolidColor(Color.Black)
                            val pathBuilder = SpreadBuilder(1, false)
                            // Traced: from (4,14) the commands go right 2, round the corner to
                            // (7,13), up 2, round to (6,10), left to 4, round to (3,11), down 2
                            // and back to (4,14). This gives a 4 by 4 rounded square spanning x 3
                            // to 7 and y 10 to 14, the middle one of three.
                            pathBuilder.moveTo(4.0f, 14.0f)
                            pathBuilder.horizontalLineToRelative(2.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineToRelative(-2.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(4.0f)
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveTo(3.0f, 13.55f, 3.45f, 14.0f, 4.0f, 14.0f)
                            pathBuilder.close()
                            // The same square shape again, one row lower, spanning y 15 to 19.
                            pathBuilder.moveTo(4.0f, 19.0f)
                            pathBuilder.horizontalLineToRelative(2.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineToRelative(-2.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(4.0f)
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveTo(3.0f, 18.55f, 3.45f, 19.0f, 4.0f, 19.0f)
                            pathBuilder.close()
                            // The top square of the left column, spanning y 5 to 9. Here the
                            // vertical move uses the absolute verticalLineTo(6) in place of a
                            // relative step.
                            pathBuilder.moveTo(4.0f, 9.0f)
                            pathBuilder.horizontalLineToRelative(2.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineTo(6.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(4.0f)
                            pathBuilder.curveTo(3.45f, 5.0f, 3.0f, 5.45f, 3.0f, 6.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveTo(3.0f, 8.55f, 3.45f, 9.0f, 4.0f, 9.0f)
                            pathBuilder.close()
                            // A long bar for the middle row, from (9,14) right 11 units to (20,14)
                            // with rounded ends, spanning x 8 to 21. Each row therefore has a
                            // small square on the left and a bar about 13 units wide on the right.
                            pathBuilder.moveTo(9.0f, 14.0f)
                            pathBuilder.horizontalLineToRelative(11.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineToRelative(-2.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(9.0f)
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveTo(8.0f, 13.55f, 8.45f, 14.0f, 9.0f, 14.0f)
                            pathBuilder.close()
                            // The bottom bar, spanning y 15 to 19.
                            pathBuilder.moveTo(9.0f, 19.0f)
                            pathBuilder.horizontalLineToRelative(11.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineToRelative(-2.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(9.0f)
                            pathBuilder.curveToRelative(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveTo(8.0f, 18.55f, 8.45f, 19.0f, 9.0f, 19.0f)
                            pathBuilder.close()
                            // The top bar is traced starting from its left edge at (8,6), spanning
                            // y 5 to 9.
                            pathBuilder.moveTo(8.0f, 6.0f)
                            pathBuilder.verticalLineToRelative(2.0f)
                            pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            pathBuilder.horizontalLineToRelative(11.0f)
                            pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            pathBuilder.verticalLineTo(6.0f)
                            pathBuilder.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            pathBuilder.horizontalLineTo(9.0f)
                            pathBuilder.curveTo(8.45f, 5.0f, 8.0f, 5.45f, 8.0f, 6.0f)
                            pathBuilder.close()
                            // All six subpaths go in as one path with a black SolidColor fill.
                            // Icon applies its own tint when drawing, so the black is not the
                            // colour the user sees.
                            `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, pathBuilder.list, fill)
                            listIcon = iconBuilder.build()
                            // Storing the vector in the static field means every later composition
                            // and every instance reuses this one object.
                            SQLite._viewList = listIcon
                        }
                        toggleIcon = listIcon
                    } else {
                        // Reads the cached grid icon, which is null until the grid path first
                        // runs.
                        var gridIcon = _GifUtils._gridView
                        if (gridIcon == null) {
                            // Same 24 by 24 size as the list icon, but false is passed in the
                            // auto-mirror position, so the grid is not flipped in right-to-left
                            // layouts.
                            val iconBuilder = `ImageVector$Builder`("Rounded.GridView", 24.0f, 24.0f,
                                    24.0f, 24.0f, 0L, 0, false, 96)
                            val black = Color.Black
                            val fill = SolidColor(black)
                            // Traced: (5,11) right 4 to (9,11), round to (11,9), up to y 5, round
                            // to (9,3), left to x 5, round to (3,5), down 4, round back to (5,11).
                            // This is an 8 by 8 square with corner radius 2 spanning x 3 to 11 and
                            // y 3 to 11.
                            val topLeftPath = SpreadBuilder(1, false)
                            topLeftPath.moveTo(5.0f, 11.0f)
                            topLeftPath.horizontalLineToRelative(4.0f)
                            topLeftPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            topLeftPath.verticalLineTo(5.0f)
                            topLeftPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            topLeftPath.horizontalLineTo(5.0f)
                            topLeftPath.curveTo(3.9f, 3.0f, 3.0f, 3.9f, 3.0f, 5.0f)
                            topLeftPath.verticalLineToRelative(4.0f)
                            topLeftPath.curveTo(3.0f, 10.1f, 3.9f, 11.0f, 5.0f, 11.0f)
                            topLeftPath.close()
                            // Unlike the list icon, each of the four squares is added as its own
                            // path with its own black SolidColor.
                            `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, topLeftPath.list, fill)
                            val bottomLeftFill = SolidColor(black)
                            // The bottom-left square spans x 3 to 11 and y 13 to 21. That leaves a
                            // 2-unit gap between y 11 and 13.
                            val bottomLeftPath = SpreadBuilder(1, false)
                            bottomLeftPath.moveTo(5.0f, 21.0f)
                            bottomLeftPath.horizontalLineToRelative(4.0f)
                            bottomLeftPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            bottomLeftPath.verticalLineToRelative(-4.0f)
                            bottomLeftPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            bottomLeftPath.horizontalLineTo(5.0f)
                            bottomLeftPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            bottomLeftPath.verticalLineToRelative(4.0f)
                            bottomLeftPath.curveTo(3.0f, 20.1f, 3.9f, 21.0f, 5.0f, 21.0f)
                            bottomLeftPath.close()
                            `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, bottomLeftPath.list,
                                    bottomLeftFill)
                            val topRightFill = SolidColor(black)
                            // The top-right square spans x 13 to 21 and y 3 to 11. It is traced
                            // starting from its left edge at (13,5).
                            val topRightPath = SpreadBuilder(1, false)
                            topRightPath.moveTo(13.0f, 5.0f)
                            topRightPath.verticalLineToRelative(4.0f)
                            topRightPath.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                            topRightPath.horizontalLineToRelative(4.0f)
                            topRightPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            topRightPath.verticalLineTo(5.0f)
                            topRightPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            topRightPath.horizontalLineToRelative(-4.0f)
                            topRightPath.curveTo(13.9f, 3.0f, 13.0f, 3.9f, 13.0f, 5.0f)
                            topRightPath.close()
                            `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, topRightPath.list,
                                    topRightFill)
                            val bottomRightFill = SolidColor(black)
                            // The bottom-right square spans x 13 to 21 and y 13 to 21, which
                            // completes the 2 by 2 grid.
                            val bottomRightPath = SpreadBuilder(1, false)
                            bottomRightPath.moveTo(15.0f, 21.0f)
                            bottomRightPath.horizontalLineToRelative(4.0f)
                            bottomRightPath.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            bottomRightPath.verticalLineToRelative(-4.0f)
                            bottomRightPath.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            bottomRightPath.horizontalLineToRelative(-4.0f)
                            bottomRightPath.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            bottomRightPath.verticalLineToRelative(4.0f)
                            bottomRightPath.curveTo(13.0f, 20.1f, 13.9f, 21.0f, 15.0f, 21.0f)
                            bottomRightPath.close()
                            `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, bottomRightPath.list,
                                    bottomRightFill)
                            // The grid vector is cached the same way as the list vector, so it is
                            // built at most once per cache reset.
                            gridIcon = iconBuilder.build()
                            _GifUtils._gridView = gridIcon
                        }
                        toggleIcon = gridIcon
                    }
                    // The tint follows the onBackground colour of the current MaterialTheme colour
                    // scheme, so it changes with the theme.
                    val onBackground = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onBackground
                    // The modifier chain is a size from getSdp(20) followed by clickable. The
                    // click handler object is built with id 18, prefs and the state each time this
                    // branch composes, not remembered like the callbacks in branch 12.
                    IconKt.Icon_ww6aTOc_2(toggleIcon, "Toggle Layout",
                            ImageKt.`clickable_oSLSa3U$default`(SizeKt.size_3ABfNKs(companion,
                            MapsKt__MapsKt.getSdp(20, composer)), false, null,
                            `Regex$$ExternalSyntheticLambda1`(18, prefs, state), 15), onBackground, composer, 48,
                            0)
                } else {
                    // Skipping keeps the icon from the last composition, including the click
                    // handler captured then.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Branch 4 renders FontCategoryTabs for the stored category, with the stored
            // StartNavKt lambda passed as its second argument.
            4 -> {
                val category = first as FontCategory
                val lambda = second as `StartNavKt$$ExternalSyntheticLambda2`
                val composer = composerObject as GapComposer
                KeyboardFontsScreenKt.FontCategoryTabs(category, lambda, composer, Updater.updateChangedFlags(1))
                return unit
            }
            // Branch 5 renders one HomeGridCard for a HomeItemUi, together with the stored
            // HomeNavKt lambda.
            5 -> {
                val ui = first as HomeItemUi
                val lambda = second as `HomeNavKt$$ExternalSyntheticLambda40`
                val composer = composerObject as GapComposer
                EntryPoints.HomeGridCard(ui, lambda, composer, Updater.updateChangedFlags(1))
                return unit
            }
            // Branch 6 reads its values in the order Context then AppPrefs and hands them to
            // ClipboardHistoryCard.
            6 -> {
                val context = first as Context
                val prefs = second as AppPrefs
                val composer = composerObject as GapComposer
                ClipboardHistoryScreenKt.ClipboardHistoryCard(context, prefs, composer,
                        Updater.updateChangedFlags(73))
                return unit
            }
            // Branch 7 gives HapticFeedbackCard the AppPrefs and the Vibrator, in that order.
            7 -> {
                val prefs = first as AppPrefs
                val vibrator = second as Vibrator
                val composer = composerObject as GapComposer
                SoundAndVibrationScreenKt.HapticFeedbackCard(prefs, vibrator, composer,
                        Updater.updateChangedFlags(73))
                return unit
            }
            // Branch 8 passes a Modifier as the first value, so the caller controls the layout of
            // CreateCustomThemeCard.
            8 -> {
                val modifier = first as Modifier
                val lambda = second as `SheetDefaultsKt$$ExternalSyntheticLambda3`
                val composer = composerObject as GapComposer
                MyThemesScreenKt.CreateCustomThemeCard(modifier, lambda, composer, Updater.updateChangedFlags(7))
                return unit
            }
            // Branch 9 takes both callbacks as plain Function0<Unit>. The first goes to
            // DiscardChangesDialog as the confirm action and the second as the dismiss action.
            9 -> {
                val onConfirm = first as Function0<Unit>
                val onDismiss = second as Function0<Unit>
                val composer = composerObject as GapComposer
                MyThemesScreenKt.DiscardChangesDialog(onConfirm, onDismiss, composer, Updater.updateChangedFlags(7))
                return unit
            }
            // Branch 10 shows ThemeEffectRadioGroup with the current ThemeEffect and the stored
            // lambda.
            10 -> {
                val effect = first as ThemeEffect
                val lambda = second as `ThemeCustomizationScreenKt$$ExternalSyntheticLambda65`
                val composer = composerObject as GapComposer
                MyThemesScreenKt.ThemeEffectRadioGroup(effect, lambda, composer, Updater.updateChangedFlags(1))
                return unit
            }
            // Branch 11 renders ApplyButton with the stored label text and click callback.
            11 -> {
                val text = first as String
                val onClick = second as Function0<Unit>
                val composer = composerObject as GapComposer
                ApplyButtonKt.ApplyButton(text, onClick, composer, Updater.updateChangedFlags(1))
                return unit
            }
            // Branch 12 lays out a full-width column: a divider, a labelled transparency slider, a
            // second divider and a centred rotate button. The transparency state feeds the slider
            // and the rotation state is captured by the rotate click callback.
            12 -> {
                val transparencyState = first as ParcelableSnapshotMutableFloatState
                val rotationState = second as ParcelableSnapshotMutableFloatState
                val composer = composerObject as GapComposer
                val intValue = changedObject as Int
                // Uses the same skip decision as branch 3, driven by the flags passed in
                // changedObject.
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    // The outer column fills the width and arranges its children from the top,
                    // aligned to the start edge.
                    val rootModifier = SizeKt.fillMaxWidth(companion, 1.0f)
                    val topArrangement = OffsetKt.Top
                    val startAlignment = `Alignment$Companion`.Start
                    // Each layout node in this branch is emitted in the same order. First the
                    // measure policy, key hash, current composition locals and materialized
                    // modifier are computed. Then the node is started, created or reused, and
                    // those values are written into it. Every startReusableNode must be matched by
                    // one composer.end(true) later on, or the composer's group structure gets out
                    // of step.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalScope()
                    val columnModifier = AbsoluteAlignment.materializeModifier(composer, rootModifier)
                    val nodeConstructor = `ComposeUiNode$Companion`.Constructor
                    // Opens the outer column node. It stays open until the last of the three
                    // closing calls at the end of the branch.
                    composer.startReusableNode()
                    // inserting is true when this group is composed for the first time, so a new
                    // node is created. On recomposition the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    // The setter values read here are reused by the three inner nodes, so they are
                    // looked up only once.
                    val setMeasurePolicy = `ComposeUiNode$Companion`.SetMeasurePolicy
                    Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = `ComposeUiNode$Companion`.SetResolvedCompositionLocals
                    Updater.set_impl(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = `ComposeUiNode$Companion`.SetCompositeKeyHash
                    Updater.set_impl(composer, columnKeyHash, setCompositeKeyHash)
                    val applyOnDeactivated = `ComposeUiNode$Companion`.ApplyOnDeactivatedNodeAssertion
                    // Runs the deactivated-node check against the node that was just started,
                    // before its modifier is written.
                    Updater.reconcile_impl(composer, applyOnDeactivated)
                    val setModifier = `ComposeUiNode$Companion`.SetModifier
                    // The modifier is written last, after the measure policy, locals and key hash
                    // are in place.
                    Updater.set_impl(composer, columnModifier, setModifier)
                    val contextLocal = AndroidCompositionLocals_androidKt.LocalContext
                    // A full-width divider 1 unit thick. isAppInDarkMode, reading the Android
                    // context from LocalContext, chooses between the two fixed colours.
                    CardKt.HorizontalDivider_9IZ8Weo(null, 1.0f,
                            if (isAppInDarkMode(composer.consume(contextLocal) as Context, composer))
                                ColorKt.Color(4282137660L) else ColorKt.Color(4294309365L), composer, 48, 1)
                    // The slider section fills the width with horizontal padding of getSdp(16) and
                    // vertical padding of getSdp(8).
                    val sliderSectionBase = OffsetKt.padding_VpY3zN4(SizeKt.fillMaxWidth(companion, 1.0f),
                            MapsKt__MapsKt.getSdp(16, composer), MapsKt__MapsKt.getSdp(8, composer))
                    val sliderPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val sliderKeyHash = composer.compositeKeyHashCode.hashCode()
                    val sliderLocals = composer.currentCompositionLocalScope()
                    // The slider section is a second column nested inside the outer one, using the
                    // same top and start layout.
                    val sliderModifier = AbsoluteAlignment.materializeModifier(composer, sliderSectionBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, sliderPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, sliderLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(sliderKeyHash, composer, setCompositeKeyHash, composer,
                            applyOnDeactivated)
                    Updater.set_impl(composer, sliderModifier, setModifier)
                    // The label comes from the image_transparency string resource, so its text
                    // follows the device locale.
                    val transparencyLabel = zaa.stringResource(R.string.image_transparency, composer)
                    val weight = FontWeight.Medium
                    // Sets the label to font size getSsp(12) and Medium weight. The same weight
                    // value is reused later for the Rotate caption.
                    val labelStyle = TextStyle(0L, MapsKt__MapsKt.getSsp(12, composer),
                            weight, null, 0L, null, 0, 0, 0L, null, 16777209)
                    val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
                    TextKt.Text_Nvy7gAk(transparencyLabel, null, (composer.consume(colorSchemeLocal) as ColorScheme).onSurface,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066)
                    // Adds a fixed gap of getSdp(4) between the label and the slider.
                    OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, MapsKt__MapsKt.getSdp(4, composer)))
                    // Reading floatValue during composition ties this branch to the state, so the
                    // slider is redrawn when the transparency changes.
                    val transparency = transparencyState.floatValue
                    // The slider range is 0 to 100. A state value of 40f, for example, sits 40 %
                    // of the way along the track.
                    val range = 0.0f..100.0f
                    // rememberedValue returns Composer Empty on the first pass. Only then is a new
                    // callback built around transparencyState and stored, so later passes reuse
                    // the same callback object. Because the only check is against Empty, that
                    // callback keeps the state object seen on the first pass.
                    var onTransparencyChange = composer.rememberedValue()
                    val empty = `Composer$Companion`.Empty
                    if (onTransparencyChange === empty) {
                        onTransparencyChange = `ForwardingFileSystem$$ExternalSyntheticLambda0`(10, transparencyState)
                        composer.updateRememberedValue(onTransparencyChange)
                    }
                    // The remembered value is cast to the Float callback type that the slider
                    // reports changes through.
                    val onValueChange = onTransparencyChange as Function1<Float, Unit>
                    val thumbRadius = SeekerDefaults.ThumbRadius
                    // Seeker receives the current transparency, the 0 to 100 range and the
                    // remembered change callback. Its colours come from SeekerDefaults
                    // seekerColors, with the theme primary colour passed for both colour
                    // arguments.
                    EntryPoints.Seeker(null, null, transparency, 0.0f, range, 0.0f, onValueChange, null, false,
                            SeekerDefaults.seekerColors_69fazGs((composer.consume(colorSchemeLocal) as ColorScheme).primary,
                            (composer.consume(colorSchemeLocal) as ColorScheme).primary, composer, 110), null, null,
                            composer, 12582912, 14187)
                    // Closes the slider column. The outer column remains open, so the second
                    // divider becomes its next child.
                    composer.end(true)
                    // This divider uses the same dark-mode colour choice as the first one,
                    // re-reading the context and mode at this point.
                    CardKt.HorizontalDivider_9IZ8Weo(null, 1.0f,
                            if (isAppInDarkMode(composer.consume(contextLocal) as Context, composer))
                                ColorKt.Color(4282137660L) else ColorKt.Color(4294309365L), composer, 48, 1)
                    // The rotate section fills the width and uses getSdp(8) as its vertical
                    // padding.
                    val rotateSectionBase = OffsetKt.`padding_VpY3zN4$default`(SizeKt.fillMaxWidth(companion, 1.0f),
                            0.0f, MapsKt__MapsKt.getSdp(8, composer), 1)
                    // A Box with centred content, so the rotate button sits in the middle of the
                    // full-width row.
                    val rotateBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(`Alignment$Companion`.Center, false)
                    val rotateBoxKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rotateBoxLocals = composer.currentCompositionLocalScope()
                    val rotateBoxModifier = AbsoluteAlignment.materializeModifier(composer, rotateSectionBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rotateBoxPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rotateBoxLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(rotateBoxKeyHash, composer, setCompositeKeyHash, composer,
                            applyOnDeactivated)
                    Updater.set_impl(composer, rotateBoxModifier, setModifier)
                    // The background is painted as a rectangle in the primary colour at 0.1 alpha.
                    // The rounded corners with radius getSdp(8) come from the clip applied before
                    // it, which is why clip comes first in the chain.
                    val rotateBackground = ImageKt.background_bw27NRU(ClipKt.clip(companion,
                            RoundedCornerShapeKt.RoundedCornerShape_0680j_4(MapsKt__MapsKt.getSdp(8, composer))),
                            Color.`copy_wmQWz5c$default`(0.1f, (composer.consume(colorSchemeLocal) as ColorScheme).primary),
                            rectangleShape)
                    // Built and remembered the same way as the slider callback, here capturing
                    // rotationState. It is then reused on every recomposition.
                    var onRotate = composer.rememberedValue()
                    if (onRotate === empty) {
                        onRotate = `ResourceFileSystem$$ExternalSyntheticLambda0`(8, rotationState)
                        composer.updateRememberedValue(onRotate)
                    }
                    // clickable is applied after the rounded background and before the padding of
                    // getSdp(16) horizontal and getSdp(6) vertical. As a result the padding lies
                    // inside the tappable area, and the whole rounded region responds to taps.
                    val rotateButtonBase = OffsetKt.padding_VpY3zN4(ImageKt.`clickable_oSLSa3U$default`(rotateBackground,
                            false, null, onRotate as Function0<Unit>, 15), MapsKt__MapsKt.getSdp(16, composer),
                            MapsKt__MapsKt.getSdp(6, composer))
                    val centerHorizontally = `Alignment$Companion`.CenterHorizontally
                    // The button content is a column centred on both axes, with the icon stacked
                    // above the caption.
                    val rotateColumnPolicy = ColumnKt.columnMeasurePolicy(OffsetKt.Center, centerHorizontally,
                            composer, 54)
                    val rotateColumnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val rotateColumnLocals = composer.currentCompositionLocalScope()
                    val rotateColumnModifier = AbsoluteAlignment.materializeModifier(composer, rotateButtonBase)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, rotateColumnPolicy, setMeasurePolicy)
                    Updater.set_impl(composer, rotateColumnLocals, setCompositionLocals)
                    `q1$$ExternalSyntheticOutline0`.m(rotateColumnKeyHash, composer, setCompositeKeyHash, composer,
                            applyOnDeactivated)
                    // After this call the rotate column is open, making three open nodes in total:
                    // the outer column, the box and this column.
                    Updater.set_impl(composer, rotateColumnModifier, setModifier)
                    // "Rotate right" icon, built once and cached
                    var rotateIcon = _Collections._rotateRight
                    if (rotateIcon == null) {
                        val iconBuilder = `ImageVector$Builder`("AutoMirrored.Filled.RotateRight",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val fill = SolidColor(Color.Black)
                        val pathBuilder = SpreadBuilder(1, false)
                        // The first subpath is the arrowhead, with its tip at (15.55,5.55), joined
                        // to a left-side arc that runs from (11,4.07) round to (11,19.93). The arc
                        // is 2.02 units thick.
                        pathBuilder.moveTo(15.55f, 5.55f)
                        pathBuilder.lineTo(11.0f, 1.0f)
                        pathBuilder.verticalLineToRelative(3.07f)
                        pathBuilder.curveTo(7.06f, 4.56f, 4.0f, 7.92f, 4.0f, 12.0f)
                        pathBuilder.reflectiveCurveToRelative(3.05f, 7.44f, 7.0f, 7.93f)
                        pathBuilder.verticalLineToRelative(-2.02f)
                        pathBuilder.curveToRelative(-2.84f, -0.48f, -5.0f, -2.94f, -5.0f, -5.91f)
                        pathBuilder.reflectiveCurveToRelative(2.16f, -5.43f, 5.0f, -5.91f)
                        pathBuilder.lineTo(11.0f, 10.0f)
                        pathBuilder.lineToRelative(4.55f, -4.45f)
                        pathBuilder.close()
                        // One of three short separate segments on the right-hand side, here
                        // starting at (19.93,11). Together they form a broken right half of the
                        // circle.
                        pathBuilder.moveTo(19.93f, 11.0f)
                        pathBuilder.curveToRelative(-0.17f, -1.39f, -0.72f, -2.73f, -1.62f, -3.89f)
                        pathBuilder.lineToRelative(-1.42f, 1.42f)
                        pathBuilder.curveToRelative(0.54f, 0.75f, 0.88f, 1.6f, 1.02f, 2.47f)
                        pathBuilder.horizontalLineToRelative(2.02f)
                        pathBuilder.close()
                        // The segment near the bottom, starting at (13,17.9).
                        pathBuilder.moveTo(13.0f, 17.9f)
                        pathBuilder.verticalLineToRelative(2.02f)
                        pathBuilder.curveToRelative(1.39f, -0.17f, 2.74f, -0.71f, 3.9f, -1.61f)
                        pathBuilder.lineToRelative(-1.44f, -1.44f)
                        pathBuilder.curveToRelative(-0.75f, 0.54f, -1.59f, 0.89f, -2.46f, 1.03f)
                        pathBuilder.close()
                        // The segment on the lower right, starting at (16.89,15.48).
                        pathBuilder.moveTo(16.89f, 15.48f)
                        pathBuilder.lineToRelative(1.42f, 1.41f)
                        pathBuilder.curveToRelative(0.9f, -1.16f, 1.45f, -2.5f, 1.62f, -3.89f)
                        pathBuilder.horizontalLineToRelative(-2.02f)
                        pathBuilder.curveToRelative(-0.14f, 0.87f, -0.48f, 1.72f, -1.02f, 2.48f)
                        pathBuilder.close()
                        `ImageVector$Builder`.`addPath_oIyEayM$default`(iconBuilder, pathBuilder.list, fill)
                        rotateIcon = iconBuilder.build()
                        _Collections._rotateRight = rotateIcon
                    }
                    val primary = (composer.consume(colorSchemeLocal) as ColorScheme).primary
                    // The icon is sized by getSdp(20) and tinted with the theme primary colour,
                    // which also colours the caption below it.
                    IconKt.Icon_ww6aTOc_2(rotateIcon, "Rotate",
                            SizeKt.size_3ABfNKs(companion, MapsKt__MapsKt.getSdp(20, composer)), primary, composer,
                            48, 0)
                    // The caption uses a smaller font size, getSsp(10), with the same Medium
                    // weight as the slider label.
                    val rotateStyle = TextStyle(0L, MapsKt__MapsKt.getSsp(10, composer), weight, null, 0L, null, 0, 0,
                            0L, null, 16777209)
                    TextKt.Text_Nvy7gAk("Rotate", null, (composer.consume(colorSchemeLocal) as ColorScheme).primary, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, rotateStyle, composer, 6, 0, 131066)
                    // Closes the rotate column.
                    composer.end(true)
                    // Closes the centring box.
                    composer.end(true)
                    // Closes the outer column. The three closing calls mirror the three nodes
                    // still open, innermost first.
                    composer.end(true)
                } else {
                    // Skipping keeps the existing nodes and the remembered callbacks untouched.
                    composer.skipToGroupEnd()
                }
                return unit
            }
            // Branch 13 passes its first value to KeyboardPreviewThemes without a cast, so no type
            // is checked for it here. Only the second value is required to be a String.
            13 -> {
                val text = second as String
                val composer = composerObject as GapComposer
                CollectionsKt__IterablesKt.KeyboardPreviewThemes(first, text, composer, Updater.updateChangedFlags(9))
                return unit
            }
            // Branch 15 passes a Modifier and a String to AttractiveLoader.
            15 -> {
                val modifier = first as Modifier
                val text = second as String
                val composer = composerObject as GapComposer
                RegexKt.AttractiveLoader(modifier, text, composer, Updater.updateChangedFlags(7))
                return unit
            }
            else -> {
                // The else branch wraps the stored ComposableLambdaImpl content in
                // ProvideSnyggUiDefaults with the stored defaults.
                val defaults = first as SnyggUiDefaults
                val content = second as ComposableLambdaImpl
                val composer = composerObject as GapComposer
                SnyggUiDefaultsKt.ProvideSnyggUiDefaults(defaults, content, composer, Updater.updateChangedFlags(1))
                return unit
            }
        }
    }

    /**
     * General constructor: the id picks the branch of invoke, and first and second are stored in
     * f$0 and f$1 in the order the branch casts them.
     */
    constructor(classId: Int, first: Any?, second: Any?) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
    }

    /**
     * Takes the class id third and the second value last. Only the class id, first and second are
     * stored, in the same fields the three-argument constructor uses.
     */
    constructor(first: Any?, flags: Int, classId: Int, second: Any?) {
        `$r8$classId` = classId
        `f$0` = first
        `f$1` = second
    }
}
