package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import ads_mobile_sdk.`q1$$ExternalSyntheticOutline0`
import android.app.Activity
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ColorSchemeKt
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.google.android.gms.signin.zaa
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.`PreferenceComponentsKt$$ExternalSyntheticLambda13`
import com.renrolin.keyboard.ui.nav.`HomeNavKt$$ExternalSyntheticLambda40`
import com.renrolin.keyboard.ui.screens.main.home.fonts.`KeyboardFontsScreenKt$$ExternalSyntheticLambda1`
import com.renrolin.keyboard.ui.screens.main.home.fonts.`KeyboardFontsScreenKt$$ExternalSyntheticLambda18`
import com.renrolin.keyboard.ui.screens.main.home.themes.`KeyboardThemesScreenKt$$ExternalSyntheticLambda4`
import com.renrolin.keyboard.ui.screens.main.home.themes.components.ApplyButtonKt
import com.renrolin.keyboard.ui.screens.start.`SplashScreenKt$$ExternalSyntheticLambda10`
import kotlin.collections.MapsKt__MapsKt
import okio.`FileSystem$$ExternalSyntheticOutline2`
import okio.internal.`ResourceFileSystem$$ExternalSyntheticLambda0`

/**
 * Scaffold body: a scrollable Column holding the theme preview card, then either two unlock
 * buttons or one apply button, framed by spacers.
 */
class ThemePreviewDialogLambda2(
    @JvmField val isDark: Boolean,
    @JvmField val config: ThemeConfig,
    @JvmField val prefs: SharedPrefs,
    @JvmField val showRewardedAd: Boolean,
    @JvmField val title: String?,
    @JvmField val isPremium: Boolean,
    @JvmField val payload: Any?,
    @JvmField val subtitle: String?,
    @JvmField val fontsLambda: `KeyboardFontsScreenKt$$ExternalSyntheticLambda18`,
    @JvmField val activity: Activity,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val previewLambda: `PreferenceComponentsKt$$ExternalSyntheticLambda13`,
    @JvmField val onApply: () -> Unit,
    @JvmField val isDarkTheme: Boolean,
    @JvmField val themesLambda: `KeyboardThemesScreenKt$$ExternalSyntheticLambda4`,
) : Function3<PaddingValues, GapComposer, Int, Unit> {
    override fun invoke(
        values: PaddingValues,
        composer: GapComposer,
        changed: Int
    ) {
        var changedFlags = changed
        // When the caller gives no information about values (bits 0xe are zero), it is compared
        // here. 4 marks it changed and 2 marks it unchanged.
        if ((changedFlags and 0xe) == 0) {
            changedFlags = changedFlags or if (composer.changed(values)) 4 else 2
        }
        // Skips only when values is known to be unchanged and no forced run is requested; the 0x5b
        // bits equal to 18 encode exactly that.
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 0x5b) != 18)) {
            // Scaffold padding is applied inside the fill and before the scroll, so content starts
            // clear of the bars. The remembered scroll state keeps the position across
            // recompositions.
            val scrollModifier = ImageKt.`scroll$default`(
                OffsetKt.padding(SizeKt.FillWholeMaxSize, values),
                ImageKt.rememberScrollState(composer), true
            )
            val verticalArrangement = OffsetKt.Top
            val horizontalAlignment = Alignment.Companion.Start
            val columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalScope()
            val materializedModifier = AbsoluteAlignment.materializeModifier(composer, scrollModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Emit the scrollable Column node holding the preview card and the buttons
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy
            Updater.set_impl(composer, columnPolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.Companion.SetResolvedCompositionLocals
            Updater.set_impl(composer, localMap, setCompositionLocals)
            val setKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
            Updater.set_impl(composer, keyHash, setKeyHash)
            val deactivatedAssertion = ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion
            Updater.reconcile_impl(composer, deactivatedAssertion)
            val setModifier = ComposeUiNode.Companion.SetModifier
            Updater.set_impl(composer, materializedModifier, setModifier)
            val companion = Modifier.Companion
            `FileSystem$$ExternalSyntheticOutline2`.m(20, composer, companion, composer)
            // 16 horizontal and 0 vertical padding; a width fraction of 1.0 fills what is left
            // after padding.
            val cardWidthModifier = SizeKt.fillMaxWidth(OffsetKt.`padding_VpY3zN4$default`(companion, 16.0f, 0.0f, 2), 1.0f)
            val shadowShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
            val colorSchemeLocal = ColorSchemeKt.LocalColorScheme
            // Shadow of elevation 10, tinted with primary at 14% alpha. It uses the same 24 corner
            // radius as the surface so its outline matches the card.
            val cardModifier = ClipKt.`shadow_s4CzXII$default`(
                cardWidthModifier, 10.0f, shadowShape, false, 0L,
                Color.`copy_wmQWz5c$default`(0.14f, (composer.consume(colorSchemeLocal) as ColorScheme).primary), 12
            )
            val surfaceShape = RoundedCornerShapeKt.RoundedCornerShape_0680j_4(24.0f)
            val surface = (composer.consume(colorSchemeLocal) as ColorScheme).surface
            val primary = (composer.consume(colorSchemeLocal) as ColorScheme).primary
            SurfaceKt.Surface_T9BRK9s(
                cardModifier, surfaceShape, surface, 0L, 0.0f, 0.0f,
                ImageKt.BorderStroke_cXLIe8U(1.0f, Color.`copy_wmQWz5c$default`(if (isDark) 0.22f else 0.12f, primary)),
                Expect_jvmKt.rememberComposableLambda(
                    -202248515,
                    `SplashScreenKt$$ExternalSyntheticLambda10`(title, isDark, isPremium, payload, subtitle), composer
                ),
                composer, 12582912, 56
            )
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, MapsKt__MapsKt.getSdp(16, composer)))
            val showApplyRewardedAd = config.showApplyRewardedAd
            // Non-premium users are offered an unlock or a rewarded ad instead of a direct apply
            if (showApplyRewardedAd && !prefs.isPremiumUser() && showRewardedAd) {
                // Each branch uses its own replace-group key, so switching branches discards the
                // other branch's slots instead of reusing them.
                composer.startReplaceGroup(121891732)
                val buttonsModifier = OffsetKt.`padding_VpY3zN4$default`(
                    SizeKt.fillMaxWidth(companion, 1.0f),
                    MapsKt__MapsKt.getSdp(24, composer), 0.0f, 2
                )
                // The nested button Column reuses the outer Top arrangement and Start alignment.
                val buttonsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val buttonsKeyHash = composer.compositeKeyHashCode.hashCode()
                val buttonsLocalMap = composer.currentCompositionLocalScope()
                val buttonsMaterialized = AbsoluteAlignment.materializeModifier(composer, buttonsModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set_impl(composer, buttonsPolicy, setMeasurePolicy)
                Updater.set_impl(composer, buttonsLocalMap, setCompositionLocals)
                `q1$$ExternalSyntheticOutline0`.m(buttonsKeyHash, composer, setKeyHash, composer, deactivatedAssertion)
                Updater.set_impl(composer, buttonsMaterialized, setModifier)
                val unlockForever = zaa.stringResource(R.string.unlock_forever, composer)
                val allFeatures = zaa.stringResource(R.string.all_features, composer)
                val lambda = fontsLambda
                val lambdaChanged = composer.changed(lambda)
                // The click lambda is cached in the slot table. It is rebuilt only on first
                // composition (the Empty sentinel) or when fontsLambda changes, so recompositions
                // keep the same callback instance.
                var onUnlockClick = composer.rememberedValue()
                if (lambdaChanged || onUnlockClick === Composer.Companion.Empty) {
                    onUnlockClick = `ResourceFileSystem$$ExternalSyntheticLambda0`(9, lambda)
                    composer.updateRememberedValue(onUnlockClick)
                }
                ApplyButtonKt.RewardAdButton(unlockForever, allFeatures, false, onUnlockClick as Function0<*>, composer, 384)
                `FileSystem$$ExternalSyntheticOutline2`.m(12, composer, companion, composer)
                ApplyButtonKt.RewardAdButton(
                    zaa.stringResource(R.string.unlock_for_free, composer),
                    zaa.stringResource(R.string.watch_ad_to_unlock, composer), true,
                    `HomeNavKt$$ExternalSyntheticLambda40`(config, activity, state, title, previewLambda, onApply, 7),
                    composer, 384
                )
                // The first call closes the nested button Column node; the one below closes the
                // replace group.
                composer.end(true)
                composer.end(false)
            } else {
                // Reached whenever any of the three conditions fails, premium users included.
                composer.startReplaceGroup(124203340)
                ApplyButtonKt.ApplyButton(
                    zaa.stringResource(R.string.apply_theme, composer),
                    `KeyboardFontsScreenKt$$ExternalSyntheticLambda1`(
                        payload, subtitle, isDarkTheme, showRewardedAd, themesLambda, activity, config,
                        onApply, state
                    ), composer, 0
                )
                composer.end(false)
            }
            // A 20 sdp spacer keeps the last button clear of the bottom of the scrolled content.
            OffsetKt.Spacer(composer, SizeKt.height_3ABfNKs(companion, MapsKt__MapsKt.getSdp(20, composer)))
            // Closes the outer Column node.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
