package com.renrolin.keyboard.ui.nav

import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.renrolin.keyboard.ui.screens.main.home.KeyboardLayoutScreenKt
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AboutAppScreenKt
import com.renrolin.keyboard.ui.screens.main.home.dictionary.DictionaryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.ClipboardHistoryScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.CorrectionsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.EmojiScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.GesturesAndGlideScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SoundAndVibrationScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.SuggestionsScreenKt
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.sub_settings.TopBarLayoutScreenKt
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt

import kotlin.collections.MapsKt__MapsKt
import kotlin.jvm.functions.Function2

// Composable content that renders a single string; classId selects which composable is used.
class HomeNavStringContent(
    private val text: String,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {

    // The second argument is not used; the third selects the content.
    constructor(text: String, ignored: Int, classId: Int) : this(text, classId)

    /**
     * p1 is always the composer. p2 is read only by branches 1 and 2 as the changed-flags int. The
     * other branches pass fixed flags to their callee. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = classId
        val s = text
        val unit = Unit
        when (i) {
            0 -> {
                val composer = p1 as GapComposer
                // The flags are fixed rather than taken from p2, so the callee is not told which
                // of its arguments changed.
                MapsKt__MapsKt.HomeNav(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            1 -> {
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                // The body runs when bit 0 of p2 is set or the masked bits differ from 2. For
                // example, p2 = 2 may skip and p2 = 3 runs. A skip keeps the previous output.
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    val onBackground = (composer.consume(ColorSchemeKt.LocalColorScheme) as ColorScheme).onBackground
                    // The colour comes from the current scheme's onBackground, so the text follows
                    // theme changes.
                    TextKt.Text_Nvy7gAk(text, null, onBackground, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241658)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            2 -> {
                val composer = p1 as GapComposer
                val intValue = p2 as Int
                if (composer.shouldExecute(intValue and 1, (intValue and 0xb) != 2)) {
                    // The getSdp and getSsp results depend on the composer, so they are read
                    // inside the executing branch.
                    val sdp = MapsKt__MapsKt.getSdp(10, composer)
                    val modifier = OffsetKt.padding_VpY3zN4(Modifier, sdp, 0.0f)
                    // The node below is a Box: centred content with the sdp value as horizontal
                    // padding only.
                    val policy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val map: PersistentCompositionLocalHashMap = composer.currentCompositionLocalScope()
                    val materializedModifier = AbsoluteAlignment.materializeModifier(composer, modifier)
                    val nodeConstructor = ComposeUiNode.Constructor
                    // This call must stay paired with composer.end(true) below. Anything emitted
                    // in between becomes a child of this node.
                    composer.startReusableNode()
                    // On first composition a new node is created. On recomposition the existing
                    // node is reused and the setters below only update it.
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, policy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, map, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, hashCode, ComposeUiNode.SetCompositeKeyHash)
                    // This runs before the modifier is set, so the node is checked before it
                    // receives new modifier state.
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materializedModifier, ComposeUiNode.SetModifier)
                    val style = TextStyle(0L, MapsKt__MapsKt.getSsp(10, composer), FontWeight.SemiBold, null, 0L, null, 0, 0, 0L, null, 16777209)
                    // Black is fixed here and does not follow the colour scheme, unlike branch 1.
                    val textColor = Color.Black
                    TextKt.Text_Nvy7gAk(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 131066)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
            3 -> {
                val composer = p1 as GapComposer
                KeyboardLayoutScreenKt.InnerSectionLabel(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            4 -> {
                val composer = p1 as GapComposer
                // This is the only branch that passes 7 instead of 1.
                AboutAppScreenKt.AboutHeroCard(s, composer, Updater.updateChangedFlags(7))
                return unit
            }
            5 -> {
                val composer = p1 as GapComposer
                DictionaryScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            6 -> {
                val composer = p1 as GapComposer
                ClipboardHistoryScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            7 -> {
                val composer = p1 as GapComposer
                CorrectionsScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            8 -> {
                val composer = p1 as GapComposer
                EmojiScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            9 -> {
                val composer = p1 as GapComposer
                GesturesAndGlideScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            10 -> {
                val composer = p1 as GapComposer
                SoundAndVibrationScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            11 -> {
                val composer = p1 as GapComposer
                SuggestionsScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            12 -> {
                val composer = p1 as GapComposer
                TopBarLayoutScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            13 -> {
                val composer = p1 as GapComposer
                MyThemesScreenKt.SetThemeCatTitle(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
            else -> {
                val composer = p1 as GapComposer
                MyThemesScreenKt.SetHeading(s, composer, Updater.updateChangedFlags(1))
                return unit
            }
        }
    }
}
