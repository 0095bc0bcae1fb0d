/*
 * Maps the service's consent type strings to enum values, sending null or unknown strings to
 * OTHER. Unlike ConsentName, there is no mapping back.
 */
package io.jalvolia.core.consent.data.model

enum class ConsentType {
    LOGIN_CONSENT,
    INSIGHT_CONSENT,
    EV_CONSENT,
    OTHER;

    companion object {
        fun fromRemote(type: String?) = when (type) {
            "login_consent" -> LOGIN_CONSENT
            "insight_consent" -> INSIGHT_CONSENT
            "ev_consent" -> EV_CONSENT
            else -> OTHER
        }
    }
}
