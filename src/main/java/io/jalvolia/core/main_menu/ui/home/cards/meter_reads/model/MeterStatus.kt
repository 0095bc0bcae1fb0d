/*
 * Enumerates meter read statuses parsed from remote names, falling back to UNKNOWN when no
 * constant matches exactly.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterStatus {
    ACCEPTED,
    PENDING,
    REMOVED,
    UNKNOWN,
    ERROR;

    companion object {
        fun fromRemote(name: String): MeterStatus = values().find { it.name == name } ?: UNKNOWN
    }

}
