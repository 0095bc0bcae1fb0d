/*
 * Enumerates meter read sources parsed from remote names.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterSource {
    SYSTEM,
    MMR,
    CUSTOMER,
    USER,
    AMR,
    SMR,
    EDMI,
    SECURE,
    INDUSTRY,
    UNKNOWN;

    companion object {
        /**
         * Returns null, not UNKNOWN, when no constant name matches exactly.
         */
        fun fromRemote(name: String) = values().find { it.name == name }
    }
}
