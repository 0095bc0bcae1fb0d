/*
 * Declares crash-reporting operations: recording exceptions, attaching build info, and setting or
 * clearing per-user values.
 */
package io.jalvolia.analytics.trackers

interface CrashlyticsTracker {
    fun trackException(e: Exception)

    fun setBuildInfo(
        buildId: String,
        flavor: String,
    )

    fun setUserValues(
        userId: String,
        languageCode: String,
    )

    fun clearUserValues()
}
