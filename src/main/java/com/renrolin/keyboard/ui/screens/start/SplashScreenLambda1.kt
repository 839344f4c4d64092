/*
 * Runs one of two unrelated actions, chosen by the discriminator that each constructor sets. The
 * first variant starts the splash flow. It initializes GameAnalytics, then either calls
 * goToNextStep at once for premium users or builds a HomeNavLambda40 continuation. That
 * continuation runs once consent is already stored, once ads can be requested, or after the
 * consent info update reports back. The second variant handles back on the user dictionary screen:
 * it closes an open word dialog via buildUi, or pops the back stack. Both variants share eight
 * untyped slots, which invoke casts back to the types its branch expects.
 */
package com.renrolin.keyboard.ui.screens.start

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.gameanalytics.sdk.GameAnalytics
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlin.jvm.internal.Ref
import com.renrolin.keyboard.core.monetization.ConsentManager1
import com.renrolin.keyboard.data.config.AppConfig
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.data.utils.keyboard.lib.MultilingualLocale
import com.renrolin.keyboard.ime.dictionary.DictionaryManager
import com.renrolin.keyboard.ui.nav.HomeNavLambda40
import com.renrolin.keyboard.ui.screens.main.home.dictionary.buildUi
import com.renrolin.keyboard.ui.screens.main.home.dictionary.UserDictionaryType
import kotlinx.coroutines.CoroutineScope

class SplashScreenLambda1 : Function0<Unit> {
    /**
     * 0 selects the splash consent branch; every other value falls to the dictionary branch.
     */
    private var discriminator: Int

    /**
     * These slots mean different things per variant: value4 holds showSplash in the first variant
     * but openUserWordDialog in the second.
     */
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
        // The second variant fills the slots in a different order (scope in value1,
        // openUserWordDialog in value4), and the else branch reads them from those same slots.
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
                // These casts mirror the first constructor's slot assignments; any mismatch throws
                // ClassCastException here rather than at construction.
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
                // Initialization happens before the premium check, so it runs for premium and
                // non-premium users alike, on every invocation.
                GameAnalytics.initialize(activity, gameKey, secretKey)

                // Premium users skip the consent check and the HomeNavLambda40 continuation
                // entirely.
                if (shardPrefs.isPremiumUser()) {
                    goToNextStep.invoke()
                } else {
                    // The Ref holder lets ConsentManager1 and the failure listener share one
                    // continuation reference; invoking through ?. does nothing if the element is
                    // null.
                    val store = Ref.ObjectRef<HomeNavLambda40?>()
                    store.element = HomeNavLambda40(goToNextStep, context, activity, showSplash, showPrivacy, showConsent)
                    // Consent is requested only when it was not given before and ads cannot be requested yet
                    if (shardPrefs.sharedPreferences.getBoolean("Consent", false)) {
                        // A stored flag short-circuits the check, so UMP is not queried on this
                        // path.
                        val onConsent = store.element
                        onConsent?.invoke()
                    } else {
                        val parameters = ConsentRequestParameters.Builder().build()
                        val consentInformation = UserMessagingPlatform.getConsentInformation(activity)
                        if (consentInformation.canRequestAds()) {
                            // Recording the flag makes later invocations take the stored-flag
                            // branch above.
                            shardPrefs.editor.putBoolean("Consent", true).apply()
                            val onConsent = store.element
                            onConsent?.invoke()
                        } else {
                            // ConsentManager1 receives the same activity, prefs and store as the
                            // other paths.
                            val onUpdateSuccess = ConsentManager1(activity, shardPrefs, store, 0)
                            val onUpdateFailure =
                                ConsentInformation.OnConsentInfoUpdateFailureListener { store.element?.invoke() }
                            // Both callbacks receive the store, which holds the continuation.
                            consentInformation.requestConsentInfoUpdate(activity, parameters, onUpdateSuccess, onUpdateFailure)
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
                // A non-null locale marks the dialog as open; the cast throws if the state holds
                // any other type.
                if ((openUserWordDialog.value as MultilingualLocale?) != null) {
                    // The dialog state is cleared before buildUi is called, which gets the same
                    // states, manager, tab and scope.
                    openUserWordDialog.value = null
                    buildUi(
                        openUserWordDialog,
                        showFilterMenu,
                        languages,
                        dictionaryManager,
                        tab,
                        scope,
                    )
                } else {
                    // With no dialog open, back leaves the screen.
                    controller.popBackStack()
                }
            }
        }
        Unit
    }
}
