/*
 * Parses meter types from remote names, defaulting unmatched names to STANDARD.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

enum class MeterType {
	DAY,
	NIGHT,
	STANDARD;

	companion object {
		fun fromRemote(name: String): MeterType = values().find { it.name == name } ?: STANDARD
	}
}
