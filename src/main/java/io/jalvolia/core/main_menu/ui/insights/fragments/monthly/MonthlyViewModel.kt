/*
 * Holds the state behind the monthly insights pager: the months offered, the start page, the
 * displayed unit and the selected month's total. observeLocationChange fills the month list; each
 * location update recomputes the dates and emits a timestamp on hasNewData after dateList and
 * startItem have changed. Selecting a page sets the current month, which observeTotal switches to.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.monthly

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.appstructure.domain.model.InsightsFeature
import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.appstructure.domain.model.InsightsTabConfig
import io.jalvolia.appstructure.domain.usecase.GetInsightsTabConfigUseCase
import io.jalvolia.core.consumption.domain.usecase.GetCurrentLocationSourcesUseCase
import io.jalvolia.core.consumption.domain.usecase.GetLocationUseCase
import io.jalvolia.core.main_menu.ui.insights.GetInsightsMonthDatesUseCase
import io.jalvolia.core.main_menu.ui.insights.InsightsFilterStates
import io.jalvolia.core.utilities.extensions.onIO
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.location.Location
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

@HiltViewModel
class MonthlyViewModel @Inject constructor(
  private val insightsFilterStates: InsightsFilterStates,
  private val getInsightsTabConfigUseCase: GetInsightsTabConfigUseCase,
  private val getLocationUseCase: GetLocationUseCase,
  private val getInsightsMonthDatesUseCase: GetInsightsMonthDatesUseCase,
  internal val observeTotalUseCase: ObserveTotalUseCase,
  getCurrentLocationSources: GetCurrentLocationSourcesUseCase
) : ViewModel() {

  val tabConfig: InsightsTabConfig by lazy { getInsightsTabConfigUseCase(InsightsPeriod.MONTH) }

  private var possibleDates: List<LocalDateTime> = emptyList()
  private var startIndex = 0
  /**
   * Without the unit segment feature, the unit stays fixed at the config's default; reading
   * tabConfig here resolves the lazy config during construction.
   */
  val unitState: StateFlow<ConsumptionUnit> =
    if (tabConfig.features.contains(InsightsFeature.UNIT_SEGMENT))
      insightsFilterStates.unitState()
    else
      MutableStateFlow(tabConfig.defaultUnit)
  /**
   * Replays the last update to a collector of hasNewData that starts after it.
   */
  private val newData = MutableSharedFlow<Long>(replay = 1)
  /**
   * Starts from the tab config but each location update overwrites it with whether the location
   * has electricity production.
   */
  internal var hasProduction = tabConfig.features.contains(InsightsFeature.PRODUCTION)

  /**
   * Null until a page is selected, and observeTotal filters nulls, so it emits nothing before
   * then.
   */
  private val currentYearMonth = MutableStateFlow<YearMonth?>(null)

  /**
   * A new month cancels the previous month's total flow, so only the selected month's values reach
   * collectors.
   */
  @OptIn(ExperimentalCoroutinesApi::class)
  fun observeTotal() =
    currentYearMonth
      .filterNotNull()
      .flatMapLatest { yearMonth ->
        observeTotalUseCase(yearMonth)
      }

  val sources = getCurrentLocationSources()
    .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())


  fun onPageSelected(page: Int) {
    val date = dateList.getOrNull(page)
    // An index outside dateList, such as any page before updateData has run, sets null;
    // observeTotal filters it out and keeps observing the previous month.
    currentYearMonth.update { date?.toLocalDate()?.let { localDate -> YearMonth.from(localDate) } }
  }

  fun hasNewData(): Flow<Long> = newData

  fun observeLocationChange() {
    onIO {
      getLocationUseCase
        .getCurrentLocationFlow()
        .collectLatest { location ->
          hasProduction = location.fuels?.electricity?.production != null
          updateData(location)
        }
    }
  }

  internal fun updateData(location: Location) {
    // The fuel filter is read once here, so a later fuel change leaves the dates unchanged until
    // the next location update.
    val dates = getInsightsMonthDatesUseCase(
      location,
      fuelType = insightsFilterStates.fuelState().value
    )
    possibleDates = dates.first
    startIndex = dates.second
    // The current time makes each signal distinct, and the fields above are set first so a
    // collector reacting to it reads the new dates.
    onIO { newData.emit(System.currentTimeMillis()) }
  }

  /**
   * Recomputed on every access, converting each LocalDateTime with the device's current time zone.
   */
  val dateList get() = possibleDates.map { date ->
    Date.from(date.atZone(ZoneId.systemDefault()).toInstant())
  }

  val startItem get() = startIndex
}
