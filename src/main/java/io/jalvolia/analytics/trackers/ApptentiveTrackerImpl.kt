/*
 * Forwards user values, events and screen changes to the Apptentive SDK. setUserValues and
 * clearUserValues add and remove the same two custom person data keys. Events are dropped until
 * setCurrentScreen has stored an Activity as the current context at least once; after that,
 * trackEvent turns the Bundle into a key-to-value map for engage.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.content.Context
import android.os.Bundle
import apptentive.com.android.feedback.Apptentive

class ApptentiveTrackerImpl : AnalyticsTracker {

    /**
     * Set only by setCurrentScreen and never cleared, so it keeps the last screen's Activity.
     */
    private var currentContext: Context? = null

    override fun setUserValues(userId: String, languageCode: String) {
        Apptentive.addCustomPersonData(
            "user_id",
            userId
        )
        Apptentive.addCustomPersonData(
            "language_code",
            languageCode
        )
    }

    override fun clearUserValues() {
        Apptentive.removeCustomPersonData("user_id")
        Apptentive.removeCustomPersonData("language_code")
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {
        // The context only gates the call: while it is null, the event is silently skipped, and it
        // is not passed to engage.
        currentContext?.run {
            Apptentive.engage(
                eventName,
                bundle.keySet().associateWith { key -> bundle.get(key) }
            )
        }
    }

    override fun setCurrentScreen(
        screen: Activity,
        screenName: String,
        screenClass: String,
    ) {
        // Must happen before any trackEvent call can reach Apptentive.
        currentContext = screen
        Apptentive.engage(screenName)
    }
}
