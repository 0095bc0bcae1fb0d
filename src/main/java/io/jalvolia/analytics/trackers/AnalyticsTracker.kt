/*
 * One analytics backend as AnalyticsRepositoryImpl sees it: user identity, named events with a
 * Bundle, and screen views.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle

interface AnalyticsTracker {
    fun setUserValues(userId: String, languageCode: String)

    fun clearUserValues()

    fun trackEvent(eventName: String, bundle: Bundle)

    fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String)
}
