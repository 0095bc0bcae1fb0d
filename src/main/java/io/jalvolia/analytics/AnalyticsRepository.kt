/*
 * Contract for sending analytics events and screen views, and for setting, checking and clearing
 * the user's id and language.
 */
package io.jalvolia.analytics

import android.app.Activity
import io.jalvolia.analytics.events.AnalyticsEvent

interface AnalyticsRepository {
    fun track(event: AnalyticsEvent)

    fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String)

    fun setUserValues(userId: String, userLanguage: String)

    fun hasUserValues(): Boolean

    fun clearUserValues()
}
