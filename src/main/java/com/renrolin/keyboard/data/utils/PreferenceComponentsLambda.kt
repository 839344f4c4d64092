/*
 * Packs up to five captured values into one no-argument callback and, when invoked, runs one of
 * several behaviours chosen by classId. Each secondary constructor places its named arguments into
 * the generic slots target, secondary, callback, state and extra and fixes classId. invoke casts
 * those slots back to the types its case expects, so a slot holding the wrong type fails with a
 * ClassCastException only when the callback runs. The cases copy dialog state between Compose
 * states, write preference values, request rewarded or interstitial ads, save a chosen font, or
 * store a premium theme record through a view model.
 */
package com.renrolin.keyboard.data.utils

import android.app.Activity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.RewardedLoadCallback
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.config.FontsConfig
import com.renrolin.keyboard.data.models.KeyboardFont
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.db.entity.PremiumThemes
import com.renrolin.keyboard.ui.viewmodel.PremiumViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared callback whose behaviour is selected by classId; the captured values differ per case.
class PreferenceComponentsLambda (
    val target: Any?,
    val secondary: Any?,
    val callback: Any?,
    val state: MutableState<*>,
    val extra: Any?,
    val classId: Int
) : () -> Unit {
    /**
     * Builds a classId 1 callback; the argument order differs from the slot order.
     * currentRemaining goes to state, newRemaining to secondary, selectedInt to extra and
     * isDialogShowing to callback, which is the layout case 1 reads back.
     */
    constructor(newCurrent: MutableState<*>, currentRemaining: MutableState<*>, newRemaining: MutableState<*>, selectedInt: MutableState<*>, isDialogShowing: MutableState<*>) : this(target = newCurrent, secondary = newRemaining, callback = isDialogShowing, state = currentRemaining, extra = selectedInt, classId = 1)
    /**
     * Builds a classId 6 callback, with isDialogShowing in state, isAdLoading in extra,
     * currentRemaining in secondary and selectedThemeId in callback.
     */
    constructor(viewModel: PremiumViewModel, isDialogShowing: MutableState<*>, isAdLoading: MutableState<*>, currentRemaining: MutableState<*>, selectedThemeId: MutableState<*>) : this(target = viewModel, secondary = currentRemaining, callback = selectedThemeId, state = isDialogShowing, extra = isAdLoading, classId = 6)
    /**
     * General form for cases without a dedicated constructor; stateHolder fills the state slot and
     * id picks the branch, so any id outside 0 to 6 selects the onboarding-skip branch.
     */
    constructor(target: Any?, secondary: Any?, stateHolder: MutableState<*>, extra: Any?, callback: Any?, id: Int) : this(target = target, secondary = secondary, callback = callback, state = stateHolder, extra = extra, classId = id)
    /**
     * Builds a classId 5 callback, with the preference data in target, the setting name s in
     * secondary, the function in callback, selectedInt in state and isDialogShowing in extra.
     */
    constructor(s: String, function: Function1<*, *>, data: AbstractPreferenceData<*>, selectedInt: MutableState<*>, isDialogShowing: MutableState<*>) : this(target = data, secondary = s, callback = function, state = selectedInt, extra = isDialogShowing, classId = 5)
    override fun invoke() {
        when(classId) {
            1 -> {
                val newCurrent = target as State<*>
                val newRemaining = secondary as State<*>
                val currentRemaining = state as MutableState<Any?>
                val selectedInt = extra as MutableState<Any?>
                val isDialogShowing = callback as MutableState<Any?>
                // Both values must be Numbers and are copied as ints before the dialog opens; for
                // example, newCurrent 3 and newRemaining 7 give currentRemaining 3 and selectedInt
                // 7.
                val max = (newCurrent.value as Number).toInt()
                currentRemaining.value = max
                selectedInt.value = (newRemaining.value as Number).toInt()
                isDialogShowing.value = true
            }
            5 -> {
                val data = target as AbstractPreferenceData<*>
                val onConfirm = callback as (Any?) -> Unit
                val settingName = secondary as String
                val selectedInt = state as MutableState<Any?>
                val isDialogShowing = extra as MutableState<Any?>
                // Logs the selected value as an integer string, and the same value from selectedInt
                // is passed to onConfirm below.
                EventsManager.logEvent("SettingsScreen", "keyboard_setting_changed", "setting_name" to settingName, "setting_value" to (selectedInt.value as Number).toInt().toString())
                onConfirm((selectedInt.value as Number).toInt())
                // The dialog closes only after onConfirm returns, so an exception thrown by
                // onConfirm leaves it open.
                isDialogShowing.value = false
            }
            0 -> {
                val primary = target as AbstractPreferenceData<Any?>
                val togglePref = secondary as AbstractPreferenceData<Boolean>?
                val onConfirm = callback as () -> Unit
                val toggleState = extra as State<*>
                // Writes whatever state holds to primary without checking its type; every set call
                // in this class passes true as the second argument.
                primary.set(state.value, true)

                // togglePref is optional; when it is null, toggleState is never read, and
                // onConfirm runs after the writes in either case.
                if (togglePref != null) {
                    val localToggle = toggleState.value as Boolean
                    togglePref.set(localToggle, true)
                }
                onConfirm()
            }
            2 -> {
                val primary = target as AbstractPreferenceData<Int>
                val accent = secondary as AbstractPreferenceData<Int>?
                val isDialogShowing = callback as MutableState<Any?>
                val selectedPrimary = state as State<*>
                val selectedAccent = extra as State<*>
                // Both colours are read as Number and converted with toInt, so a Long or Float
                // value is truncated rather than rejected; accent is written only when that
                // preference exists, and the dialog closes either way.
                val localSelectedPrimary = (selectedPrimary.value as Number).toInt()
                primary.set(localSelectedPrimary, true)

                if (accent != null) {
                    val localSelectedAccent = (selectedAccent.value as Number).toInt()
                    accent.set(localSelectedAccent, true)
                }
                isDialogShowing.value = false
            }
            3 -> {
                val fontsConfig = target as FontsConfig
                val activity = secondary as Activity
                val onFailure = extra as () -> Unit
                val onConfirm = callback as () -> Unit
                val currentRemaining = state as MutableState<Any?>
                // In this case currentRemaining acts as a loading flag; it is set true here and
                // cleared by onAdLoaded or onAdFailed.
                currentRemaining.value = true
                val rewardAdId = fontsConfig.rewardAdId
                val rewardType = "fonts"
                // Set up ad callbacks
                val onAdLoaded: () -> Unit = {
                    currentRemaining.value = false
                }
                val onAdFailed: () -> Unit = {
                    onFailure()
                    currentRemaining.value = false
                }
                val onReward: () -> Unit = {
                    onConfirm()
                }
                // rewardType is fixed to fonts, so this check always yields FontsScreen, which is
                // used for both the log event and the load callback.
                val safeActivity = if(rewardType.contains("theme")){
                    "ThemesScreen"
                } else {
                    "FontsScreen"
                }
                EventsManager.logEvent(safeActivity, "${rewardType}_rewarded_ad_requested")

                val adRequest = AdRequest.Builder(rewardAdId).build()
                // The three lambdas are handed to RewardedLoadCallback and none of them is called
                // here, so whether the confirm or failure path runs depends on that callback.
                RewardedAd.load(
                    adRequest,
                    RewardedLoadCallback(activity, safeActivity, rewardType, onAdLoaded, onReward, onAdFailed)
                )
            }
            4 -> {
                val previewFont = target as KeyboardFont
                val prefs = secondary as SharedPrefs
                val viewModel = callback as multilingualImeViewModel
                val currentRemaining = extra as MutableIntState
                val isDialogShowing = state as MutableState<Any?>
                // Log analytics event
                EventsManager.logEvent(
                    "FontsScreen",
                    "fonts_screen_apply_font_click",
                    "font_name" to previewFont.name
                )
                // Reset flag
                isDialogShowing.value = false
                // Save in prefs
                prefs.editor.putInt("SelectedFont", previewFont.id).apply()
                // The font id is stored in SharedPrefs under SelectedFont and mirrored into the
                // int state currentRemaining.
                currentRemaining.intValue = previewFont.id
                // Save in DataStore via ViewModel
                val font = previewFont.font
                val fontKey = stringPreferencesKey("selected_font")
                // Two separate coroutines are launched on Dispatchers.IO, one per view model call,
                // so nothing orders one call relative to the other; both build a key with the same
                // name, selected_font.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.setPreference(fontKey, font)
                }
                val selectedFontKey = stringPreferencesKey("selected_font")
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.setKeyboardFont(selectedFontKey)
                }
            }
            6 -> {
                val viewModel = target as PremiumViewModel
                val isAdLoading = extra as MutableState<Any?>
                val currentRemaining = secondary as State<*>
                val selectedThemeId = callback as State<*>
                val isDialogShowing = state as MutableState<Any?>
                // These two state changes happen before the check below, so they take effect even
                // when it returns early.
                isDialogShowing.value = false
                isAdLoading.value = true
                // Here currentRemaining holds a String rather than a count, and selectedThemeId
                // holds an Int?; if either is missing, nothing is saved.
                if ((currentRemaining.value as String?).isNullOrEmpty() || (selectedThemeId.value as Int?) == null)
                    return
                val themes = PremiumThemes(
                    0,
                    currentRemaining.value as String,
                    selectedThemeId.value as Int,
                    System.currentTimeMillis()
                )
                // viewModelScope runs this on its default main dispatcher, unlike the IO launches
                // in case 4.
                viewModel.viewModelScope.launch {
                    viewModel.setPremiumThemes(themes)
                }
            }
            else -> {
                // Any classId not matched above lands here, which handles the onboarding skip.
                val prefs = target as SharedPrefs
                val onSkip = secondary as () -> Unit
                val letsGo = callback as () -> Unit
                val showInterstitial = state as MutableState<Any?>
                EventsManager.logEvent("OnBoarding", "onboarding_skip")
                // Non-premium users see an interstitial only when AppConfig enables it.
                // showInterstitial stays true until the ad callback fires, and only then do onSkip
                // and letsGo run. Both paths call them in that same order.
                if(!prefs.isPremiumUser() && AppConfig.onBoarding.showOnboardingInterstitialAd) {
                    showInterstitial.value = true
                    AdActivityManager.loadInterstitialAd(
                        AppConfig.onBoarding.onboardingInterstitialAdId,
                        "OnBoarding",
                        "on_boarding"
                    ) {
                        showInterstitial.value = false
                        onSkip.invoke()
                        letsGo.invoke() }
                } else {
                    onSkip.invoke()
                    letsGo.invoke()
                }
            }
        }
    }
}
