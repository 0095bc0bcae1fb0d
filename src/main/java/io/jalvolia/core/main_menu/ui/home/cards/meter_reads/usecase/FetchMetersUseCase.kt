/*
 * Contract for a suspending fetch keyed by a single meter id.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase

interface FetchMetersUseCase {
	suspend operator fun invoke(meterId: String)
}
