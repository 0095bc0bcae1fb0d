/*
 * Base receiver for notification events. Its onReceive fetches the analytics and login
 * repositories from application-level Hilt entry points and sets analytics user values once from
 * the logged-in user, so subclasses call super first. The companion parses the JSON from a
 * notification's obj extra into tracking data for subclasses to send to analytics.
 */
package io.jalvolia.core.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint
import io.jalvolia.core.di.LoginRepositoryEntryPoint

abstract class NotificationBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        // Entry points for Hilt dependencies
        val analyticsEntryPoint = EntryPointAccessors.fromApplication(context, AnalyticsRepositoryEntryPoint::class.java)
        val analyticsRepository = analyticsEntryPoint.analyticsRepository()
        val loginEntryPoint = EntryPointAccessors.fromApplication(context, LoginRepositoryEntryPoint::class.java)
        val loginRepository = loginEntryPoint.loginRepository()

        // Set UserValues
        val userProfile = loginRepository.getUser()
        userProfile?.let { user ->
            if (user.language_code != null && !analyticsRepository.hasUserValues()) {
                analyticsRepository.setUserValues(user.id.toString(), user.language_code.toString())
            }
        }
    }

    /**
     * Parses the data property for the notification
     * If the jsonData does not contain any object or is empty it will return null
     */
    companion object {
        fun extractTrackingData(jsonData: String?): NotificationTrackingData? {
            // Gson returns null for null or empty input, which ends here; malformed or non-object
            // JSON makes Gson throw instead.
            val data = Gson().fromJson(jsonData, HashMap::class.java) as HashMap<*, *>? ?: return null
            // All three keys must be present; a key with a JSON null still passes and becomes
            // "unknown". Gson reads numbers as Double, so "created_date": 5 becomes "5.0".
            return if (data.containsKey("event_type")
                && data.containsKey("title")
                && data.containsKey("created_date")
            ) {
                NotificationTrackingData(
                    type = (data["event_type"] ?: "unknown").toString(),
                    title = (data["title"] ?: "unknown").toString(),
                    created = (data["created_date"] ?: "unknown").toString()
                )
            } else {
                null
            }
        }
    }
}
