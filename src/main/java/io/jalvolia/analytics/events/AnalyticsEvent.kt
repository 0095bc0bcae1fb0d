package io.jalvolia.analytics.events

import android.os.Bundle

/**
 * An event sent to every tracker under its remote name; the version travels with the parameters.
 */
abstract class AnalyticsEvent(
    val remoteName: String,
    val remoteVersion: Int,
) {
    open val customParameters: Bundle = Bundle()
}
