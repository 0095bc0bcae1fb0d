/*
 * Events reach each tracker with the event's own bundle plus a version int. User set and clear
 * calls also go to the separate crash tracker. A local flag mirrors which of the two ran last.
 */
package io.jalvolia.analytics

import android.app.Activity
import io.jalvolia.analytics.events.AnalyticsEvent
import io.jalvolia.analytics.trackers.AnalyticsTracker
import io.jalvolia.analytics.trackers.CrashlyticsTracker

/**
 * Hands every event, screen and user change to each tracker; crash reports get the user too.
 */
class AnalyticsRepositoryImpl(
    private val trackers: List<AnalyticsTracker>,
    private val crashlyticsTracker: CrashlyticsTracker,
) : AnalyticsRepository {

    private var hasUserValues = false

    override fun track(event: AnalyticsEvent) {
        // The version goes into the event's own bundle, not a copy, and every tracker gets that
        // one instance; BudgetCreateBudgetCancelled, for example, sends only version = 1.
        val bundle = event.customParameters.apply { putInt(KEY_VERSION, event.remoteVersion) }
        trackers.forEach { it.trackEvent(event.remoteName, bundle) }
    }

    override fun setCurrentScreen(screen: Activity, screenName: String, screenClass: String) {
        trackers.forEach { it.setCurrentScreen(screen, screenName, screenClass) }
    }

    override fun setUserValues(userId: String, userLanguage: String) {
        trackers.forEach { it.setUserValues(userId, userLanguage) }
        crashlyticsTracker.setUserValues(userId, userLanguage)
        // The flag is set only after every tracker has returned, so a tracker that throws leaves
        // it as it was.
        hasUserValues = true
    }

    override fun hasUserValues(): Boolean = hasUserValues

    override fun clearUserValues() {
        trackers.forEach { it.clearUserValues() }
        crashlyticsTracker.clearUserValues()
        hasUserValues = false
    }

    private companion object {
        const val KEY_VERSION = "version"
    }
}
