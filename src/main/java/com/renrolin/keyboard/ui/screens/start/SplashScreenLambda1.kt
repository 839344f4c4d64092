package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.activity.`OnBackPressedDispatcher$OnBackPressedEventInput$$ExternalSyntheticLambda0`
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import coil.util._Collections
import com.airbnb.lottie.model.MutablePair
import com.gameanalytics.sdk.`GAPlatform$1`
import com.gameanalytics.sdk.`GAPlatform$2`
import com.gameanalytics.sdk.`GameAnalytics$12`
import com.gameanalytics.sdk.device.GADevice
import com.gameanalytics.sdk.errorreporter.ExceptionReporter
import com.gameanalytics.sdk.events.GAEvents
import com.gameanalytics.sdk.health.GAHealth
import com.gameanalytics.sdk.logging.GALogger
import com.gameanalytics.sdk.state.GAState
import com.gameanalytics.sdk.threading.GAThreading
import com.google.android.gms.dynamite.zzo
import com.google.android.gms.internal.consent_sdk.zzj
import com.google.android.gms.internal.consent_sdk.zztg
import com.google.android.gms.internal.consent_sdk.zzw
import com.google.android.play.core.hsdp.service.zzao
import com.google.android.ump.ConsentRequestParameters
import com.google.common.base.Joiner
import com.google.firebase.messaging.Store
import com.renrolin.keyboard.core.monetization.ConsentManager1
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.nav.HomeNavLambda40
import com.renrolin.keyboard.ui.screens.main.home.dictionary.`UserDictionaryScreen$buildUi`
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import java.security.MessageDigest
import java.util.Queue
import java.util.concurrent.Executor

/**
 * Two behaviours share this class, chosen by the discriminator each constructor sets. 0 runs
 * splash startup; 1 handles back on the user dictionary screen. The constructor arguments are kept
 * untyped in value..value6, and invoke casts them back, so each constructor's slot order must
 * match those casts.
 */
class SplashScreenLambda1 : Function0<Unit> {
    private var discriminator: Int

    private var value: Any = 0

    private var value1: Any = 0

    private var value2: Any = 0

    private var value3: Any = 0

    private var value4: Any = 0

    private var value5: Any = 0

    private var value6: Any = 0

    constructor(
        activity: Activity,
        shardPrefs: SharedPrefs,
        goToNextStep: () -> Unit,
        context: Context,
        showSplash: MutableState<Any?>,
        showPrivacy: MutableState<Any?>,
        showConsent: MutableState<Any?>,
    ) {
        this.discriminator = 0
        this.value = activity
        this.value1 = shardPrefs
        this.value2 = goToNextStep
        this.value3 = context
        this.value4 = showSplash
        this.value5 = showPrivacy
        this.value6 = showConsent
    }

    constructor(
        goBack: NavHostController,
        openUserWordDialog: MutableState<Any?>,
        scope: CoroutineScope,
        tab: UserDictionaryType,
        dictionaryManager: DictionaryManager,
        showFilterMenu: MutableState<Any?>,
        languages: MutableState<Any?>,
    ) {
        this.discriminator = 1
        this.value = goBack
        this.value4 = openUserWordDialog
        this.value1 = scope
        this.value2 = tab
        this.value3 = dictionaryManager
        this.value5 = showFilterMenu
        this.value6 = languages
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (discriminator) {
            0 -> {
                val activity = value as Activity
                val shardPrefs = value1 as SharedPrefs
                val goToNextStep = value2 as () -> Unit
                val context = value3 as Context
                val showSplash = value4 as MutableState<Any?>
                val showPrivacy = value5 as MutableState<Any?>
                val showConsent = value6 as MutableState<Any?>
                val config = AppConfig
                val gameKey = config.others.gameKey
                val secretKey = config.others.secretKey
                // Platform setup runs once per process. Later calls go straight to the health and
                // game-key steps.
                if (!_Collections.initialized) {
                    _Collections.initialized = true
                    _Collections.activityId = activity.javaClass.canonicalName
                    val applicationContext = activity.applicationContext
                    _Collections.appContext = applicationContext
                    applicationContext.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE")
                    applicationContext.checkCallingOrSelfPermission("android.permission.READ_EXTERNAL_STORAGE")
                    val path: String
                    // Uses the external cache dir unless running as an instant app; then it falls
                    // back to the internal cache dir, then filesDir.
                    if (_Collections.appContext.externalCacheDir != null) {
                        val appContext = _Collections.appContext
                        var instantApp: Boolean?
                        try {
                            val method: Method? = Class.forName("com.google.android.instantapps.InstantApps")
                                .getMethod("isInstantApp", Context::class.java)
                            instantApp = (if (method == null) null else method.invoke(null, appContext)) as Boolean?
                        } catch (e: Throwable) {
                            e.toString()
                            instantApp = null
                        }
                        // A null result means the lookup failed (missing class or reflection
                        // error), which is treated as not an instant app.
                        path = if (instantApp == null || !instantApp) {
                            _Collections.appContext.externalCacheDir!!.path
                        } else if (_Collections.appContext.cacheDir != null) {
                            _Collections.appContext.cacheDir.path
                        } else {
                            _Collections.appContext.filesDir.path
                        }
                    } else {
                        path = if (_Collections.appContext.cacheDir != null) {
                            _Collections.appContext.cacheDir.path
                        } else {
                            _Collections.appContext.filesDir.path
                        }
                    }
                    GAThreading.performTaskOnGAThread(Joiner(path, 3))

                    // Rooted device: test-keys build, Superuser.apk, a known su binary or output from "which su"
                    val tags = Build.TAGS
                    // Stays true when the build tags contain "test-keys", Superuser.apk exists or
                    // an su path exists; only then is it skipped from the which check.
                    var rooted = true
                    if ((tags == null || !tags.contains("test-keys")) &&
                        !File("/system/app/Superuser.apk").exists()
                    ) {
                        val suPaths = arrayOf(
                            "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
                            "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su",
                            "/data/local/su",
                        )
                        var suFound = false
                        for (suPath in suPaths) {
                            if (File(suPath).exists()) {
                                suFound = true
                                break
                            }
                        }
                        if (!suFound) {
                            var process: Process? = null
                            rooted = try {
                                // Any output line means su was found. An exec or read failure
                                // counts as not rooted, and the process is destroyed either way.
                                process = Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su"))
                                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                            } catch (e: Throwable) {
                                false
                            } finally {
                                process?.destroy()
                            }
                        }
                    }
                    GAThreading.performTaskOnGAThread(`GameAnalytics$12`(rooted))

                    try {
                        val apkContentsSigners: Array<Signature> = _Collections.appContext.packageManager
                            .getPackageInfo(_Collections.appContext.packageName, 134217728).signingInfo!!
                            .apkContentsSigners
                        // Only the first signer is hashed. With no signers, _appSignature is left
                        // unchanged, and any exception, including a null signingInfo, is
                        // swallowed.
                        val digest = MessageDigest.getInstance("SHA")
                        if (apkContentsSigners.size > 0) {
                            digest.update(apkContentsSigners[0].toByteArray())
                            GADevice._appSignature = String(_Collections.bytesToHex(digest.digest()))
                        }
                    } catch (e: Exception) {
                    }
                    val packageManager: PackageManager = _Collections.appContext.packageManager
                    try {
                        // If the lookup fails, _channelId keeps its previous value.
                        GADevice._channelId = packageManager.getInstallerPackageName(
                            packageManager.getApplicationInfo(_Collections.appContext.packageName, 0).packageName,
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    val connectionType = _Collections.getConnectionType()
                    GAThreading.performTaskOnGAThread(Joiner(connectionType, 6))
                    val connectivityReceiver = `GAPlatform$1`(0)
                    // The flag stops the same receiver from being registered twice. The lifecycle
                    // callbacks get that same receiver instance.
                    if (!_Collections.registered) {
                        _Collections.appContext.registerReceiver(
                            connectivityReceiver,
                            IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"),
                        )
                        _Collections.registered = true
                    }
                    activity.application.registerActivityLifecycleCallbacks(`GAPlatform$2`(0, connectivityReceiver))
                    val packageName = _Collections.appContext.packageName
                    // A null or empty package name is reported as "unassigned".
                    val bundleId = if (packageName == null || packageName.isEmpty()) "unassigned" else packageName
                    GAThreading.performTaskOnGAThread(Joiner(bundleId, 7))
                    val versionName: String? = try {
                        _Collections.appContext.packageManager
                            .getPackageInfo(_Collections.appContext.packageName, 0).versionName
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    GAThreading.performTaskOnGAThread(Joiner(versionName, 8))
                    // longVersionCode is truncated to Int, and a lookup failure reports 0.
                    val versionCode: Int = try {
                        _Collections.appContext.packageManager
                            .getPackageInfo(_Collections.appContext.packageName, 0).longVersionCode.toInt()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        0
                    }
                    GAThreading.performTaskOnGAThread(zzo(versionCode))
                    if (GAState.INSTANCE.enableErrorReporting) {
                        ExceptionReporter.register(_Collections.appContext)
                    }
                    WeakReference(activity)
                }
                try {
                    val health = GAHealth.instance
                    // Display metrics are gathered only once. A failure is logged and does not
                    // stop startup.
                    if (!health.wasInitialized) {
                        val events = GAEvents.INSTANCE
                        val metrics = DisplayMetrics()
                        val windowManager = _Collections.appContext.getSystemService("window") as WindowManager?
                        if (windowManager != null) {
                            windowManager.defaultDisplay.getMetrics(metrics)
                        }
                        health.wasInitialized = true
                    }
                } catch (e: Throwable) {
                    GALogger.e("Failed to initialize GAHealth! Performance tracking will not be available.")
                    e.printStackTrace()
                }
                if (_Collections.initialized) {
                    // Keys are queued after all the device-info tasks above.
                    GAThreading.performTaskOnGAThread(MutablePair(gameKey, secretKey))
                } else {
                    GALogger.w("Initialize error: You must call GAPlatform.initialize before GameAnalytics.initialize. Or add the activity to GameAnalytics.initialize.")
                }

                // Premium users skip the consent flow entirely.
                if (shardPrefs.isPremiumUser()) {
                    goToNextStep.invoke()
                } else {
                    // The store holds the continuation, so every consent path below, including
                    // both update callbacks, can reach it.
                    val store = Store(17)
                    store.store = HomeNavLambda40(goToNextStep, context, activity, showSplash, showPrivacy, showConsent)
                    // Consent is requested only when it was not given before and ads cannot be requested yet
                    if (shardPrefs.sharedPreferences.getBoolean("Consent", false)) {
                        val onConsent = store.store as HomeNavLambda40?
                        onConsent?.invoke()
                    } else {
                        val parameters = ConsentRequestParameters(0)
                        val consentInformation = (zzw.zza(activity).zzi as zztg).zzb() as zzj
                        if (consentInformation.canRequestAds()) {
                            // Persisting the flag lets later launches take the shortcut above
                            // without asking for consent again.
                            shardPrefs.editor.putBoolean("Consent", true).apply()
                            val onConsent = store.store as HomeNavLambda40?
                            onConsent?.invoke()
                        } else {
                            val onUpdateSuccess = ConsentManager1(activity, shardPrefs, store, 0)
                            val onUpdateFailure =
                                `OnBackPressedDispatcher$OnBackPressedEventInput$$ExternalSyntheticLambda0`(25, store)
                            synchronized(consentInformation.zzd) {
                                consentInformation.zzg = true
                            }
                            (consentInformation.zzf.zzh.get() as Queue<Any?>).add(System.currentTimeMillis())
                            val requestClient = consentInformation.zzb
                            // The consent update runs on the request client's executor. Both
                            // callbacks receive the store, which holds the continuation.
                            val requestTask = zzao(requestClient, activity, parameters, onUpdateSuccess, onUpdateFailure, 1)
                            (requestClient.zzc as Executor).execute(requestTask)
                        }
                    }
                }
            }

            else -> {
                val controller = value as NavHostController
                val openUserWordDialog = value4 as MutableState<Any?>
                val scope = value1 as CoroutineScope
                val tab = value2 as UserDictionaryType
                val dictionaryManager = value3 as DictionaryManager
                val showFilterMenu = value5 as MutableState<Any?>
                val languages = value6 as MutableState<Any?>
                // Back first closes an open word dialog and rebuilds the screen. The screen is
                // popped only when no dialog is open.
                if ((openUserWordDialog.value as MultilingualLocale?) != null) {
                    openUserWordDialog.value = null
                    `UserDictionaryScreen$buildUi`(
                        openUserWordDialog,
                        showFilterMenu,
                        languages,
                        dictionaryManager,
                        tab,
                        scope,
                    )
                } else {
                    controller.popBackStack()
                }
            }
        }
        Unit
    }
}
