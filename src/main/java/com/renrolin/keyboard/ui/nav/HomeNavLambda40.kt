/*
 * Bundles several screen callbacks into one zero-argument function object. Each constructor stores
 * its captured values in six generic slots plus a branch number, and invoke casts the slots back
 * and runs the branch that number selects. The branches gate navigation behind counted
 * interstitial ads, confirm or queue language and dictionary deletions, request a rewarded ad for
 * a theme, choose the splash exit path, and move a saveable value to a new registry or key through
 * SaveableHolder. Slot order differs from constructor to constructor. A constructor and its branch
 * must agree on what each slot holds, because a mismatch only fails with a ClassCastException when
 * invoke runs.
 */
package com.renrolin.keyboard.ui.nav

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.navigation.NavHostController
import com.google.android.libraries.ads.mobile.sdk.common.AdRequest
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd
import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.core.managers.EventsManager
import com.renrolin.keyboard.core.monetization.AdActivityManager
import com.renrolin.keyboard.core.monetization.AdActivityManagerLambda1
import com.renrolin.keyboard.core.monetization.RewardedLoadCallback
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.config.KeyboardSettingsConfig
import com.renrolin.keyboard.data.config.ThemeConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ime.core.DisplayLanguageNamesIn
import com.renrolin.keyboard.ime.core.Subtype
import com.renrolin.keyboard.ime.core.SubtypeManager
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.screens.main.home.LanguageDeleteData
import com.renrolin.keyboard.ui.screens.main.home.app_settings.navigateSafe
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import com.renrolin.keyboard.ui.screens.main.home.dictionary.buildUi
import com.renrolin.keyboard.ui.screens.main.home.fonts.FontsPreviewDialogLambda8
import com.renrolin.keyboard.ui.screens.main.home.keyboard_settings.HomeItemUi
import com.renrolin.keyboard.ui.screens.start.SplashScreenLambda5
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * classId picks the branch in invoke, and arg0 to arg5 hold that branch's values in the order its
 * constructor writes them. Every branch returns Unit.
 */
class HomeNavLambda40 private constructor(
    private val classId: Int,
    private val arg0: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?
) : () -> Any? {

    /**
     * classId 8 matches no listed branch, so this object runs the final else branch. Any other
     * unlisted number would do the same. Context goes last, into arg5, and activity goes into
     * arg1.
     */
    constructor(navigateToHome: () -> Unit, context: Context, activity: Activity, isFirstAd: MutableState<*>, progressText: MutableState<*>, isSplashOpen: MutableState<*>) : this(
        8,
        navigateToHome,
        activity,
        isSplashOpen,
        isFirstAd,
        progressText,
        context
    )

    /**
     * Builds branch 3. The Lazy manager sits in arg2 and is only read inside the launched
     * coroutine, so building or even invoking this object does not resolve the SubtypeManager on
     * the calling thread.
     */
    constructor(data: LanguageDeleteData, coroutineScope: CoroutineScope, pendingDeleted: MutableState<*>, showDeleteDialog: MutableState<*>, context: Context, subtypeManger: Lazy<*>) : this(
        3,
        data,
        coroutineScope,
        subtypeManger,
        pendingDeleted,
        showDeleteDialog,
        context
    )

    /**
     * Builds branch 6. Config goes into arg1 and prefs into arg2, which is the reverse of the
     * parameter order.
     */
    constructor(item: HomeItemUi, prefs: SharedPrefs, config: KeyboardSettingsConfig, navController: NavHostController, isAdLoading: MutableState<*>, context: Context) : this(
        6,
        item,
        config,
        prefs,
        isAdLoading,
        navController,
        context
    )

    /**
     * Generic form for branches whose caller fills the slots directly, such as 1 and 7. arg0 must
     * be a String, because those branches cast it to one.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg0: String, arg4: Any?, arg5: Any?, classId: Int) : this(
        classId,
        arg0,
        arg1,
        arg2,
        arg3,
        arg4,
        arg5
    )

    /**
     * Builds branch 4. languageToDelete lands in arg2 and displayLanguageNameIn in arg3, swapped
     * against the parameter list.
     */
    constructor(screen: String, lambda: Subtype, displayLanguageNameIn: MutableState<*>, pendingDeleted: MutableState<*>, languageToDelete: MutableState<*>, subtypeManger: Lazy<*>) : this(
        4,
        screen,
        lambda,
        languageToDelete,
        displayLanguageNameIn,
        pendingDeleted,
        subtypeManger
    )

    /**
     * Shared by branches 0 and 2, with classId choosing between them. Branch 2 casts action to
     * HomeNavLambda0, while branch 0 accepts any function.
     */
    constructor(screen: String, action: () -> Any?, prefs: SharedPrefs, isPremium: MutableState<*>, isInterstitialLoading: MutableState<*>, context: Context, classId: Int) : this(
        classId,
        screen,
        action,
        prefs,
        isPremium,
        isInterstitialLoading,
        context
    )

    /**
     * Builds branch 5. The slots are filled in reverse parameter order, starting with
     * coroutineScope in arg0.
     */
    constructor(pendingDeleted: MutableState<*>, showDeleteDialog: MutableState<*>, confirmClear: MutableState<*>, manager: DictionaryManager, dictType: UserDictionaryType, coroutineScope: CoroutineScope) : this(
        5,
        coroutineScope,
        dictType,
        manager,
        pendingDeleted,
        showDeleteDialog,
        confirmClear
    )

    /**
     * Casts to generic types are unchecked, so a MutableState with the wrong element type only
     * fails when its value is read or written.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                val screen = arg0 as String
                val action = arg1 as () -> Any?
                val prefs = arg2 as SharedPrefs
                val isPremium = arg3 as MutableState<*>
                val isInterstitialLoading = arg4 as MutableState<Boolean>
                val context = arg5 as Context

                // These three screens and premium users skip the counter entirely and run action
                // at once.
                val isSafeScreen = screen == "themepreview" || screen == "fontpreview" || screen == "after_splash" || isPremium.value as Boolean

                // A limit of zero or less turns the ad off. Otherwise each call raises a persisted
                // counter. With a limit of 3, the first and second calls run action, and the third
                // resets the counter to 0 and loads the ad instead.
                if (!isSafeScreen && AppConfig.home.counterPremiumInterstitial > 0) {
                    val sharedPreferences = prefs.sharedPreferences
                    val editor = prefs.editor
                    val currentCount = sharedPreferences.getInt("premiumBackPressInterstitialCount", 0)
                    editor.putInt("premiumBackPressInterstitialCount", currentCount + 1).apply()
                    val updatedCount = prefs.sharedPreferences.getInt("premiumBackPressInterstitialCount", 0)
                    if (updatedCount >= AppConfig.home.counterPremiumInterstitial) {
                        editor.putInt("premiumBackPressInterstitialCount", 0).apply()
                        // Set before loading starts. The callback built from context, action and
                        // this state with code 20 goes to the ad loader, and action is not called
                        // here.
                        isInterstitialLoading.value = true
                        AdActivityManager.loadInterstitialAd(
                            AppConfig.home.premiumInterstitialAdId, "PremiumScreen", "premium_dialog_screen",
                            HomeNavLambda0(context, action, isInterstitialLoading, 20)
                        )
                    } else {
                        action.invoke()
                    }
                } else {
                    action.invoke()

                }
                return Unit
            }

            // Brings a SaveableHolder up to date with new inputs. Only a changed registry or key
            // forces re-registration. Saver, value and inputs are simply replaced, because the
            // registered provider reads them from the holder each time it runs.
            1 -> {
                val saveableHolder = arg1 as SaveableHolder
                val saver = arg2 as Saver<Any, Any>
                val registry = arg3 as SaveableStateRegistry
                val key = arg0 as String
                val value = arg4
                val inputs = arg5 as Array<Any>

                var needRegister = false

                // Compared by identity, so an equal but distinct registry still counts as new.
                if (saveableHolder.registry !== registry) {
                    saveableHolder.registry = registry
                    needRegister = true
                }

                if (saveableHolder.key != key) {
                    saveableHolder.key = key
                    needRegister = true
                }

                saveableHolder.saver = saver
                saveableHolder.value = value
                saveableHolder.inputs = inputs

                val entry = saveableHolder.entry
                // A holder with no entry is left for its owner to register. One already registered
                // drops its old entry before registering under the new key or registry, so no
                // stale provider stays behind.
                if (entry != null && needRegister) {
                    entry.unregister()
                    saveableHolder.entry = null
                    saveableHolder.register()
                }
                return Unit

            }

            // Uses the same persisted counter key as branch 0, so calls through both branches add
            // up toward one limit. Unlike branch 0, only after_splash and premium skip the counter
            // here, and the ad callback is built with code 23.
            2 -> {
                val screen = arg0 as String
                val action = arg1 as HomeNavLambda0
                val prefs = arg2 as SharedPrefs
                val isPremium = arg3 as MutableState<*>
                val isInterstitialLoading = arg4 as MutableState<Boolean>
                val context = arg5 as Context
                if (screen == "after_splash" || isPremium.value as Boolean) {
                    action.invoke()
                    return Unit
                }

                if (AppConfig.home.counterPremiumInterstitial > 0) {
                    val sharedPreferences = prefs.sharedPreferences
                    val editor = prefs.editor
                    val currentCount = sharedPreferences.getInt("premiumBackPressInterstitialCount", 0)
                    editor.putInt("premiumBackPressInterstitialCount", currentCount + 1).apply()
                    val updatedCount = prefs.sharedPreferences.getInt("premiumBackPressInterstitialCount", 0)
                    if (updatedCount >= AppConfig.home.counterPremiumInterstitial) {
                        editor.putInt("premiumBackPressInterstitialCount", 0).apply()
                        isInterstitialLoading.value = true
                        AdActivityManager.loadInterstitialAd(
                            AppConfig.home.premiumInterstitialAdId, "PremiumScreen", "premium_dialog_screen",
                            HomeNavLambda0(context, action, isInterstitialLoading, 23)
                        )
                    } else {
                        action.invoke()
                    }
                } else {
                    action.invoke()

                }
                return Unit
            }

            // Confirms a pending language deletion. Both dialog states are cleared first so the
            // dialog closes at once. The removal then runs in the coroutine, and this method does
            // not wait for it.
            3 -> {
                val data = arg0 as LanguageDeleteData
                val coroutineScope = arg1 as CoroutineScope
                val subtypeManger = arg2 as Lazy<SubtypeManager>
                val pendingDeleted = arg3 as MutableState<Any?>
                val showDeleteDialog = arg4 as MutableState<Boolean>
                val context = arg5 as Context
                pendingDeleted.value = null
                showDeleteDialog.value = false
                coroutineScope.launch {
                    subtypeManger.value.remove(context, data)
                }
                return Unit

            }

            // A screen value other than en only records a pending deletion with a display name for
            // confirmation. The en case removes the subtype at once, but only while more than one
            // entry is listed, so the last entry is kept.
            4 -> {
                val screen = arg0 as String
                val lambda = arg1 as Subtype
                val languageToDelete = arg2 as MutableState<List<*>>
                val displayLanguageNameIn = arg3 as MutableState<DisplayLanguageNamesIn>
                val pendingDeleted = arg4 as MutableState<LanguageDeleteData?>
                val subtypeManger = arg5 as Lazy<SubtypeManager>
                if (screen != "en") {
                    pendingDeleted.value = LanguageDeleteData(
                        lambda.id,
                        when (displayLanguageNameIn.value.ordinal) {
                            0 -> lambda.primaryLocale.displayName()
                            1 -> lambda.primaryLocale.displayName(lambda.primaryLocale)
                            else -> throw NoWhenBranchMatchedException()
                        },
                        screen
                    )
                } else if (languageToDelete.value.size > 1) {
                    // An id with no matching subtype leaves everything unchanged.
                    subtypeManger.value.getSubtypeById(lambda.id)?.let {
                        subtypeManger.value.removeSubtype(it)
                    }
                }
                return Unit

            }

            // The pending dictionary entry is cleared before all the states go to buildUi, so
            // buildUi never sees the old pending item.
            5 -> {
                val coroutineScope = arg0 as CoroutineScope
                val dictType = arg1 as UserDictionaryType
                val manager = arg2 as DictionaryManager
                val pendingDeleted = arg3 as MutableState<Any?>
                val showDeleteDialog = arg4 as MutableState<Any?>
                val confirmClear = arg5 as MutableState<Any?>
                pendingDeleted.value = null
                buildUi(pendingDeleted, showDeleteDialog, confirmClear, manager, dictType, coroutineScope)
                return Unit

            }

            // Logs every click, then navigates at once for premium users or when the limit is zero
            // or less. Otherwise the persisted click count goes up, and an ad loads on each
            // multiple of the limit. With a limit of 4, clicks 4, 8 and 12 load the ad and the
            // others navigate. Unlike branches 0 and 2, the counter is not reset here.
            6 -> {
                val item = arg0 as HomeItemUi
                val config = arg1 as KeyboardSettingsConfig
                val prefs = arg2 as SharedPrefs
                val isAdLoading = arg3 as MutableState<Boolean?>
                val navController = arg4 as NavHostController
                val context = arg5 as Context
                EventsManager.logEvent(
                    "KeyboardSettings", "keyboard_setting_click",
                    "setting_name" to item.title
                )
                val isPremium = prefs.isPremiumUser()
                val sharedPreferences = prefs.sharedPreferences

                val shouldShowAd =
                    !isPremium && config.counterSettingsItemClick > 0

                if (!shouldShowAd) {
                    navigateSafe(navController, item.route)
                    return Unit

                }

                val currentCount = sharedPreferences.getInt(
                    "SettingsInterstitialCount", 0
                ) + 1

                prefs.editor.putInt(
                    "SettingsInterstitialCount", currentCount
                ).apply()

                val shouldLoadAd =
                    sharedPreferences.getInt("SettingsInterstitialCount", 0) %
                            config.counterSettingsItemClick == 0

                if (shouldLoadAd) {
                    isAdLoading.value = true

                    // The callback clears the loading state before showing the ad. Navigation then
                    // happens only through the lambda passed to showInterstitialAdCallBack, and
                    // context must be an Activity or the cast throws.
                    AdActivityManager.loadInterstitialAd(
                        config.interstitialAdId,
                        "KeyboardSettingsScreen",
                        callback = {
                            isAdLoading.value = false
                            AdActivityManager.showInterstitialAdCallBack(context as Activity) { navigateSafe(navController, item.route) }
                        }
                    )
                } else {
                    navigateSafe(navController, item.route)
                }
                return Unit

            }

            // Requests a rewarded ad to unlock a premium theme. source is fixed to theme_screen,
            // so the events logged are premium_theme_unlock_click and then ThemesScreen with
            // theme_screen_rewarded_ad_requested.
            7 -> {
                val type = arg0 as String
                val config = arg1 as ThemeConfig
                val activity = arg2 as Activity
                val isAdLoading = arg3 as MutableState<Boolean>
                val continueAfterAd = arg4 as () -> Unit
                val onAdFailed = arg5 as () -> Unit
                EventsManager.logEvent("ThemePreview", "premium_theme_unlock_click")
                // Set true here. The last callback given to RewardedLoadCallback sets it back to
                // false before calling continueAfterAd, and the first callback runs
                // FontsPreviewDialogLambda8 with code 29.
                isAdLoading.value = true
                val adUnitId = config.rewardAdId
                val source = "theme_screen"
                val screenName = if (source.contains("theme")) "ThemesScreen" else "FontsScreen"
                EventsManager.logEvent(screenName, source + "_rewarded_ad_requested")
                val request =
                    AdRequest.Builder(adUnitId).build()
                RewardedAd.load(
                    request,
                    RewardedLoadCallback(
                        activity,
                        screenName,
                        source,
                        { FontsPreviewDialogLambda8(isAdLoading, 29)() },
                        // The reward runs arg5, the theme preview's apply (ThemePreviewDialogLambda2).
                        { onAdFailed() },
                        { isAdLoading.value = false; continueAfterAd() }
                    )
                )
                return Unit

            }

            else -> {
                // Splash exit path. Scenario 1 only sets isFirstAd and does not navigate here. Ad
                // type 0 goes home at once. In any other case the progress text is shown, the
                // splash overlay opens, and a listener built from activity, navigateToHome and
                // isSplashOpen is wrapped for the app-open ad when splashAdType is 1, or for an
                // interstitial otherwise.
                val navigateToHome = arg0 as () -> Unit
                val activity = arg1 as Activity
                val isSplashOpen = arg2 as MutableState<Boolean>
                val isFirstAd = arg3 as MutableState<Any?>
                val progressText = arg4 as MutableState<String>
                val context = arg5 as Context
                if (AppConfig.splash.scenario == 1) {
                    isFirstAd.value = true
                } else {
                    if (AppConfig.splash.splashFullScreenAdType == 0) {
                        // Navigate immediately without showing ad
                        navigateToHome.invoke()

                    } else {
                        progressText.value = context.getString(R.string.this_action_may_contain_ad)
                        isSplashOpen.value = true
                        val userEarnedRewardListener =
                            SplashScreenLambda5(activity, navigateToHome, isSplashOpen, 1)

                        if (AppConfig.splash.splashAdType == 1) {
                            // splash app-open ad
                            AdActivityManager.loadSplashOpenAd(
                                activity,
                                AdActivityManagerLambda1(userEarnedRewardListener, 0)
                            )
                        } else {
                            // splash interstitial ad
                            AdActivityManager.loadInterstitialAd(

                                AdActivityManagerLambda1(userEarnedRewardListener, 1)
                            )
                        }
                        return Unit

                    }
                }
                return Unit
            }
        }
    }

}

/**
 * What rememberSaveable keeps for one saved value, as branch 1 moves it to a new registry or key
 * (Compose's own holder is private to its library): registered under [key] while [entry] is set.
 */
class SaveableHolder(var saver: Saver<Any, Any>, var registry: SaveableStateRegistry?, var key: String, var value: Any?, var inputs: Array<Any>) {
    /**
     * Set by register when a registry is present. Branch 1 clears it before registering again.
     */
    var entry: SaveableStateRegistry.Entry? = null

    /**
     * Registers a provider under key that saves the current value through saver whenever the
     * registry asks. With no registry, nothing is registered and entry becomes null. A null value
     * is saved as null.
     */
    fun register() {
        // Savability is checked against the current registry, and with no registry every value
        // counts as savable.
        val scope = SaverScope { registry?.canBeSaved(it) ?: true }
        entry = registry?.registerProvider(key) { value?.let { with(saver) { scope.save(it) } } }
    }
}
