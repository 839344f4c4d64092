/*
 * Decides where the app goes after launch and, for free users, shows a splash interstitial on the
 * way there. Premium users skip straight to a keyboard check. Free users go through remote config
 * fetch, then consent, then ad initialization, then an optional ad load and show, each step
 * starting from the previous step's callback. Three flags share state with the lifecycle
 * callbacks: a load that finishes while the activity is paused is held until onResume, and the ad
 * is shown at most once. Navigation then sends new users to localization and others to IME setup,
 * premium or main.
 */
package com.king.typing.fonts.photo.grammar.keyboard.presentation.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.gameanalytics.sdk.GameAnalytics
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.applySavedLocale
import com.king.typing.fonts.photo.grammar.keyboard.core.extensions.callEvent
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard.ImeManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.AdsManager
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization.ConsentManager
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.Utils
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.RemoteConfigurations
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs
import com.king.typing.fonts.photo.grammar.keyboard.databinding.ActivitySplashBinding
import org.koin.android.ext.android.inject

class SplashActivity : AppCompatActivity() {

    /**
     * Set in onPause and cleared in onResume, so the ad-load callback can tell whether the
     * activity is in the foreground.
     */
    private var isPaused = false
    /**
     * Raised when the ad finishes loading while paused; onResume consumes it exactly once.
     */
    private var shouldShowAdOnResume = false
    /**
     * Guards showSplashAd so it acts at most once, whether it is reached from the load callback or
     * from onResume.
     */
    private var adAlreadyHandled = false

    private var binding: ActivitySplashBinding? = null
    private val sharedPrefs: SharedPrefs by inject()

    private val eventActionName = "splash"

    override fun attachBaseContext(newBase: Context?) {
        // The saved locale wraps the base context here so that every string this activity resolves
        // uses the user's chosen language.
        super.attachBaseContext(newBase?.applySavedLocale(sharedPrefs))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that views inflated afterwards pick it up.
        Utils.changeTheme(sharedPrefs.appTheme, this)
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        enableEdgeToEdge()
        // Edge-to-edge lets content draw behind the system bars, so the root is padded by their
        // insets to keep the content visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        initEvents()
        startLaunchFlow()
    }

    private fun initEvents() {
        this.callEvent(eventActionName, "launch")

        if (sharedPrefs.isNewUser) {
            this.callEvent(eventActionName, "new_user")
        } else {
            this.callEvent(eventActionName, "returning_user")
        }

        GameAnalytics.initialize(this,getString(R.string.game_key),getString(R.string.secret_key))
        // Back presses are ignored while the splash screen is shown
        onBackPressedDispatcher.addCallback(this, false) {}
    }

    private fun startLaunchFlow() {
        // Premium users never touch remote config, consent or ads.
        if (sharedPrefs.isPremiumUser) {
            this.callEvent(eventActionName, "premium_user")
            goToMainScreen()
            return
        }
        this.callEvent(eventActionName, "free_user")
        // Each stage starts only from the previous stage's callback: config fetched, then consent
        // resolved, then ads initialized.
        RemoteConfigurations.fetchAndApplyRemoteConfig {
            this.callEvent(eventActionName, "remote_config_fetched")
            ConsentManager(this).apply {
                setConsentCallBack {
                    initializeAdsAndShowSplashAd()
                }
            }.consentConfiguration(this, sharedPrefs)
        }
    }

    private fun initializeAdsAndShowSplashAd() {
        // Mobile Ads is initialized only after the consent callback has fired.
        MobileAds.initialize(this)
        // With the splash ad turned off, the app navigates immediately without loading anything.
        if (!AppConfig.showSplashAd) {
            goToNextScreenAfterAd()
            return
        }
        binding?.tvLoading?.text = getString(R.string.splash_loading_ad_txt)
        // If the load finishes while paused, showing is deferred to onResume. For example, if the
        // user backgrounds the app during loading, the flag is set, and onResume later calls
        // showSplashAd.
        AdsManager.loadSplashAd(this) {
            if (isPaused) {
                shouldShowAdOnResume = true
            } else {
                showSplashAd()
            }
        }
    }

    private fun showSplashAd() {
        // A second call, such as from a later onResume, returns here without showing anything or
        // navigating again.
        if (adAlreadyHandled) return
        adAlreadyHandled = true

        // When AdsManager holds no interstitial, the app navigates immediately instead of waiting.
        val mInterstitialAd = AdsManager.mInterstitialAd
        if (mInterstitialAd != null) {
            mInterstitialAd.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // The shared reference is cleared on both dismiss and show failure, so the
                    // same ad object is not offered again, and navigation continues either way.
                    AdsManager.mInterstitialAd = null
                    goToNextScreenAfterAd()
                }

                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    AdsManager.mInterstitialAd = null
                    goToNextScreenAfterAd()
                }
            }

            mInterstitialAd.show(this)
        } else {
            goToNextScreenAfterAd()
        }
    }

    private fun goToNextScreenAfterAd() {
        // New users are sent to LocalizationActivity with the fromSplash flag; returning free
        // users go through the keyboard and premium checks.
        if (sharedPrefs.isNewUser) {
            val intent = Intent(this, LocalizationActivity::class.java).apply {
                putExtra("fromSplash", true)
            }
            startActivity(intent)
        } else {
            goToMainScreenFreeUser()
        }
        finish()
    }

    private fun goToMainScreenFreeUser() {
        val isEnabled = ImeManager.isImeEnabled(this)
        val isSelected = ImeManager.isImeSelected(this)
        // The keyboard must be both enabled and selected; if either is missing, the user goes to
        // ImeSetupActivity.
        if (isEnabled && isSelected) {
            // The premium screen, opened with the ishome extra, is shown only when the config flag
            // is on and the user is not premium.
            if (AppConfig.showPremiumInStart && !sharedPrefs.isPremiumUser) {
                val intent = Intent(this, PremiumActivity::class.java).apply {
                    putExtra("ishome", true)
                }
                startActivity(intent)
            } else {
                startActivity(Intent(this, MainActivity::class.java))
            }
        } else {
            startActivity(Intent(this, ImeSetupActivity::class.java))
        }
        finish()
    }

    /**
     * This is the premium-user route: the same keyboard check, but the premium screen is never
     * shown.
     */
    private fun goToMainScreen() {
        val isEnabled = ImeManager.isImeEnabled(this)
        val isSelected = ImeManager.isImeSelected(this)
        if (isEnabled && isSelected) {
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            startActivity(Intent(this, ImeSetupActivity::class.java))
        }
        finish()
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    /**
     * onResume clears the pause flag first, then replays any deferred ad.
     */
    override fun onResume() {
        super.onResume()
        isPaused = false
        if (shouldShowAdOnResume) {
            shouldShowAdOnResume = false
            showSplashAd()
        }
    }
}
