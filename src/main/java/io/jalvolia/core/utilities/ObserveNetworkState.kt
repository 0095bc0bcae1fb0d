/*
 * Watches connectivity while the activity is started and shows a short snackbar when the device
 * looks offline. On start it checks the current network once, then registers a callback that
 * tracks each available network in a set. On stop the callback is unregistered.
 */
package io.jalvolia.core.utilities

import android.app.Activity
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.google.android.material.snackbar.Snackbar

import io.jalvolia.eliqmodels.translation.Translation

fun ComponentActivity.observeNetworkState(translation: Translation) {
    val service = ContextCompat.getSystemService(this, ConnectivityManager::class.java) ?: return

    // Filled by onAvailable and emptied by onLost. Offline is reported only when the last tracked
    // network is lost, so losing one of several networks stays silent.
    val networks = mutableSetOf<Network>()

    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networks.add(network)
        }

        override fun onLost(network: Network) {
            networks.remove(network)

            if (networks.isEmpty()) showOfflineMessage(this@observeNetworkState, translation)
        }
    }

    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_START -> {
                @Suppress("DEPRECATION")
                if (service.activeNetworkInfo?.isConnectedOrConnecting != true) {
                    showOfflineMessage(this, translation)
                }

                service.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
            }

            // Pairs with the registration on start, so the callback is only registered while the
            // activity is started.
            Lifecycle.Event.ON_STOP -> service.unregisterNetworkCallback(networkCallback)
            else -> {}
        }
    })
}

private fun showOfflineMessage(activity: Activity, translation: Translation) {
    Snackbar
        .make(activity.findViewById(android.R.id.content), translation.error.no_internet_connection, Snackbar.LENGTH_SHORT)
        .show()
}
