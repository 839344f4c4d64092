/*
 * Starts the splash flow: logs a screen view, starts a background purchase check and requests
 * Firebase Remote Config. The function returns right after registering the fetch listener. When
 * the fetch completes, RemoteConfigurations receives the values, the Compose state is updated on
 * the UI thread and onNext is called.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.RemoteConfigurations
import com.renrolin.keyboard.data.prefs.SharedPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun splashScreenLoad(billingManager: BillingManager,
                             activity: Activity,
                             prefs: SharedPrefs,
                             onNext: () -> Unit,
                             context: Context,
                             isShowNative: MutableState<Any?>,
                             loadingText: MutableState<Any?>,
                             isLoading: MutableState<Any?>) {
    EventsManager.logEvent("SplashScreen", "screen_view_splash")
    // The purchase check is not awaited, so onNext may run before it finishes.
    CoroutineScope(Dispatchers.IO).launch {
        billingManager.checkPurchases()
    }

    // Runs once the remote config request has completed
    val onConfigFetched = {
        activity.runOnUiThread {
            isShowNative.value = prefs.isFirstRun
            isLoading.value = false
            onNext()
        }
    }

    val remoteConfig = Firebase.remoteConfig
    // A zero interval lets every launch fetch fresh values instead of reusing cached ones.
    val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
    remoteConfig.setConfigSettingsAsync(configSettings)


    // The complete listener also fires when the fetch fails, so a network error does not stop the
    // splash; update then reads whatever values are currently active.
    remoteConfig.fetchAndActivate().addOnCompleteListener {
        RemoteConfigurations.update(remoteConfig)
        onConfigFetched()
    }
}
