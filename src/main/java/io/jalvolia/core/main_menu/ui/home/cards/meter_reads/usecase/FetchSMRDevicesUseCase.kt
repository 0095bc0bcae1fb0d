/*
 * Contract for a suspending SMR-device fetch for one location id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

interface FetchSMRDevicesUseCase {
	suspend operator fun invoke(locationId: Int)
}
