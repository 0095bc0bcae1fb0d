/*
 * Sends an analytics event when a notification from CustomFirebaseMessagingService is dismissed,
 * since that notification's delete intent targets this receiver. It first runs the base user-value
 * setup, then reads the obj extra and parses it into tracking data. Only when parsing succeeds
 * does it track EliqNotificationDismissed with the type, title and created date.
 */
package io.jalvolia.core.services

import android.content.Context
import android.content.Intent

import dagger.hilt.android.EntryPointAccessors

import io.jalvolia.analytics.events.EliqNotificationDismissed
import io.jalvolia.core.di.AnalyticsRepositoryEntryPoint

class NotificationDismissedReceiver : NotificationBroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        super.onReceive(context, intent)

        // Entry points for Hilt dependencies
        val analyticsEntryPoint = EntryPointAccessors.fromApplication(context, AnalyticsRepositoryEntryPoint::class.java)
        val analyticsRepository = analyticsEntryPoint.analyticsRepository()

        val dataText: String? = intent?.extras?.getString(CustomFirebaseMessagingService.objIntentKey)
        // A missing obj extra, or data lacking a required key, ends here without tracking.
        val tracking = extractTrackingData(dataText) ?: return

        analyticsRepository.track(
            EliqNotificationDismissed(
                type = tracking.type,
                title = tracking.title,
                created = tracking.created
            )
        )
    }
}
