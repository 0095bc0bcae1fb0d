/*
 * Exposes fixed map keys as properties; each returns an empty string when its key is absent, and
 * noData reads the no_data key.
 */
package io.jalvolia.eliqmodels.translation

class MarketingPreferences : HashMap<String, String>() {
    val header: String get() = this["header"] ?: ""
    val description: String get() = this["description"] ?: ""
    val noData: String get() = this["no_data"] ?: ""
    val error: String get() = this["error"] ?: ""
}
