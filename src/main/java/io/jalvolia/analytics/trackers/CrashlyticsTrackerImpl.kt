/*
 * Sends exceptions, build info and user values to Firebase Crashlytics through one lazily obtained
 * instance. Whichever method runs first fetches the shared instance and turns collection on before
 * doing its own work. clearUserValues overwrites the user id and lang_code with empty strings.
 */
package io.jalvolia.analytics.trackers

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashlyticsTrackerImpl @Inject constructor() : CrashlyticsTracker {
    /**
     * Enabling collection sits in the lazy initializer, so it runs once, on first use.
     */
    private val crashlytics by lazy {
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }
    }

    override fun trackException(e: Exception) {
        crashlytics.recordException(e)
    }

    override fun setBuildInfo(
        buildId: String,
        flavor: String,
    ) {
        crashlytics.setCustomKey("build_id", buildId)
        crashlytics.setCustomKey("flavor", flavor)
    }

    override fun setUserValues(
        userId: String,
        languageCode: String,
    ) {
        crashlytics.setUserId(userId)
        crashlytics.setCustomKey("lang_code", languageCode)
    }

    override fun clearUserValues() {
        crashlytics.setUserId("")
        crashlytics.setCustomKey("lang_code", "")
    }
}
