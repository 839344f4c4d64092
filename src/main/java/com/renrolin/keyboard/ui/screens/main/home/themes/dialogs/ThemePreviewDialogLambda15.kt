package com.renrolin.keyboard.ui.screens.main.home.themes.dialogs

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.CardKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import com.google.protobuf.Utf8
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.`PreferenceComponentsKt$$ExternalSyntheticLambda13`
import com.renrolin.keyboard.ui.screens.main.home.fonts.`KeyboardFontsScreenKt$$ExternalSyntheticLambda18`
import com.renrolin.keyboard.ui.screens.main.home.themes.`KeyboardThemesScreenKt$$ExternalSyntheticLambda4`
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesScreenKt
import com.renrolin.keyboard.ui.screens.start.`AppLanguageScreenKt$$ExternalSyntheticLambda8`
import com.renrolin.keyboard.ui.screens.start.`SplashScreenKt$$ExternalSyntheticLambda3`
import kotlin.io.ByteStreamsKt

/**
 * Content of the preview dialog: a full-size Box whose children stack in call order, so each later
 * child draws on top of the earlier ones. Most captured values are only passed on to the scaffold
 * body.
 */
class ThemePreviewDialogLambda15(
    @JvmField val onDismiss: () -> Unit,
    @JvmField val context: Context,
    @JvmField val config: ThemeConfig,
    @JvmField val showRewardedAd: Boolean,
    @JvmField val prefs: SharedPrefs,
    @JvmField val isPremium: Boolean,
    @JvmField val title: String?,
    @JvmField val showApplyRewardedAd: Boolean,
    @JvmField val payload: Any?,
    @JvmField val subtitle: String?,
    @JvmField val fontsLambda: `KeyboardFontsScreenKt$$ExternalSyntheticLambda18`,
    @JvmField val activity: Activity,
    @JvmField val state: MutableState<Boolean>,
    @JvmField val previewLambda: `PreferenceComponentsKt$$ExternalSyntheticLambda13`,
    @JvmField val onApply: () -> Unit,
    @JvmField val isDark: Boolean,
    @JvmField val themesLambda: `KeyboardThemesScreenKt$$ExternalSyntheticLambda4`,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        // Bit 0 of changed forces a run. Otherwise the body runs unless the 0xb bits equal 2,
        // which marks the inputs as unchanged.
        if (composer.shouldExecute(changed and 1, (changed and 0xb) != 2)) {
            val fillMaxSize = SizeKt.FillWholeMaxSize
            val backgroundModifier = ImageKt.`background$default`(
                fillMaxSize,
                Utf8.SafeProcessor.getBackgroundGradientTheme(composer), null, 6
            )
            val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.TopStart, false)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalScope()
            val materializedModifier = AbsoluteAlignment.materializeModifier(composer, backgroundModifier)
            val constructor = ComposeUiNode.Companion.Constructor
            // Emit the full-screen Box node that hosts the waves, the scaffold and the loading overlay
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // These setters write into the node opened just above, so the node must be created or
            // reused first. Dropping one leaves the node with a stale policy, locals, key or
            // modifier.
            Updater.set_impl(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
            Updater.set_impl(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
            Updater.set_impl(composer, keyHash, ComposeUiNode.Companion.SetCompositeKeyHash)
            Updater.reconcile_impl(composer, ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
            Updater.set_impl(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
            val bottomCenter = Alignment.Companion.BottomCenter
            // Emitted first, so the waves sit behind the scaffold along the bottom edge.
            MyThemesScreenKt.MyWaves(0, composer, with(BoxScopeInstance) { Modifier.align(bottomCenter) })
            // A transparent scaffold container lets the gradient background and the waves show
            // through.
            val transparent = Color.Transparent
            CardKt.Scaffold_TvnljyQ(
                fillMaxSize,
                Expect_jvmKt.rememberComposableLambda(
                    1505836695,
                    `AppLanguageScreenKt$$ExternalSyntheticLambda8`(onDismiss, 3, 0.toByte()), composer
                ),
                Expect_jvmKt.rememberComposableLambda(
                    -2028996362,
                    `SplashScreenKt$$ExternalSyntheticLambda3`(14, context, config), composer
                ), null, null, 0, transparent,
                0L, null,
                Expect_jvmKt.rememberComposableLambda(
                    -502201364,
                    ThemePreviewDialogLambda2(
                        showRewardedAd, config, prefs, isPremium, title, showApplyRewardedAd, payload,
                        subtitle, fontsLambda, activity, state, previewLambda, onApply, isDark, themesLambda
                    ), composer
                ), composer, 806879670, 440
            )
            // This is the last child, so the loading overlay covers everything while state.value
            // is true. The same state goes into the scaffold body, whose reward button lambda
            // captures it.
            ByteStreamsKt.FullScreenLoading(state.value, composer, 0)
            // Closes the Box node opened by startReusableNode.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
