package com.renrolin.keyboard.core.monetization

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.renrolin.keyboard.data.prefs.SharedPrefs
import kotlin.jvm.internal.Ref

/**
 * The consent information is up to date: show the consent form where one is required, remember a
 * consent that lets ads be requested, then go on with the continuation held in [store].
 */
class ConsentManager1(
    private val activity: Activity,
    private val prefs: SharedPrefs,
    private val store: Ref.ObjectRef<out (() -> Any?)?>,
    private val classId: Int
) : ConsentInformation.OnConsentInfoUpdateSuccessListener {
    override fun onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) {
            if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
                prefs.editor.putBoolean("Consent", true).apply()
            }
            store.element?.invoke()
        }
    }
}
