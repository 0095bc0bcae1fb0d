package io.jalvolia.core.consent.data.model

enum class ConsentName {
    TERMS_AND_CONDITIONS,
    PRIVACY_AND_POLICY,
    HIGH_RES_DATA,
    OTHER;

    companion object {
        /**
         * Must stay in step with fromRemote.
         */
        fun ConsentName.toRemote() = when (this) {
            TERMS_AND_CONDITIONS -> "terms_and_conditions"
            PRIVACY_AND_POLICY -> "privacy_policy"
            HIGH_RES_DATA -> "consent_high_res_data"
            // OTHER sends an empty string; fromRemote maps that, null and unknown names back to
            // OTHER.
            OTHER -> ""
        }

        fun toRemote(name: ConsentName) = name.toRemote()

        fun fromRemote(name: String?) = when (name) {
            "terms_and_conditions" -> TERMS_AND_CONDITIONS
            "privacy_policy" -> PRIVACY_AND_POLICY
            "consent_high_res_data" -> HIGH_RES_DATA
            else -> OTHER
        }
    }
}
