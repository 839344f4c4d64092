/*
 * Shows a full-screen preview of one keyboard theme, with actions to apply it, unlock it by
 * watching a rewarded ad, open the premium screen, or dismiss. Creating the object builds and
 * shows the dialog at once. It then loads the banner, sets which buttons are visible, renders the
 * preview and wires the buttons. The flag showInterstitial is set from the unlock state and read
 * by the dismiss and apply handlers. Those handlers may load and show an interstitial ad first,
 * then run the caller's callback and close the dialog.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.enableEdgeToEdgeWithInsets
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.isActivityAlive
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.runDelayed
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.ColorMappers
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.MediaMappers
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.mappers.toPalette
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdMobRevenueTracker
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdsManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.UnifiedAdManager
import com.king.typing.fonts.photo.grammar.keyboard.data.models.MediaThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.databinding.DialogThemesPreviewBinding
import com.king.typing.fonts.photo.grammar.keyboard.presentation.activities.PremiumActivity

/**
 * The model is typed Any, but only ThemeModel and MediaThemeModel are rendered. The id keys both
 * the unlock check and the "theme_id:$id" preference lookup.
 */
class ThemesPreviewDialog(
    private val activity: Activity,
    private val isDefault: Boolean,
    private val sharedPrefs: SharedPrefs,
    private val model: Any,
    private val id: Int,
    private val applyCallback: () -> Unit,
    private val cancelCallback: () -> Unit
) {
    private val dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
    private val binding = DialogThemesPreviewBinding.inflate(activity.layoutInflater)
    private val loadingDialog = LoadingDialog(activity)
    /**
     * This is true only for an unlocked theme whose "theme_id:$id" preference reads false. It is
     * set to false after a rewarded unlock, so the ad gates on dismiss and apply are skipped for
     * the rest of that dialog.
     */
    private var showInterstitial = false

    /**
     * Properties are initialized in declaration order, so binding, dialog and loadingDialog
     * already exist when this block runs.
     */
    init {
        initializeDialog()
    }

    private fun initializeDialog() {
        with(dialog) {
            setTitle(null)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(binding.root)

            window?.apply {
                setLayout(MATCH_PARENT, MATCH_PARENT)
                // A full dim over a transparent window background lets the layout draw edge to
                // edge on a dark backdrop.
                setDimAmount(1f)
                setBackgroundDrawableResource(R.color.transparent)
            }
            enableEdgeToEdgeWithInsets(activity, binding.root)
        }
        // The banner is requested only when the config flag is on and the user is not premium.
        // That premium check reads a new SharedPrefs(activity) rather than the sharedPrefs passed
        // in.
        UnifiedAdManager.loadThemeDialogBannerAd(
            activity,
            binding.frameLayout,
            binding.shimmerLayout,
            AppConfig.showThemesDialogBannerAd && !SharedPrefs(activity).isPremiumUser(),
            AppConfig.dialogThemeBannerAdId, "themes"
        )

        // The UI state is set before the listeners are attached, so showInterstitial already has
        // its value when the first click can arrive.
        setUpUiState()
        updateKeyboardPreview()
        setUpClickListeners()
        dialog.show()
    }

    private fun setUpUiState() {
        with(binding) {
            if (sharedPrefs.isThemeUnlocked(id)) {
                btnApplyTheme.visibility = View.VISIBLE
                layoutUnlock.visibility = View.GONE
                layoutPremium.visibility = View.GONE
                // For example, if theme 7 is unlocked and getKeyboardTheme("theme_id:7") returns
                // false, the Apply button shows and later clicks may trigger an interstitial.
                showInterstitial = !sharedPrefs.getKeyboardTheme("theme_id:$id")
            } else {
                showInterstitial = false
                btnApplyTheme.visibility = View.GONE
                layoutUnlock.visibility = View.VISIBLE
                layoutPremium.visibility = View.VISIBLE
            }
        }
    }

    private fun updateKeyboardPreview() {
        with(binding.miniPreview) {
            // There is no else branch, so any other model type leaves the mini preview unrendered.
            when (model) {
                is ThemeModel -> {
                    // The isDefault flag picks the palette source: the model's own toPalette() for
                    // default themes, or ColorMappers.buildPalette for all others.
                    if (isDefault) render(model.toPalette())
                    else render(ColorMappers.buildPalette(model))
                }

                is MediaThemeModel -> renderMedia(MediaMappers.buildSpec(activity, model))
            }
        }
    }

    private fun setUpClickListeners() {
        with(binding) {
            layoutPremium.setOnClickListener {
                activity.startActivity(Intent(activity, PremiumActivity::class.java))
            }
            layoutUnlock.setOnClickListener { unLockTheme() }
            btnDismiss.setOnClickListener {
                // The ad path needs all three conditions: the config flag is on, the user is not
                // premium, and showInterstitial is true. Otherwise the dialog closes at once.
                if (AppConfig.showThemesDismissInterstitialAd && !SharedPrefs(activity).isPremiumUser() && showInterstitial) {
                    loadingDialog.showDialog()
                    // The lambda runs once loading finishes. The ad is shown only if the activity
                    // is not an AdActivity and no app-open ad is loading. mInterstitialAd is then
                    // cleared so the same ad cannot be shown again. cancelCallback fires right
                    // away, but the dismissal waits 1000 ms.
                    AdsManager.loadInterstitialAd(activity, "themes") {
                        loadingDialog.dismissDialog()
                        if (activity !is AdActivity && !AppConfig.isOpenAdLoading) {
                            AdsManager.mInterstitialAd?.show(activity)
                            AdsManager.mInterstitialAd = null
                        }
                        cancelCallback.invoke()
                        runDelayed(1000) {
                            safeDismiss()
                        }
                    }
                } else {
                    cancelCallback.invoke()
                    safeDismiss()
                }
            }
            btnApplyTheme.setOnClickListener {
                applyKeyboardTheme()
            }
        }
    }

    private fun unLockTheme() {
        // This lambda runs only when the user earns the reward. It saves the unlock and switches
        // the buttons to the unlocked layout. If the ad fails to load or is never shown, the only
        // effect is that the loading dialog closes.
        loadAndShowRewardedAd { _ ->
            sharedPrefs.saveThemeUnlocked(id)
            showInterstitial = false
            with(binding) {
                btnApplyTheme.visibility = View.VISIBLE
                layoutUnlock.visibility = View.GONE
                layoutPremium.visibility = View.GONE
            }
        }
    }

    private fun applyKeyboardTheme() {
        // This uses the same gating as dismiss. The success Toast appears only in the no-ad
        // branch. On the ad path, both applyCallback and the dismissal wait 1000 ms after the ad
        // is handled.
        if (AppConfig.showThemesApplyInterstitialAd && !SharedPrefs(activity).isPremiumUser() && showInterstitial) {
            loadingDialog.showDialog()
            AdsManager.loadInterstitialAd(activity, "themes") {
                loadingDialog.dismissDialog()
                if (activity !is AdActivity && !AppConfig.isOpenAdLoading) {
                    AdsManager.mInterstitialAd?.show(activity)
                    AdsManager.mInterstitialAd = null
                }
                runDelayed(1000) {
                    applyCallback.invoke()
                    safeDismiss()
                }
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.themes_applied_successfully), Toast.LENGTH_SHORT)
                .show()
            applyCallback.invoke()
            safeDismiss()
        }
    }

    private fun loadAndShowRewardedAd(onRewardGet: OnUserEarnedRewardListener) {
        loadingDialog.showDialog()
        val adRequest = AdRequest.Builder().build()
        RewardedAd.load(
            activity,
            AppConfig.rewardedAdThemesId,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(ad: RewardedAd) {
                    AdMobRevenueTracker.attachPaidListener(ad, "Themes_Rewarded")
                    loadingDialog.dismissDialog()
                    // If an app-open ad is loading, the rewarded ad is dropped. The reward
                    // listener never runs, so the theme stays locked.
                    if (!AppConfig.isOpenAdLoading) {
                        ad.show(activity, onRewardGet)
                    }
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadingDialog.dismissDialog()
                }
            })
    }

    /**
     * Dismissal can arrive late through runDelayed. It proceeds only while the activity is alive,
     * the dialog is showing, and its decor view is still attached to a window.
     */
    private fun safeDismiss() {
        if (activity.isActivityAlive() && dialog.isShowing && dialog.window?.decorView?.isAttachedToWindow == true) {
            dialog.dismiss()
        }
    }
}
