/*
 * Converts network responses for electric vehicles into domain models, and converts the smart
 * charging configuration back into its network shape. Most mappers copy fields one to one. Server
 * string codes for weekdays, the optimisation target and vehicle status become enums. Time strings
 * are parsed or formatted with fixed patterns, and a malformed time throws out of the mapper.
 * Vehicle detail nests the location mapper and derives its status through calculateStatus. A
 * savings response turns each session into a list of cost and CO2 entries.
 */
package io.jalvolia.core.ev.data

import io.jalvolia.core.ev.domain.model.ChargeSave
import io.jalvolia.core.ev.domain.model.EvStatus
import io.jalvolia.core.ev.domain.model.SmartChargeConfig
import io.jalvolia.core.ev.domain.model.SmartChargingSaving
import io.jalvolia.core.ev.domain.model.Vehicle
import io.jalvolia.core.ev.domain.model.VehicleDetail
import io.jalvolia.core.ev.domain.model.VehicleLocation
import io.jalvolia.core.ev.domain.model.Vendor
import io.jalvolia.core.ev.domain.model.VendorAuthUrl
import io.jalvolia.core.ev.domain.model.Weekday
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.network.service.remote.user.AvailableVendorsResponse
import io.jalvolia.network.service.remote.user.ChargeSaveSession
import io.jalvolia.network.service.remote.user.SmartChargeSavingResponse
import io.jalvolia.network.service.remote.user.SmartChargingConfigurationResponse
import io.jalvolia.network.service.remote.user.VehicleDetailResponse
import io.jalvolia.network.service.remote.user.VehicleLocationResponse
import io.jalvolia.network.service.remote.user.VehicleResponse
import io.jalvolia.network.service.remote.user.VendorAuthUrlResponse
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter

fun VehicleResponse.toDomain() = Vehicle(
    id = id,
    extRef = extRef,
    name = displayName,
    model = model,
    vendor = vendor,
    vendorConnectionId = vendorConnectionId,
    addedDate = addedDate
)

/**
 * The status is derived from the raw status together with isEnabled and isCharging, so it can
 * differ from the server's status string.
 */
fun VehicleDetailResponse.toDomain() = VehicleDetail(
    id = id,
    extRef = extRef,
    model = model,
    vendor = vendor,
    isEnabled = isEnabled,
    addedDate = addedDate,
    isCharging = isCharging,
    status = calculateStatus(this),
    batteryPercentage = batteryPercentage,
    lastLocation = location.toDomain()
)

fun VehicleLocationResponse.toDomain() = VehicleLocation(
    latitude = latitude,
    longitude = longitude
)

fun AvailableVendorsResponse.toDomain() = Vendor(
    id = id,
    name = name
)

fun SmartChargingConfigurationResponse.toDomain() = SmartChargeConfig(
    userId = userId,
    vehicleId = vehicleId,
    locationId = locationId,
    maxChargeLimit = maxChargeLimit,
    minChargeLimit = minChargeLimit,
    weekdays = weekdays.mapNotNull {
        // Codes are matched exactly, and mapNotNull drops any unrecognised code. So ["mon", "xyz",
        // "fri"] becomes [MONDAY, FRIDAY].
        when (it) {
            "mon" -> Weekday.MONDAY
            "tue" -> Weekday.TUESDAY
            "wed" -> Weekday.WEDNESDAY
            "thu" -> Weekday.THURSDAY
            "fri" -> Weekday.FRIDAY
            "sat" -> Weekday.SATURDAY
            "sun" -> Weekday.SUNDAY
            else -> null
        }
    },
    chargeOptimizedBy = when (chargeOptimizedBy) {
        "Co2" -> ConsumptionUnit.CO2
        "energy" -> ConsumptionUnit.ENERGY
        "price" -> ConsumptionUnit.COST
        else -> ConsumptionUnit.ENERGY
    },
    deadline = LocalTime.parse(deadline),
    isEnabled = isEnabled
)

fun SmartChargeConfig.toRemote() = SmartChargingConfigurationResponse(
    userId = userId,
    vehicleId = vehicleId,
    locationId = locationId,
    maxChargeLimit = maxChargeLimit,
    minChargeLimit = minChargeLimit,
    weekdays = weekdays.map {
        when (it) {
            Weekday.MONDAY -> "mon"
            Weekday.TUESDAY -> "tue"
            Weekday.WEDNESDAY -> "wed"
            Weekday.THURSDAY -> "thu"
            Weekday.FRIDAY -> "fri"
            Weekday.SATURDAY -> "sat"
            Weekday.SUNDAY -> "sun"
        }
    },
    chargeOptimizedBy = when (chargeOptimizedBy) {
        ConsumptionUnit.CO2 -> "Co2"
        ConsumptionUnit.ENERGY -> "energy"
        ConsumptionUnit.COST -> "price"
        else -> error("$chargeOptimizedBy is not supported")
    },
    deadline = deadline.format(DateTimeFormatter.ofPattern("HH:mm")),
    isEnabled = isEnabled
)

fun VendorAuthUrlResponse.toDomain() = VendorAuthUrl(
    url = redirectUrl,
    ticketId = ticket.id
)

fun SmartChargeSavingResponse.toDomain(): SmartChargingSaving {
    // The pattern allows no fractional seconds and no zone or offset suffix, so a created_date
    // carrying either fails to parse and throws.
    val fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

    // The lifetime and latest summaries each become a flat list of entries. Each session becomes
    // its own list, which gives a list of lists.
    return SmartChargingSaving(
        lifetime = lifetime.toChargeSaveList(fmt),
        latest = latest.toChargeSaveList(fmt),
        sessions = sessions.map { it.toChargeSaveList(fmt) }
    )
}

/**
 * Returns at most two entries, cost first and then CO2, and both use the same parsed created_date.
 * A null amount is skipped, so a session with neither amount yields an empty list.
 */
private fun ChargeSaveSession.toChargeSaveList(fmt: DateTimeFormatter): List<ChargeSave> {
    val cost = cost?.let {
        ChargeSave(
            consumptionUnit = ConsumptionUnit.COST,
            total = it.toDouble(),
            date = LocalDateTime.parse(created_date, fmt)
        )
    }
    val co2 = co2?.let {
        ChargeSave(
            consumptionUnit = ConsumptionUnit.CO2,
            total = it.toDouble(),
            date = LocalDateTime.parse(created_date, fmt)
        )
    }
    return listOfNotNull(cost, co2)
}

private fun calculateStatus(resp: VehicleDetailResponse): EvStatus {
    // Any status string not listed here falls back to OFFLINE.
    val status = when (resp.status) {
        "offline"         -> EvStatus.OFFLINE
        "not_plugged_in"  -> EvStatus.NOT_PLUGGED_IN
        "plugged_in"      -> EvStatus.PLUGGED_IN
        "charging"        -> EvStatus.CHARGING
        "smart_charging"  -> EvStatus.SMART_CHARGING
        else              -> EvStatus.OFFLINE
    }
    // An enabled vehicle that is plugged in or charging is reported as smart charging
    return if (resp.isEnabled && (status == EvStatus.PLUGGED_IN || resp.isCharging)) {
        // Example: an enabled vehicle reported as "offline" but with isCharging true becomes
        // SMART_CHARGING. A disabled vehicle that is charging keeps its mapped status, such as
        // CHARGING.
        EvStatus.SMART_CHARGING
    } else status
}
