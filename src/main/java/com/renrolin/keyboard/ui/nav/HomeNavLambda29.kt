package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsGridCard
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsItemUi
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsScreenKtLambda17
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardThemesScreen
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Branch 0 reads only the third argument, as the composer. The other branch is an item-content
 * lambda: second is the item index, third the composer and fourth the change flags.
 */
class HomeNavLambda29(
    val capturedFirst: Any?,
    val navController: NavHostController,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val requestPremium: MutableState<Boolean>,
    val classId: Int
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    override operator fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ) {
        // classId 0 renders the themes destination, otherwise one settings grid item
        when (classId) {
            0 -> {
                val prefs = capturedFirst as SharedPrefs
                val imeViewModel = capturedSecond as multilingualImeViewModel
                val themesViewModel = capturedThird as ThemesLoadingViewModel
                val composer = third as GapComposer
                KeyboardThemesScreen(
                    prefs,
                    navController,
                    imeViewModel,
                    themesViewModel,
                    ImeViewModelLambda36(imeViewModel, requestPremium, 0),
                    composer,
                    4680
                )
            }
            else -> {
                val items = capturedFirst as List<*>
                val context = capturedSecond as Context
                val source = capturedThird as String
                val itemIndex = second as Int
                val composer = third as GapComposer
                var dirty = fourth as Int
                // These bits record whether itemIndex changed. When they are unset, it is compared
                // now: 32 if it changed, 16 if it did not. For example, dirty 0 with an unchanged
                // index becomes 16.
                if ((dirty and 0x70) == 0) {
                    dirty = dirty or if (composer.changed(itemIndex)) 32 else 16
                }
                // When the masked flags equal 144 and bit 0 is clear, the composer may skip the
                // body and jump to the group end instead of rebuilding the card.
                if (composer.shouldExecute(dirty and 1, (dirty and 0x2d1) != 144)) {
                    // itemIndex must lie within items. Out of range it throws, and the element
                    // must be an AppSettingsItemUi.
                    val item = items[itemIndex] as AppSettingsItemUi
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.0f.dp, vertical = 5.0f.dp)
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalScope()
                    val materialized = composer.materializeModifier(modifier)
                    // Box node wrapping the settings card
                    val factory = ComposeUiNode.Constructor
                    // Opens a node that must be closed by composer.end(true) below. A new node is
                    // created only while inserting, and an existing one is reused otherwise.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater.set_impl(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater.set_impl(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater.set_impl(composer, keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater.reconcile_impl(composer, ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater.set_impl(composer, materialized, ComposeUiNode.SetModifier)
                    AppSettingsGridCard(
                        item,
                        AppSettingsScreenKtLambda17(
                            itemIndex, navController,
                            item,
                            context,
                            source,
                            requestPremium
                        ),
                        composer,
                        0
                    )
                    // Closes the node opened by startReusableNode. It must stay paired with it
                    // even if the card emits nothing.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
