/*
 * Shows a full-screen preview for the font at index pos and gates it: a locked font offers a
 * rewarded-ad unlock or the premium screen, and an unlocked one offers apply. The whole dialog is
 * built and shown from the constructor, so creating an instance displays it at once. The
 * showInterstitial flag is set when the UI state is chosen and cleared after a reward unlock. It
 * decides whether apply or dismiss first loads an interstitial behind the LoadingDialog.
 * applyCallback and cancelCallback report the outcome to the caller around the dialog closing.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.enableEdgeToEdgeWithInsets
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.runDelayed
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdMobRevenueTracker
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdsManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.UnifiedAdManager
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.databinding.DialogFontsPreviewBinding
import com.king.typing.fonts.photo.grammar.keyboard.presentation.activities.PremiumActivity

class FontsPreviewDialog(
    private val activity: Activity,
    private val sharedPrefs: SharedPrefs,
    private val pos: Int,
    private val applyCallback: () -> Unit,
    private val cancelCallback: () -> Unit,
) {

    /**
     * Assigned in initializeFields, which runs from init, so it is set before any listener can
     * read it.
     */
    private lateinit var dialog: Dialog
    private val binding = DialogFontsPreviewBinding.inflate(activity.layoutInflater)
    private val loadingDialog = LoadingDialog(activity)
    /**
     * True only for an unlocked font whose "font_id:" flag is false; it gates the interstitial on
     * both apply and dismiss.
     */
    private var showInterstitial = false

    /**
     * The init block is declared after binding and loadingDialog, so both are already created when
     * initializeFields uses them.
     */
    init {
        initializeFields()
    }

    private fun initializeFields() {
        // The translucent theme plus the MATCH_PARENT layout below make the dialog cover the whole
        // screen, with its own background transparent.
        dialog = Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar)
        dialog.setTitle(null)
        dialog.isCancelable = true
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(binding.root)

        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            // A dim amount of 1 fully darkens whatever is behind the dialog.
            setDimAmount(1f)
            setBackgroundDrawableResource(R.color.transparent)
        }

        enableEdgeToEdgeWithInsets(activity, binding.root)

        UnifiedAdManager.loadFontDialogBannerAd(
            activity,
            binding.frameLayout,
            binding.shimmerLayout,
            !(!AppConfig.showFontsDialogBannerAd || SharedPrefs(activity).isPremiumUser()),
            AppConfig.dialogFontBannerAdId,
            "fonts"
        )

        setUpUiState()
        setUpClickListeners()

        // Showing happens last, after the UI state and click listeners are set.
        dialog.show()
    }

    private fun setUpUiState() {
        if (sharedPrefs.isFontUnlocked(pos)) {
            binding.btnApplyFont.visibility = View.VISIBLE
            binding.layoutUnlock.visibility = View.GONE
            binding.layoutPremium.visibility = View.GONE
            // For pos 3 this reads the key "font_id:3"; the interstitial is armed only when that
            // flag is false.
            showInterstitial = !sharedPrefs.getKeyboardFont("font_id:$pos")
        } else {
            showInterstitial = false
            binding.btnApplyFont.visibility = View.GONE
            binding.layoutUnlock.visibility = View.VISIBLE
            binding.layoutPremium.visibility = View.VISIBLE
        }
    }

    private fun setUpClickListeners() {
        binding.btnApplyFont.setOnClickListener {
            applyFont()
        }

        binding.layoutPremium.setOnClickListener {
            val intent = Intent(activity, PremiumActivity::class.java)
            activity.startActivity(intent)
        }

        binding.layoutUnlock.setOnClickListener {
            unLockFont()
        }
        binding.btnDismiss.setOnClickListener {
            // The ad path needs the config flag, a non-premium user and an armed showInterstitial;
            // otherwise the dialog closes at once.
            if (AppConfig.showFontDismissInterstitialAd &&
                !SharedPrefs(activity).isPremiumUser() && showInterstitial
            ) {
                loadingDialog.showDialog()
                AdsManager.loadInterstitialAd(activity, "fonts") {
                    loadingDialog.dismissDialog()
                    // The interstitial is skipped if an AdActivity is already on top or an
                    // app-open ad is loading, but the flow still continues. The shared
                    // mInterstitialAd is cleared so it is not shown twice.
                    if (activity !is AdActivity && !AppConfig.isOpenAdLoading) {
                        AdsManager.mInterstitialAd?.show(activity)
                        AdsManager.mInterstitialAd = null
                    }
                    // The caller is told about the cancel at once, while the dismiss waits 1000 ms
                    // and is skipped if the activity is finishing or destroyed.
                    cancelCallback()
                    runDelayed(1000) {
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            if (dialog.isShowing) {
                                dialog.dismiss()
                            }
                        }
                    }
                }
            } else {
                cancelCallback()
                dialog.dismiss()
            }
        }
    }

    private fun unLockFont() {
        loadAndShowRewardedAd(
            loadingDialog = loadingDialog,
            rewardedAdId = AppConfig.rewardedAdFontId,
            screenName = "Fonts"
        ) {
            // Runs only when the user earns the reward, persisting the unlock and switching the UI
            // to the apply state without reopening the dialog.
            sharedPrefs.saveFontUnlocked(pos)
            // Cleared so that applying a just-unlocked font does not also trigger an interstitial.
            showInterstitial = false
            binding.btnApplyFont.visibility = View.VISIBLE
            binding.layoutUnlock.visibility = View.GONE
            binding.layoutPremium.visibility = View.GONE
        }
    }

    private fun applyFont() {
        if (AppConfig.showFontsApplyInterstitialAd &&
            !SharedPrefs(activity).isPremiumUser() && showInterstitial
        ) {
            loadingDialog.showDialog()
            AdsManager.loadInterstitialAd(activity, "fonts") {
                loadingDialog.dismissDialog()
                if (activity !is AdActivity && !AppConfig.isOpenAdLoading) {
                    AdsManager.mInterstitialAd?.show(activity)
                    AdsManager.mInterstitialAd = null
                }
                // Apply and dismiss wait 1000 ms after the ad step; unlike dismiss, applyCallback
                // runs even if the activity has since finished.
                runDelayed(1000) {
                    applyCallback()
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        if (dialog.isShowing) {
                            dialog.dismiss()
                        }
                    }
                }
            }
        } else {
            // The success toast appears only on this path, not after an interstitial.
            Toast.makeText(
                activity,
                activity.resources.getString(R.string.fonts_applied_successfully),
                Toast.LENGTH_SHORT
            ).show()
            applyCallback()
            dialog.dismiss()
        }
    }

    private fun loadAndShowRewardedAd(
        loadingDialog: LoadingDialog,
        rewardedAdId: String,
        screenName: String,
        onRewardGet: OnUserEarnedRewardListener,
    ) {
        loadingDialog.showDialog()
        RewardedAd.load(
            activity,
            rewardedAdId,
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                // A failed load only hides the loader, so the font stays locked and the user gets
                // no message.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    loadingDialog.dismissDialog()
                }

                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    loadingDialog.dismissDialog()
                    // The revenue tag is built from screenName, so "Fonts" becomes
                    // "Fonts_Rewarded".
                    AdMobRevenueTracker.attachPaidListener(rewardedAd, "${screenName}_Rewarded")
                    // If an app-open ad is loading, the loaded rewarded ad is not shown, so
                    // onRewardGet never fires and nothing is unlocked.
                    if (!AppConfig.isOpenAdLoading) {
                        rewardedAd.show(activity, onRewardGet)
                    }
                }
            }
        )
    }
}
