/*
 * A single Function2 whose behaviour is fixed at construction by classId. Branches 0 and 24 to 26
 * emit or skip composable content through a GapComposer and return Unit. Branches 1 to 23 each
 * return entries from listPrefEntries, built inside their own replace group. Every other value
 * runs a user dictionary validator on a string. Both arguments are untyped and cast inside each
 * branch, so the caller must pass the pair that matches classId: a GapComposer and an Int for 0 to
 * 26, or a ValidationResult.Companion and a String otherwise. Any other pairing throws
 * ClassCastException.
 */
package com.renrolin.keyboard.data.utils.keyboard

import androidx.compose.foundation.layout.padding_3ABfNKs
import androidx.compose.foundation.layout.requiredSize_3ABfNKs
import androidx.compose.material3.Icon_ww6aTOc_2
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.sqlite.SQLite
import coil.size.Dimension
import com.google.protobuf.Utf8.SafeProcessor
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.prefs.lambda383340189
import com.renrolin.keyboard.data.prefs._lambda_440341282
import com.renrolin.keyboard.data.prefs._lambda_1264022753
import com.renrolin.keyboard.data.prefs._lambda_2087704224
import com.renrolin.keyboard.data.prefs.lambda1383581601
import com.renrolin.keyboard.data.prefs.lambda559900130
import com.renrolin.keyboard.data.prefs._lambda_2145645849
import com.renrolin.keyboard.data.prefs.lambda1325639976
import com.renrolin.keyboard.data.prefs.lambda147662014
import com.renrolin.keyboard.data.prefs.lambda501958505
import com.renrolin.keyboard.data.prefs._lambda_321722966
import com.renrolin.keyboard.data.prefs._lambda_1145404437
import com.renrolin.keyboard.data.prefs._lambda_1969085908
import com.renrolin.keyboard.data.prefs.lambda1502199917
import com.renrolin.keyboard.data.prefs.lambda678518446
import com.renrolin.keyboard.data.prefs._lambda_676019457
import com.renrolin.keyboard.data.prefs._lambda_1499700928
import com.renrolin.keyboard.data.prefs.lambda1971584897
import com.renrolin.keyboard.data.prefs.lambda1147903426
import com.renrolin.keyboard.data.prefs.lambda324221955
import com.renrolin.keyboard.data.prefs._lambda_499459516
import com.renrolin.keyboard.data.prefs._lambda_1323140987
import com.renrolin.keyboard.data.prefs._lambda_2146822458
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.data.utils.keyboard.lib.ValidationResult
import com.renrolin.keyboard.data.utils.keyboard.lib.ext.MultilingualCardDefaults
import com.renrolin.keyboard.ime.dictionary.UserDictionaryValidation
import kotlin.jvm.internal.SpreadBuilder
import com.renrolin.keyboard.data.prefs.listPrefEntries

/**
 * Shared two-argument lambda; [classId] selects which composable content,
 * preference entry list or user dictionary validator it runs.
 */
class SystemUiDispatchLambda(b: Byte, private val classId: Int) : Function2<Any, Any, Any> {

    /**
     * Whatever i is, this builds an instance with classId 0, so invoke always takes the first
     * branch.
     */
    constructor(i: Int) : this(0, 0)

    /**
     * The return type depends on the branch: Unit for content branches, the listPrefEntries result
     * for 1 to 23, and whatever the chosen validator returns for the rest. The when has no shared
     * tail; every branch returns directly.
     */
    override fun invoke(o: Any, o1: Any): Any {
        // Declared once and assigned only by branches 0 to 26. The validator branches never touch
        // it.
        var composer: GapComposer
        when (classId) {
            0 -> {
                // Runs SafeProcessor.SystemUiIme with the composer and the flags that
                // Updater.updateChangedFlags derives from 1.
                composer = o as GapComposer
                // The Int is cast but not used here; the cast still throws if the caller passes
                // anything else.
                o1 as Int
                SafeProcessor.SystemUiIme(Updater.updateChangedFlags(1), composer)
                return Unit
            }

            1 -> {
                composer = o as GapComposer
                o1 as Int
                // startReplaceGroup and the end(false) call below must stay paired, so the
                // composer's group stack is balanced when the branch returns. Each of branches 1
                // to 23 uses its own key literal, and that key must stay distinct from the others.
                composer.startReplaceGroup(26048342)
                // Each of these branches differs only in its group key and the lambda it hands to
                // listPrefEntries, together with the composer.
                val entries =
                    listPrefEntries(lambda383340189, composer)
                // Closing the group after listPrefEntries returns keeps any groups opened inside
                // the call nested in this one.
                composer.end(false)
                return entries
            }

            // Same shape as branch 1, with its own key and lambda.
            2 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-797633129)
                val entries =
                    listPrefEntries(_lambda_440341282, composer)
                composer.end(false)
                return entries
            }

            3 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1621314600)
                val entries =
                    listPrefEntries(_lambda_1264022753, composer)
                composer.end(false)
                return entries
            }

            4 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(1849971225)
                val entries =
                    listPrefEntries(_lambda_2087704224, composer)
                composer.end(false)
                return entries
            }

            5 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(1026289754)
                val entries =
                    listPrefEntries(lambda1383581601, composer)
                composer.end(false)
                return entries
            }

            6 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(202608283)
                val entries =
                    listPrefEntries(lambda559900130, composer)
                composer.end(false)
                return entries
            }

            7 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(475227918)
                val entries =
                    listPrefEntries(_lambda_2145645849, composer)
                composer.end(false)
                return entries
            }

            8 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-348453553)
                val entries =
                    listPrefEntries(lambda1325639976, composer)
                composer.end(false)
                return entries
            }

            9 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-209629833)
                val entries =
                    listPrefEntries(lambda147662014, composer)
                composer.end(false)
                return entries
            }

            10 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1172135024)
                val entries =
                    listPrefEntries(lambda501958505, composer)
                composer.end(false)
                return entries
            }

            11 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1995816495)
                val entries =
                    listPrefEntries(_lambda_321722966, composer)
                composer.end(false)
                return entries
            }

            12 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(1475469330)
                val entries =
                    listPrefEntries(_lambda_1145404437, composer)
                composer.end(false)
                return entries
            }

            13 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(651787859)
                val entries =
                    listPrefEntries(_lambda_1969085908, composer)
                composer.end(false)
                return entries
            }

            14 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-171893612)
                val entries =
                    listPrefEntries(lambda1502199917, composer)
                composer.end(false)
                return entries
            }

            15 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-995575083)
                val entries =
                    listPrefEntries(lambda678518446, composer)
                composer.end(false)
                return entries
            }

            16 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1033311304)
                val entries =
                    listPrefEntries(_lambda_676019457, composer)
                composer.end(false)
                return entries
            }

            17 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1856992775)
                val entries =
                    listPrefEntries(_lambda_1499700928, composer)
                composer.end(false)
                return entries
            }

            18 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(1614293050)
                val entries =
                    listPrefEntries(lambda1971584897, composer)
                composer.end(false)
                return entries
            }

            19 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(790611579)
                val entries =
                    listPrefEntries(lambda1147903426, composer)
                composer.end(false)
                return entries
            }

            20 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-33069892)
                val entries =
                    listPrefEntries(lambda324221955, composer)
                composer.end(false)
                return entries
            }

            21 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-856751363)
                val entries =
                    listPrefEntries(_lambda_499459516, composer)
                composer.end(false)
                return entries
            }

            22 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(-1680432834)
                val entries =
                    listPrefEntries(_lambda_1323140987, composer)
                composer.end(false)
                return entries
            }

            23 -> {
                composer = o as GapComposer
                o1 as Int
                composer.startReplaceGroup(1790852991)
                val entries =
                    listPrefEntries(_lambda_2146822458, composer)
                composer.end(false)
                return entries
            }

            // Emits no content; the branch exists only to take part in composition and skip when
            // allowed.
            24 -> {
                composer = o as GapComposer
                val intValue = o1 as Int
                // The flags decide whether the body runs. For example, o1 = 2 gives 2 and 1 = 0,
                // and 2 and 0xb = 2, so shouldExecute receives 0 and false. o1 = 3 gives 1 and
                // true.
                if (!composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    // Skipping moves the composer past this group, so its slots stay in step as
                    // though the group had been composed.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            25 -> {
                composer = o as GapComposer
                val intValue = o1 as Int
                // Same flag test as branch 24, but a true result builds and shows the error icon.
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    val ContentPadding = MultilingualCardDefaults.ContentPadding
                    // Padding of 12 on every side around a required 24 by 24 box gives the icon a
                    // 48 by 48 footprint.
                    val iconModifier =
                        requiredSize_3ABfNKs(padding_3ABfNKs(Modifier, 12.0f), 24.0f)
                    // Error outline icon, built once and cached
                    var value: ImageVector? = Dimension._errorOutline
                    // Only the first composition that finds the static field empty builds the
                    // vector; later ones reuse the stored instance.
                    if (value == null) {
                        val builder =
                            ImageVector.Builder("Filled.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val color = SolidColor(Color.Black)
                        // Path commands accumulate in pathBuilder.list, which is handed to addPath
                        // once the last subpath is closed.
                        val pathBuilder = SpreadBuilder(1, false)
                        // Closed 2 by 2 square spanning x 11 to 13 and y 15 to 17. Its winding
                        // runs clockwise on screen, the same as the inner circle below.
                        pathBuilder.moveTo(11.0f, 15.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(2.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.close()
                        // Closed bar spanning x 11 to 13 and y 7 to 13, above the square.
                        pathBuilder.moveTo(11.0f, 7.0f)
                        pathBuilder.horizontalLineToRelative(2.0f)
                        pathBuilder.verticalLineToRelative(6.0f)
                        pathBuilder.horizontalLineToRelative(-2.0f)
                        pathBuilder.close()
                        // Outer circle of radius about 10 around (12, 12). It runs top, left,
                        // bottom, right: counter-clockwise on screen.
                        pathBuilder.moveTo(11.99f, 2.0f)
                        pathBuilder.curveTo(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        pathBuilder.reflectiveCurveToRelative(4.47f, 10.0f, 9.99f, 10.0f)
                        pathBuilder.curveTo(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 11.99f, 2.0f)
                        pathBuilder.close()
                        // Inner circle of radius 8 traced bottom, left, top, right, against the
                        // outer one. Under the default nonzero fill, its inside cancels to zero
                        // and is left empty, giving a ring 2 units wide. The square and bar wind
                        // the other way, so they are filled again inside it.
                        pathBuilder.moveTo(12.0f, 20.0f)
                        pathBuilder.curveToRelative(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(3.58f, -8.0f, 8.0f, -8.0f)
                        pathBuilder.reflectiveCurveToRelative(8.0f, 3.58f, 8.0f, 8.0f)
                        pathBuilder.reflectiveCurveToRelative(-3.58f, 8.0f, -8.0f, 8.0f)
                        pathBuilder.close()
                        // Adds the collected commands as one path filled with the solid black
                        // brush and the library's default parameters.
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder, pathBuilder.list, color)
                        val build = builder.build()
                        // Stored before use, so the next call's null check finds it.
                        Dimension._errorOutline = build
                        value = build
                    }
                    // Passes null as the icon's description, together with the padded 24-unit
                    // modifier and the composer.
                    Icon_ww6aTOc_2(value, null, iconModifier, 0L, composer, 432, 8)
                } else {
                    // Taken when shouldExecute is false, as in branch 24.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            26 -> {
                composer = o as GapComposer
                val intValue = o1 as Int
                // Identical flag test and layout as branch 25; only the vector differs.
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    val ContentPadding2 = MultilingualCardDefaults.ContentPadding
                    val iconModifier2 =
                        requiredSize_3ABfNKs(padding_3ABfNKs(Modifier, 12.0f), 24.0f)
                    // Warning icon, built once and cached
                    var value2: ImageVector? = SQLite._warning
                    // Same build-once check as branch 25, but against its own static field.
                    if (value2 == null) {
                        val builder2 = ImageVector.Builder(
                            "Outlined.Warning",
                            24.0f,
                            24.0f,
                            24.0f,
                            24.0f,
                            0L,
                            0,
                            false,
                            96
                        )
                        val color2 = SolidColor(Color.Black)
                        val pathBuilder2 = SpreadBuilder(1, false)
                        // Triangle from (1, 21) along the base to (23, 21) and up to the apex at
                        // (12, 2).
                        pathBuilder2.moveTo(1.0f, 21.0f)
                        pathBuilder2.horizontalLineToRelative(22.0f)
                        pathBuilder2.lineTo(12.0f, 2.0f)
                        pathBuilder2.lineTo(1.0f, 21.0f)
                        pathBuilder2.close()
                        // 2 by 2 square spanning x 11 to 13 and y 16 to 18. It is traced against
                        // the triangle's direction, so the nonzero fill cuts it out of the
                        // triangle.
                        pathBuilder2.moveTo(13.0f, 18.0f)
                        pathBuilder2.horizontalLineToRelative(-2.0f)
                        pathBuilder2.verticalLineToRelative(-2.0f)
                        pathBuilder2.horizontalLineToRelative(2.0f)
                        pathBuilder2.verticalLineToRelative(2.0f)
                        pathBuilder2.close()
                        // Bar spanning x 11 to 13 and y 10 to 14, wound like the square so it is
                        // also cut out.
                        pathBuilder2.moveTo(13.0f, 14.0f)
                        pathBuilder2.horizontalLineToRelative(-2.0f)
                        pathBuilder2.verticalLineToRelative(-4.0f)
                        pathBuilder2.horizontalLineToRelative(2.0f)
                        pathBuilder2.verticalLineToRelative(4.0f)
                        pathBuilder2.close()
                        ImageVector.Builder.`addPath_oIyEayM$default`(builder2, pathBuilder2.list, color2)
                        val build2 = builder2.build()
                        // Filled in on the first build and read by every later composition of this
                        // branch.
                        SQLite._warning = build2
                        value2 = build2
                    }
                    Icon_ww6aTOc_2(value2, null, iconModifier2, 0L, composer, 432, 8)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            // Word frequency: must be a number from 1 to 255
            27 -> {
                // o must be the ValidationResult.Companion and o1 the raw input text; no composer
                // is involved.
                return UserDictionaryValidation.Freq.validator(o as ValidationResult.Companion, o1 as String)
            }

            // Language code: optional, otherwise must parse as a locale tag
            28 -> {
                // Takes the same argument pair as branch 27.
                return UserDictionaryValidation.Locale.validator(o as ValidationResult.Companion, o1 as String)
            }

            // Word: required and must match the dictionary word pattern
            else -> {
                // Reached for classId 29 and every other value outside 0 to 28, negatives
                // included. Any unknown id therefore validates a word instead of failing.
                return UserDictionaryValidation.Word.validator(o as ValidationResult.Companion, o1 as String)
            }
        }
    }
}
