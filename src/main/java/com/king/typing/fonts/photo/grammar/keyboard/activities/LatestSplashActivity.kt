/*
 * Shows the splash layout and, when LatestBillingHelper reports that monetization applies, asks
 * the shared latestOpenManager to load an app-open ad. Each time the screen resumes, a 6-second
 * timer is started; when it fires, the manager is asked to show that ad, and LatestSetupActivity
 * is opened once the ad is dismissed or fails to show. Without a manager, the setup screen is
 * opened straight away. The timer lives on one Handler and is cleared on pause.
 */
package com.king.typing.fonts.photo.grammar.keyboard.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestKeyboardClass
import com.king.typing.fonts.photo.grammar.keyboard.monetization.LatestBillingHelper

class LatestSplashActivity : AppCompatActivity() {

    /**
     * The no-argument constructor binds to the looper of the thread that creates the activity, so
     * posted navigation runs on the UI thread.
     */
    private val navigationHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        initViews()
    }

    private fun initViews() {
        if (LatestBillingHelper(this).shouldApplyMonitization()) {
            // Any exception while loading is only printed, so the splash still reaches its timed
            // navigation.
            try {
                LatestKeyboardClass.latestOpenManager?.loadAppOpenStartAd(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The 6000 ms restart on every resume, so leaving and returning within that window begins
        // a new full wait.
        navigationHandler.postDelayed({
            moveToNextActivity()
        }, 6000)
    }

    override fun onPause() {
        // The callback posted in onResume is dropped here and posted again on the next onResume.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun moveToNextActivity() {
        if (LatestKeyboardClass.latestOpenManager!= null) {
            LatestKeyboardClass.latestOpenManager!!.showAppAppOpenAd(
                this@LatestSplashActivity,
                object : FullScreenContentCallback() {
                    // A failed show takes the same route as a dismissal, so the user is not left
                    // on the splash.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        val intent = Intent(this@LatestSplashActivity, LatestSetupActivity::class.java)
                        startActivity(intent)
                        Log.d("SplashManagerLogs", "Splash onAdFailedToShowFullScreenContent")
                    }

                    // No navigation happens here; it waits for the dismissal callback.
                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        Log.d("SplashManagerLogs", "Splash onAdShowedFullScreenContent")
                    }

                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        val intent = Intent(this@LatestSplashActivity, LatestSetupActivity::class.java)
                        startActivity(intent)
                        Log.d("SplashManagerLogs", "Splash onAdDismissedFullScreenContent")
                    }
                })
        } else {
            // Without a manager there is no ad callback to wait for, so setup opens as soon as the
            // timer fires.
            val intent = Intent(this@LatestSplashActivity, LatestSetupActivity::class.java)
            startActivity(intent)
        }
    }
}
