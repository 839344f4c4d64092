/*
 * Logs an analytics event to Firebase, using the action name as the event name and putting both
 * strings into the event's parameter bundle.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.king.typing.fonts.photo.grammar.keyboard.data.prefs.AppConfig

class FirebaseEventsManager(val context: Context) {
    var firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)


     fun sendEventsAnalytics(actionDetail: String, actionName: String) {
        // Nothing is logged or sent while AppConfig.isDebug is true.
        if (!AppConfig.isDebug()) {
            Log.e("EventLog", "actionDetail:  " + actionDetail)
            Log.e("EventLog", "actionName:  " + actionName)
            val bundle = Bundle()
            bundle.putString("content_type", actionDetail)
            bundle.putString("ACTION_TYPE", actionName)
            firebaseAnalytics!!.logEvent(actionName, bundle)
        }

    }
}
