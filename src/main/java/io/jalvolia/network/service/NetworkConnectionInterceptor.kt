/*
 * OkHttp interceptor that stops a request before it is sent when no Wi-Fi or cellular network is
 * active, throwing `NoInternetException` instead of proceeding down the chain. Because that
 * exception is an `IOException`, `performApiCall2` maps it to `FailureReason.Network`. The other
 * `performApiCall` helpers turn it into `ApiResult.Error`. The connectivity check takes one of two
 * paths, chosen by the device's SDK level.
 */
package io.jalvolia.network.service

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(context: Context) : Interceptor {
    /**
     * Holds the application context rather than the given one, so the interceptor keeps no
     * reference to a shorter-lived context such as an Activity.
     */
    private val appContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!hasInternetConnection()) {
            throw NoInternetException()
        }

        return chain.proceed(chain.request())
    }

    @Suppress("DEPRECATION")
    private fun hasInternetConnection(): Boolean {
        // `activeNetwork` and `getNetworkCapabilities` need API 23 (M). Older devices use the
        // deprecated `NetworkInfo` path instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            check()
        } else {
            legacyCheck()
        }
    }

    private fun check(): Boolean {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager != null) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                // Only Wi-Fi and cellular transports count. An active network over another
                // transport, such as Ethernet, returns false and the request is refused.
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR
                    )
                ) {
                    return true
                }
            }
        }

        return false
    }

    @Suppress("DEPRECATION")
    private fun legacyCheck(): Boolean {
        val connectivityManager =
            appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (connectivityManager != null) {
            val activeNetwork = connectivityManager.activeNetworkInfo
            if (activeNetwork != null) {
                // The same rule on pre-M devices, expressed with `TYPE_WIFI` and `TYPE_MOBILE`.
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI || activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
        }

        return false
    }
}
