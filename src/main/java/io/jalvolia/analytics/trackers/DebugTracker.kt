/*
 * Records events and screen changes through a callback supplied by the caller. Each entry passes
 * the current time, a kind label ("Event" or "Screen") and the name. User values are ignored, and
 * event bundles are not forwarded.
 */
package io.jalvolia.analytics.trackers

import android.app.Activity
import android.os.Bundle
import java.time.Instant

class DebugTracker(val storeEntry: (Instant, String, String) -> Unit) : AnalyticsTracker {
    override fun setUserValues(
        userId: String,
        languageCode: String,
    ) {
        // ignore
    }

    override fun clearUserValues() {
    }

    override fun trackEvent(eventName: String, bundle: Bundle) {
        storeEntry(Instant.now(), "Event", eventName)
    }

    override fun setCurrentScreen(
        screen: Activity,
        screenName: String,
        screenClass: String,
    ) {
        storeEntry(Instant.now(), "Screen", screenName)
    }
}
