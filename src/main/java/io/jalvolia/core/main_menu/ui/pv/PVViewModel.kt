/*
 * Holds the PV screen state. Weather is a StateFlow shared in viewModelScope. Usage card data is a
 * LiveData whose collection starts on the first read. Savings card data is a LiveData from its use
 * case. The card list is filtered down to the kinds the adapter draws.
 */
package io.jalvolia.core.main_menu.ui.pv

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.jalvolia.appstructure.domain.model.PVCard
import io.jalvolia.appstructure.domain.usecase.GetPVCardUseCase
import io.jalvolia.core.main_menu.ui.pv.data.model.PVSavingCardData
import io.jalvolia.core.main_menu.ui.pv.data.model.PVUsageCardData
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVSavingCardDataUseCase
import io.jalvolia.core.main_menu.ui.pv.domain.usecase.GetPVUsageCardDataUseCase
import io.jalvolia.core.utilities.extensions.onDefault
import io.jalvolia.core.weather.domain.model.Weather
import io.jalvolia.core.weather.domain.usecase.GetWeatherUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class PVViewModel @Inject constructor(
    private val getPvCardUseCase: GetPVCardUseCase,
    private val getPVUsageCardDataUseCase: GetPVUsageCardDataUseCase,
    getPVSavingCardDataUseCase: GetPVSavingCardDataUseCase,
    getWeather: GetWeatherUseCase
) : ViewModel() {

    /**
     * Lazily starts the upstream at the first subscriber and keeps it until viewModelScope ends.
     * The value is null until the first weather emission.
     */
    val weather: StateFlow<Weather?> = getWeather(GetWeatherUseCase.Target.PvCard)
        .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private val _pvUsage = MutableLiveData(PVUsageCardData(loading = true))

    /**
     * Checked and set in the getter so repeated reads of pvUsage start only one collection.
     */
    private var pvUsageCollecting = false

    // The first access starts collecting usage data into _pvUsage on the default dispatcher
    val pvUsage: LiveData<PVUsageCardData>
        get() {
            if (!pvUsageCollecting) {
                pvUsageCollecting = true
                onDefault {
                    // postValue hands each emitted value to the LiveData from the background
                    // collection.
                    getPVUsageCardDataUseCase().collect(_pvUsage::postValue)
                }
            }

            return _pvUsage
        }
    val pvSavings: LiveData<PVSavingCardData> = getPVSavingCardDataUseCase()


    /**
     * The use case runs on each read. For example, [USAGE, some other card, SAVINGS] gives [USAGE,
     * SAVINGS], with order kept.
     */
    val pvCards: List<PVCard> get() = getPvCardUseCase().filter { card ->
        when (card) {
            PVCard.USAGE -> true
            PVCard.SAVINGS -> true
            else -> false
        }
    }
}
