/*
 * Presents a vehicle's smart-charge settings as one combined config, while the repository stores
 * them as separate configs per day group. Reading fetches the stored list for the current user and
 * merges its weekday and weekend entries; an empty list makes it save and return a default config
 * through the update path. Updating splits the combined config into a weekday and a weekend
 * config, each tagged with user, vehicle and location ids, and puts both in one call.
 */
package io.jalvolia.core.ev.domain

import io.jalvolia.core.consumption.domain.repository.LocationRepository
import io.jalvolia.core.ev.data.EvRepository
import io.jalvolia.core.ev.domain.model.SmartChargeCombinedConfig
import io.jalvolia.core.ev.domain.model.SmartChargeConfig
import io.jalvolia.core.ev.domain.model.Weekday
import io.jalvolia.core.user.domain.UserRepository
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import java.time.LocalTime
import javax.inject.Inject
import kotlin.Result

class SmartChargeConfigUseCaseImpl @Inject constructor(
    private val evRepository: EvRepository,
    private val userRepository: UserRepository,
    private val locationRepository: LocationRepository
): SmartChargeConfigUseCase {

    /**
     * Exact day sets used to pick stored entries; an entry covering any other set of days, such as
     * all seven, matches neither.
     */
    private val weekdays = setOf(Weekday.MONDAY, Weekday.TUESDAY, Weekday.WEDNESDAY, Weekday.THURSDAY, Weekday.FRIDAY)
    private val weekEndDays = setOf(Weekday.SATURDAY, Weekday.SUNDAY)

    override suspend fun getVehicleConf(vehicleId: Int): Result<SmartChargeCombinedConfig?> {
        val userId = userRepository.getCurrentUserId()
            ?: return Result.failure(IllegalArgumentException("No user Id"))

        val separatedConfigs = evRepository.getSmartChargingConfigurations(userId, vehicleId)
            .getOrElse {
                return Result.failure(it)
            }

        return if (separatedConfigs.isNotEmpty()) {
            // A non-empty list lacking either day group makes first throw, which ends up here as a
            // failure rather than a fall back to defaults.
            try {
                Result.success(combineConfigs(separatedConfigs))
            } catch (e: Exception) {
                Result.failure(IllegalArgumentException("Couldn't create combine smart charge config."))
            }
        } else {
            // With nothing stored, the defaults are saved and returned, so a plain read can write
            // to the repository.
            addDefaultConfig(vehicleId)
        }
    }

    override suspend fun updateVehicleConf(
        vehicleId: Int,
        newConfig: SmartChargeCombinedConfig
    ): Result<SmartChargeCombinedConfig> {
        // The location is needed only here, because each split config carries a location id.
        val locationId = locationRepository.getLocation()?.id
        val userId = userRepository.getCurrentUserId()

        if (locationId == null || userId == null) {
            return Result.failure(IllegalArgumentException("LocationId=$locationId and userId=$userId can't be null"))
        }

        val updateConfigList = splitToConfigs(newConfig, userId, vehicleId, locationId)

        // On success the caller's combined config is returned as given, not a value read back from
        // the repository.
        return evRepository.putSmartChargingConfigurations(userId, vehicleId, updateConfigList)
            .fold(
                onSuccess = {
                    Result.success(newConfig)
                }, onFailure = {
                    Result.failure(it)
                }
            )
    }

    private suspend fun addDefaultConfig(vehicleId: Int): Result<SmartChargeCombinedConfig> {
        // Charge is kept between 20 and 80, with deadlines of 08:00 on weekdays and 09:00 at
        // weekends, optimized by cost; a failed save becomes the read's failure.
        val defaultConfig = SmartChargeCombinedConfig(
            safetyLevel = 20,
            maxLevel = 80,
            weekDayHour = 8,
            weekDayMinute = 0,
            weekEndHour = 9,
            weekEndMinute = 0,
            smartChargeEnabled = true,
            chargeOptimizedBy = ConsumptionUnit.COST
        )

        return updateVehicleConf(vehicleId, defaultConfig)
    }

    private fun combineConfigs(configs: List<SmartChargeConfig>): SmartChargeCombinedConfig {
        // Limits, the enabled flag and optimization come only from the weekday entry; the weekend
        // entry contributes just its deadline, so other weekend values are dropped.
        val weekDayConfig = configs.first { it.weekdays.toSet() == weekdays }
        val weekEndConfig = configs.first { it.weekdays.toSet() == weekEndDays }

        return SmartChargeCombinedConfig(
            safetyLevel = weekDayConfig.minChargeLimit,
            maxLevel = weekDayConfig.maxChargeLimit,
            weekDayHour = weekDayConfig.deadline.hour,
            weekDayMinute = weekDayConfig.deadline.minute,
            weekEndHour = weekEndConfig.deadline.hour,
            weekEndMinute = weekEndConfig.deadline.minute,
            smartChargeEnabled = weekDayConfig.isEnabled,
            chargeOptimizedBy = weekDayConfig.chargeOptimizedBy
        )
    }

    private fun splitToConfigs(combinedConfig: SmartChargeCombinedConfig,
                               userId: Int, vehicleId: Int, locationId: Int): List<SmartChargeConfig> {
        val weekdaysConfig = SmartChargeConfig(
            userId = userId,
            vehicleId = vehicleId,
            locationId = locationId,
            maxChargeLimit = combinedConfig.maxLevel,
            minChargeLimit = combinedConfig.safetyLevel,
            weekdays = Weekday.values().filter { !it.isWeekend() },
            chargeOptimizedBy = combinedConfig.chargeOptimizedBy,
            deadline = LocalTime.of(combinedConfig.weekDayHour, combinedConfig.weekDayMinute),
            isEnabled = combinedConfig.smartChargeEnabled
        )
        val weekEndConfig = SmartChargeConfig(
            userId = userId,
            vehicleId = vehicleId,
            locationId = locationId,
            maxChargeLimit = combinedConfig.maxLevel,
            minChargeLimit = combinedConfig.safetyLevel,
            weekdays = Weekday.values().filter { it.isWeekend() },
            chargeOptimizedBy = combinedConfig.chargeOptimizedBy,
            deadline = LocalTime.of(combinedConfig.weekEndHour, combinedConfig.weekEndMinute),
            isEnabled = combinedConfig.smartChargeEnabled
        )

        return listOf(weekdaysConfig, weekEndConfig)
    }

    /**
     * Defines weekend as the same two days as weekEndDays, so the weekend entry written here is
     * the one combineConfigs finds.
     */
    private fun Weekday.isWeekend(): Boolean {
        return this == Weekday.SATURDAY || this == Weekday.SUNDAY
    }
}
