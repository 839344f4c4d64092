/*
 * Exposes connectivity as Compose state. The value starts from the active network's connected
 * flag, and a default-network callback registered in a DisposableEffect keeps it current. That
 * callback is unregistered when the composable leaves composition or the manager changes.
 */
package com.renrolin.keyboard.data.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

/**
 * Whether the device is online, as Compose state: read from the active network when first
 * composed and updated as the default network comes and goes.
 */
@Suppress("DEPRECATION")
@Composable
fun rememberInternetStatus(): State<Boolean> {
    val context = LocalContext.current
    val manager = remember { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
    val status = remember { mutableStateOf(manager.activeNetworkInfo?.isConnected == true) }
    DisposableEffect(manager) {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Any newly available default network counts as online at once.
                status.value = true
            }

            override fun onLost(network: Network) {
                // A lost network does not force false. The active network is read again, so the
                // value stays true if another network is still connected.
                status.value = manager.activeNetworkInfo?.isConnected == true
            }
        }
        manager.registerDefaultNetworkCallback(callback)
        onDispose { manager.unregisterNetworkCallback(callback) }
    }
    return status
}
