package com.king.typing.fonts.photo.grammar.keyboard.core.managers.monetization

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.SharedPrefs

/**
 * Thin wrapper around Google's UMP SDK.  Init/request consent info via
 * consentConfiguration and expose the consent-form callback seam.
 */
class ConsentManager(context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: ConsentManager? = null

        fun getInstance(context: Context): ConsentManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ConsentManager(context).also { INSTANCE = it }
            }
        }
    }

    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    /**
     * Invoked once the consent flow completes.
     */
    var consentCallBack: (() -> Unit)? = null

    /**
     * Whether the user has provided consent or we can request ads.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    /**
     * True when the privacy options form must be shown.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    /**
     * Sets up consent capture and invokes the callback when done.  Idempotent
     * once persisted.
     */
    fun consentConfiguration(activity: Activity, sharedPrefs: SharedPrefs) {
        if (sharedPrefs.getCanRequestAd()) {
            consentCallBack?.invoke()
            return
        }

        val params = ConsentRequestParameters.Builder().build()
        val ci = UserMessagingPlatform.getConsentInformation(activity)

        if (ci.canRequestAds()) {
            sharedPrefs.setCanRequestAd(true)
            consentCallBack?.invoke()
            return
        }

        ci.requestConsentInfoUpdate(
            activity,
            params,
            {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError: FormError? ->
                    if (formError != null) {
                        Log.w("ConsentCheck", "${formError.errorCode}: ${formError.message}")
                    }
                    if (ci.canRequestAds()) {
                        sharedPrefs.setCanRequestAd(true)
                    }
                    consentCallBack?.invoke()
                }
            },
            { requestError: FormError ->
                Log.w("ConsentCheck", "${requestError.errorCode}: ${requestError.message}")
                consentCallBack?.invoke()
            }
        )
    }

    /**
     * Shows the privacy options form on demand.
     */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener)
    }
}
