/*
 * Drives the screen for one electric vehicle: it keeps the vehicles list, the chosen vehicle ID,
 * and state flows for detail, smart-charge config, savings insights and the charge button.
 * setVehicleId resets three of the flows to Loading and starts three loads side by side. Each
 * reply goes through setFor, so a reply lands only if its ID is still the chosen one. charge,
 * removal and the config setters all act on the ID chosen when they are called, and the config
 * setters only work once a config has loaded successfully.
 */
package io.jalvolia.core.ev.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.jalvolia.core.ev.domain.ChangeEvChargingUseCase
import io.jalvolia.core.ev.domain.GetEVsUseCase
import io.jalvolia.core.ev.domain.GetEvDetailUseCase
import io.jalvolia.core.ev.domain.GetSmartChargeSavingUseCase
import io.jalvolia.core.ev.domain.RemoveEvUseCase
import io.jalvolia.core.ev.domain.SmartChargeConfigUseCase
import io.jalvolia.core.ev.domain.model.SmartChargeCombinedConfig
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ui_components.Outcome
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EvDetailsViewModel @Inject internal constructor(
    getEVsUseCase: GetEVsUseCase,
    private val getEvDetailsUseCase: GetEvDetailUseCase,
    private val changeEvChargingUseCase: ChangeEvChargingUseCase,
    private val removeEvUseCase: RemoveEvUseCase,
    private val smartChargeConfigUseCase: SmartChargeConfigUseCase,
    private val getSmartChargeInsights: GetSmartChargeSavingUseCase,
) : ViewModel() {

    /**
     * Implemented by the caller of removeCurrentVehicle to learn when removal has finished.
     */
    interface VendorConnectionListener {
        fun vendorConnectionRemoved()
    }

    /**
     * The vehicles held when the screen opened; spinner positions index this list.
     */
    val vehicles: List<Vehicle> = getEVsUseCase()

    /**
     * Starts at -1, meaning no vehicle chosen yet; setFor compares every reply against this value.
     */
    private var vehicleId = -1

    private val _vehicle = MutableStateFlow<Outcome<VehicleDetail>>(Outcome.Loading)
    val vehicle: StateFlow<Outcome<VehicleDetail>> = _vehicle

    private val _smartChargeConfig = MutableStateFlow<Outcome<SmartChargeCombinedConfig>>(Outcome.Loading)
    val smartChargeConfig: StateFlow<Outcome<SmartChargeCombinedConfig>> = _smartChargeConfig

    private val _smartChargeInsights =
        MutableStateFlow<Outcome<Pair<ChargeInsightsCardData, ChargeInsightsCardData>>>(Outcome.Loading)
    val smartChargeInsights: StateFlow<Outcome<Pair<ChargeInsightsCardData, ChargeInsightsCardData>>> = _smartChargeInsights

    /**
     * Starts DISABLED and goes back to DISABLED on each switch to another vehicle, until that
     * vehicle's detail reports whether it is charging.
     */
    private val _chargingButtonStatus = MutableStateFlow(SmartChargeButtonStatus.DISABLED)
    val chargingButtonStatus: StateFlow<SmartChargeButtonStatus> = _chargingButtonStatus

    fun currentVehicleId(): Int = vehicleId

    /**
     * Prefers the loaded detail; while the detail is loading or failed, it falls back to the entry
     * in vehicles with the same ID, and to an empty string when neither exists, for example before
     * any vehicle is chosen.
     */
    fun currentVendorModel(): String =
        (_vehicle.value as? Outcome.Success)?.data?.let { "${it.vendor} ${it.model}" }
            ?: vehicles.find { it.id == vehicleId }?.let { "${it.vendor} ${it.model}" }
            ?: ""

    /**
     * Loads the detail, the smart charge config and the savings of the vehicle.
     */
    fun setVehicleId(id: Int) {
        // Choosing the same ID again keeps the button's current state while everything reloads;
        // only a switch to another vehicle disables it.
        if (id != vehicleId) _chargingButtonStatus.value = SmartChargeButtonStatus.DISABLED
        vehicleId = id
        _vehicle.value = Outcome.Loading
        _smartChargeConfig.value = Outcome.Loading
        _smartChargeInsights.value = Outcome.Loading
        // The three loads run as separate coroutines, so a slow or failing call does not hold back
        // the other two.
        viewModelScope.launch {
            getEvDetailsUseCase(id).fold(
                onSuccess = {
                    _chargingButtonStatus.setFor(id,
                        if (it.isCharging) SmartChargeButtonStatus.CHARGING else SmartChargeButtonStatus.NOT_CHARGING)
                    _vehicle.setFor(id, Outcome.Success(it))
                },
                onFailure = { _vehicle.setFor(id, Outcome.Error(it)) }
            )
        }
        viewModelScope.launch {
            // A successful call that returns no config still becomes an Error, so the config
            // setters stay inactive for that vehicle.
            _smartChargeConfig.setFor(id, smartChargeConfigUseCase.getVehicleConf(id).fold(
                onSuccess = { conf -> conf?.let { Outcome.Success(it) } ?: Outcome.Error(IllegalStateException("No smart charge config")) },
                onFailure = { Outcome.Error(it) }
            ))
        }
        viewModelScope.launch {
            // Dates in the insight card data are formatted as two-digit day, two-digit month and
            // four-digit year, separated by dots.
            _smartChargeInsights.setFor(id, getSmartChargeInsights(id).fold(
                onSuccess = { Outcome.Success(it.toChargeInsightsCardData(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) },
                onFailure = { Outcome.Error(it) }
            ))
        }
    }

    /**
     * The button stays disabled while the request runs; a failure restores the previous state.
     */
    fun charge(start: Boolean) {
        // previous and id are taken before the launch, so a failure restores the state seen at the
        // tap and the reply is matched to the vehicle that was tapped.
        val previous = _chargingButtonStatus.value
        val id = vehicleId
        _chargingButtonStatus.value = SmartChargeButtonStatus.DISABLED
        viewModelScope.launch {
            _chargingButtonStatus.setFor(id, changeEvChargingUseCase(start, id).fold(
                onSuccess = { if (start) SmartChargeButtonStatus.CHARGING else SmartChargeButtonStatus.NOT_CHARGING },
                onFailure = { previous }
            ))
        }
    }

    /**
     * Each setter copies the loaded config with only its own fields changed; for example,
     * setWeekdayTime(7, 30) leaves the weekend time and battery levels as loaded.
     */
    fun enableSmartCharge(enable: Boolean) = updateConfig { it.copy(smartChargeEnabled = enable) }

    fun setBatteryLevels(safety: Int, max: Int) = updateConfig { it.copy(safetyLevel = safety, maxLevel = max) }

    fun setWeekdayTime(hour: Int, minute: Int) = updateConfig { it.copy(weekDayHour = hour, weekDayMinute = minute) }

    fun setWeekendTime(hour: Int, minute: Int) = updateConfig { it.copy(weekEndHour = hour, weekEndMinute = minute) }

    /**
     * The listener runs only after removeEvUseCase returns; if that call throws, the listener is
     * not called.
     */
    fun removeCurrentVehicle(listener: VendorConnectionListener) {
        viewModelScope.launch {
            removeEvUseCase(vehicleId)
            listener.vendorConnectionRemoved()
        }
    }

    /**
     * Returns at once while the config is Loading or Error, so edits made then are dropped rather
     * than queued.
     */
    private fun updateConfig(change: (SmartChargeCombinedConfig) -> SmartChargeCombinedConfig) {
        val current = (_smartChargeConfig.value as? Outcome.Success)?.data ?: return
        val id = vehicleId
        viewModelScope.launch {
            // On success the flow takes the config returned by the update call, not the locally
            // changed copy.
            _smartChargeConfig.setFor(id, smartChargeConfigUseCase.updateVehicleConf(id, change(current)).fold(
                onSuccess = { Outcome.Success(it) },
                onFailure = { Outcome.Error(it) }
            ))
        }
    }

    /**
     * A reply is kept only while its vehicle is still the chosen one, so a late reply for the car
     * shown before is dropped instead of mixing into the chosen car's screen.
     */
    private fun <T> MutableStateFlow<T>.setFor(id: Int, value: T) {
        if (vehicleId == id) this.value = value
    }
}
