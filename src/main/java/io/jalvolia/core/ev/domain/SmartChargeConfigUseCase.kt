/*
 * Contract for reading and saving a vehicle's smart-charge settings as one combined config, with
 * failures carried in Result.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.ev.domain.model.SmartChargeCombinedConfig
import kotlin.Result

interface SmartChargeConfigUseCase {

    suspend fun getVehicleConf(vehicleId: Int): Result<SmartChargeCombinedConfig?>

    suspend fun updateVehicleConf(vehicleId: Int, newConfig: SmartChargeCombinedConfig): Result<SmartChargeCombinedConfig>
}
