/*
 * Declares a string key for a GIF customer id and a preferences DataStore named settings,
 * reachable from any Context.
 */
package com.renrolin.keyboard.data.repository

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

class SettingsRepositoryImpl(private val context: Context) {
    private val CUSTOMER_ID = stringPreferencesKey("gif_customer_id")

}

/**
 * DataStore Singleton
 */
val Context.dataStore by preferencesDataStore(name = "settings")
