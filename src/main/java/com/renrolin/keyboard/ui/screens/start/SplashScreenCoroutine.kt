package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.BillingManager
import com.renrolin.keyboard.core.monetization.RemoteConfigurations
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ime.dictionary.UserDictionaryEntry
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.userDictionaryDao
import com.renrolin.keyboard.ui.screens.main.home.dictionary.userDictionaryScreenBuildUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.Okio
import kotlin.math.roundToInt

suspend fun splashScreenLoad(billingManager: BillingManager,
                             activity: Activity,
                             prefs: SharedPrefs,
                             onNext: () -> Unit,
                             context: Context,
                             isShowNative: MutableState<Any?>,
                             loadingText: MutableState<Any?>,
                             isLoading: MutableState<Any?>) {
    EventsManager.logEvent("SplashScreen", "screen_view_splash")
    // The purchase check runs in its own IO scope, so the splash never waits for it.
    CoroutineScope(Dispatchers.IO).launch {
        billingManager.checkPurchases()
    }

    // Runs once the remote config request has completed
    val onConfigFetched = {
        activity.runOnUiThread {
            // Native display is decided by the first-run flag at the moment the fetch completes.
            isShowNative.value = prefs.isFirstRun
            isLoading.value = false
            onNext()
        }
    }

    val remoteConfig = Firebase.remoteConfig
    // An interval of zero means every fetch asks the server instead of reusing cached values.
    val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
    remoteConfig.setConfigSettingsAsync(configSettings)


    // The complete listener fires on failure as well as success, so navigation always continues;
    // after a failed fetch, update reads whatever values are already active.
    remoteConfig.fetchAndActivate().addOnCompleteListener {
        RemoteConfigurations.update(remoteConfig)
        onConfigFetched()
    }
}

suspend fun userDictionaryDelete(entry: UserDictionaryEntry,
                                 type: UserDictionaryType,
                                 manager: DictionaryManager,
                                 isShowNative: MutableState<Any?>,
                                 loadingText: MutableState<Any?>,
                                 scope: CoroutineScope,
                                 isLoading: MutableState<Any?>,
                                 context: MutableState<Any?>) {
    val dao = userDictionaryDao(type, manager)
    dao?.delete(entry)
    EventsManager.logEvent(
        "DictionaryScreen",
        "dictionary_word_deleted",
        Pair("word_count", (isShowNative.value as List<Any>).size))
    loadingText.value = null
    userDictionaryScreenBuildUi(isLoading, isShowNative, context,manager, type, scope)
}

suspend fun colorLighten(sourceColor: MutableState<Any?>,
                         lightenAmount: MutableState<Any?>,
                         lightenedColor: MutableState<Any?>,
                         darkenAmount: MutableState<Any?>,
                         darkenedColor: MutableState<Any?>,
                         outlineAlpha: MutableState<Any?>,
                         outlineColor: MutableState<Any?>,
                         onColor: (Color) -> Unit
) {
    // Channels come from the packed ARGB int: for 0xFF336699, red is 0x33 = 51, green is 0x66 =
    // 102, and blue is 0x99 = 153.
    val red = Okio.lighten((sourceColor.value as Color).toArgb() shr 16 and 0xff,
        (lightenAmount.value as Number).toFloat())
    val green = Okio.lighten((sourceColor.value as Color).toArgb() shr 8 and 0xff,
        (lightenAmount.value as Number).toFloat())
    val blue = Okio.lighten((sourceColor.value as Color).toArgb() and 0xff,
        (lightenAmount.value as Number).toFloat())
    lightenedColor.value = Color(
        red = red,
        green = green,
        blue = blue,
        alpha = 255
    )
    // Darkening starts from the lightened channels, not the source channels.
    val darkRed = Okio.darken(red, (darkenAmount.value as Number).toFloat())
    val darkGreen = Okio.darken(green, (darkenAmount.value as Number).toFloat())
    val darkBlue = Okio.darken(blue, (darkenAmount.value as Number).toFloat())
    darkenedColor.value = Color(
        red = darkRed,
        green = darkGreen,
        blue = darkBlue,
        alpha = 255
    )
    outlineColor.value = Color(
        red = darkRed,
        green = darkGreen,
        blue = darkBlue,
        alpha = ((outlineAlpha.value as Number).toFloat() * 255f).roundToInt()
    )
    onColor((outlineColor.value as Color).copy())
}
