/*
 * Loads the savings of a location's first PV system into the repository for three ranges: current
 * month, current year and, when the system has a data_from date, its lifetime. Every range ends at
 * the start of tomorrow. Nothing is fetched unless the PV tab and the savings card are both
 * enabled in the app structure and the repository's last fetch timestamp is 0. The fetches run one
 * after another, each awaited before the next.
 */
package io.jalvolia.core.main_menu.ui.pv.domain.usecase

import io.jalvolia.appstructure.domain.model.MainTab
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.repository.AppStructureRepository
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingsDataType
import io.jalvolia.core.main_menu.ui.pv.domain.PVSavingRepository
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.isNotNull
import io.jalvolia.eliqmodels.location.Location
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class FetchPVSavingUseCaseImpl @Inject constructor(
    private val pvSavingRepository: PVSavingRepository,
    private val appStructureRepo: AppStructureRepository,
) : FetchPVSavingUseCase {

    override suspend fun invoke(location: Location) {
        if (!this.shouldFetch()) return

        // Only the first PV system is used; a null or empty list returns without fetching.
        val firstPv = location.pv_systems?.firstOrNull() ?: return

        // Start of tomorrow, used as the end of every fetched range
        val currentCalendar = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.MILLISECOND, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.HOUR, 0)
            set(Calendar.HOUR_OF_DAY, 0)
        }
        // E.g. at 15 March 14:30 local time this is 16 March 00:00:00.000, so each range includes
        // all of today.
        val currentDate = currentCalendar.time

        // The month start and the year start are both taken from now.
        val recentMonthDate = Utilities.getStartMonthDate(Date())
        val recentYearDate = Utilities.getStartYearDate(Date())

        if (Utilities.isDateInCurrentMonth(recentMonthDate)) {
            pvSavingRepository.fetchSavings(
                pv_id = firstPv.id,
                from = recentMonthDate,
                to = EliqDateTimeFormatter.getFormattedDateTime(currentDate),
                type = PVSavingsDataType.CURRENT_MONTH,
            )
        }

        if (Utilities.isDateInCurrentYear(recentYearDate)) {
            pvSavingRepository.fetchSavings(
                pv_id = firstPv.id,
                from = recentYearDate,
                to = EliqDateTimeFormatter.getFormattedDateTime(currentDate),
                type = PVSavingsDataType.CURRENT_YEAR,
            )
        }

        // The lifetime range is skipped when the system has no data_from.
        if (firstPv.data_from.isNotNull()) {
            pvSavingRepository.fetchSavings(
                pv_id = firstPv.id,
                from = EliqDateTimeFormatter.getFormattedDateTime(firstPv.data_from),
                to = EliqDateTimeFormatter.getFormattedDateTime(currentDate),
                type = PVSavingsDataType.LIFETIME,
            )
        }
    }

    /**
     * All three must hold, so a non-zero timestamp stops this use case from fetching again.
     */
    private fun shouldFetch(): Boolean =
        MainTab.PV in appStructureRepo.mainTabs.map { it.type } &&
                PVCard.SAVINGS in appStructureRepo.pVCards &&
                pvSavingRepository.getLastFetchTimeStamp() == 0L
}
