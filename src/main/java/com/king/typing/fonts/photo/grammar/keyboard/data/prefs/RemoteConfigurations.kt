/*
 * Fetches Firebase Remote Config, passes the string parameter remote_config to AppConfig when it
 * is non-empty, and then always runs the caller's callback. Callers can therefore continue once
 * the fetch attempt has finished, whatever its outcome.
 */
package com.king.typing.fonts.photo.grammar.keyboard.data.prefs

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings

object RemoteConfigurations {



    // Fetch Remote Config and apply settings
    fun fetchAndApplyRemoteConfig(callback: () -> Unit) {
        // Get Firebase Remote Config instance
        val remoteConfig = Firebase.remoteConfig

        // Configure fetch interval
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 0 }
        remoteConfig.setConfigSettingsAsync(configSettings)

        // Fetch and activate Remote Config
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                Log.d("RemoteConfig", "Fetch successful")

                // Retrieve the remote config and apply it
                val json = remoteConfig.getString("remote_config")

                // An empty string leaves AppConfig untouched, so it keeps whatever values it
                // already held.
                if(json.isNotEmpty()){
                    Log.d("RemoteConfig", "Parsed config: $json")
                    AppConfig.applyConfig(json)
                }else{
                    Log.d("RemoteConfig", "json is empty, setting default ad IDs")

                }


            } else {
                Log.e("RemoteConfig", "Fetch failed: ${task.exception}")
            }

            // Invoke callback whether or not the fetch succeeded
            callback()
        }
    }
}
