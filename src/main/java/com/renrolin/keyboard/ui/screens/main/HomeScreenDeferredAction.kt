/*
 * A function object whose branch is chosen by `classId`. Branch 0 is the callback
 * HomeItemClickAction passes to the interstitial load: it shows the ad if one is loaded and
 * otherwise runs the card's click. Any other value switches the keyboard's active subtype. For 0,
 * `activity` must be an Activity, the delegate a MutableState<Boolean> and `item` a
 * HomeFeatureItem. Otherwise they must be a Subtype, a Lazy<SubtypeManager> and a
 * Lazy<KeyboardManager>.
 */
package com.renrolin.keyboard.ui.screens.main

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.InterstitialAdCallback
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.keyboard.KeyboardManager

/*
 * Shows a loaded interstitial before running a home card's click, and switches the active subtype.
 */

class HomeScreenDeferredAction(
    private val activity: Any,
    private val isLoadingAdDelegate: Any,
    private val item: Any,
    private val classId: Int,
) : () -> Any {
    override fun invoke(): Any {
        val unit = Unit
        when (classId) {
            0 -> {
                val state = isLoadingAdDelegate as MutableState<Boolean>
                val targetActivity = activity as Activity
                val item = item as HomeFeatureItem

                // Lowered first, so the loading indicator ends whether or not an ad is available.
                state.value = false
                val closeAction: () -> Unit = { item.onClick() }
                val interstitial = AdActivityManager.mInterstitialAd

                // With no loaded ad, `AppConfig.isShowingAd` is cleared and the click is posted
                // through `runOnUiThread`, which runs it at once when already on the UI thread.
                if (interstitial == null) {
                    AppConfig.isShowingAd = false
                    targetActivity.runOnUiThread { closeAction() }
                } else {
                    // Here the click is not run directly; it is handed to InterstitialAdCallback
                    // and depends on that callback to invoke it.
                    interstitial.setAdEventCallback(
                        InterstitialAdCallback(targetActivity, { closeAction() }, "", ""),
                    )
                    interstitial.show(targetActivity)
                }
            }

            else -> {
                val keyboardManagerLazy = item as Lazy<KeyboardManager>
                val subtypeManager = isLoadingAdDelegate as Lazy<SubtypeManager>
                val subtypeId = activity as Subtype
                val activeSubtypes = subtypeManager.value.subtypesFlow.value

                // Only ids found in `subtypesFlow` are applied. An empty list or unknown id leaves
                // the active subtype unchanged, but the state flag below is cleared in every case.
                if (activeSubtypes.isNotEmpty()) {
                    val isKnownSubtype = activeSubtypes.any { it.id == subtypeId.id }
                    if (isKnownSubtype) {
                        // The stored copy is looked up by id instead of using the passed object;
                        // `!!` relies on the id just found in the list resolving.
                        val freshSubtype = subtypeManager.value.getSubtypeById(subtypeId.id)!!
                        // Updates the in-memory flow first, then persists the id in localization
                        // prefs.
                        subtypeManager.value._activeSubtypeFlow.value = freshSubtype
                        subtypeManager.value.prefs.localization.activeSubtypeId.set(subtypeId.id, true)
                    }
                }
                // Clears the state flag at bit 32 once the subtype choice is handled.
                keyboardManagerLazy.value.activeState.setFlag(
                    4294967296uL,
                    false,
                )
            }
        }
        return unit
    }
}
