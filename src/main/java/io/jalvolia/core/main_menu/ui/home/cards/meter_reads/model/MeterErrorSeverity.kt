/*
 * Maps meter error severities to and from lowercase remote strings.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import java.util.Locale

enum class MeterErrorSeverity {
    ERROR,
    WARNING,
    OTHER;

    companion object {
        fun MeterErrorSeverity.toRemote() = this.name.lowercase(Locale.ROOT)

        /**
         * Matching is exact and case-sensitive, so "Error" or any unknown string falls back to
         * OTHER.
         */
        fun fromRemote(severity: String) = when (severity) {
            "error" -> ERROR
            "warning" -> WARNING
            else -> OTHER
        }
    }
}
