/*
 * Keeps the meter list and the selected meter for the history screen. getMeters must be collected
 * first, since its onEach fills the lateinit meters list that fetchMeterHistory, getMeterPosition
 * and getCurrentMeter read; calling them earlier throws UninitializedPropertyAccessException.
 * fetchMeterHistory starts a fetch in viewModelScope, and the history itself is observed through
 * the getMeterHistory flow.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterHistoryUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.SMRDeviceUI
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.FetchMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterHistoryUseCase
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.usecase.GetMeterReadCardUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MeterHistoryViewModel @Inject constructor(
    private val fetchMeterHistoryUseCase: FetchMeterHistoryUseCase,
    private val getMeterReadCardUseCase: GetMeterReadCardUseCase,
    private val getMeterHistoryUseCase: GetMeterHistoryUseCase,
) :
    ViewModel() {
    private lateinit var meters: List<SMRDeviceUI>
    /**
     * -1 stands for no selection, so getCurrentMeter returns null through getOrNull until a valid
     * position is set.
     */
    private var currentMeterPosition = -1

    fun getMeters(): Flow<List<SMRDeviceUI>> =
        getMeterReadCardUseCase.getSMRDevices().onEach { meters = it }

    /**
     * Does nothing when the position is outside the list or no first billing account id exists;
     * otherwise it fetches using that id and the meter's extRef.
     */
    fun fetchMeterHistory(position: Int) {
        meters.getOrNull(position)?.let {
            val billingId = getMeterHistoryUseCase.getFirstBillingAccountId()
            billingId?.let { id ->
                viewModelScope.launch {
                    fetchMeterHistoryUseCase.invoke(id, it.extRef)
                }
            }
        }
    }

    fun setCurrentMeterPosition(position: Int) {
        currentMeterPosition = position
    }

    /**
     * Linear search by extRef that returns the first match's index, or -1 when none match, e.g.
     * meters [A, B] and B's extRef gives 1.
     */
    fun getMeterPosition(meterId: String): Int {
        meters.forEachIndexed { index, smrDeviceUI ->
            if (smrDeviceUI.extRef == meterId) {
                return index
            }
        }
        return -1
    }

    fun getCurrentMeter() = meters.getOrNull(currentMeterPosition)

    fun getMeterHistory(): Flow<MeterHistoryUI> = getMeterHistoryUseCase()
}
