// Stand-in for dev.tmapps.konnection (its Android artifact is not served here): whether the device
// has a network connection, from the system's ConnectivityManager, as a flow that follows changes.
package dev.tmapps.konnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class Konnection private constructor(context: Context) {
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean = manager.activeNetworkInfo?.isConnected == true

    /** The connection now, then each change of it. */
    fun observeHasConnection(): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) { trySend(isConnected()) }
            override fun onLost(network: Network) { trySend(isConnected()) }
        }
        trySend(isConnected())
        manager.registerDefaultNetworkCallback(callback)
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    companion object {
        private var current: Konnection? = null

        /** The app makes the instance once, at its start. */
        fun createInstance(context: Context): Konnection =
            Konnection(context.applicationContext ?: context).also { current = it }

        val instance: Konnection get() = checkNotNull(current) { "Konnection.createInstance(context) was not called" }
    }
}
