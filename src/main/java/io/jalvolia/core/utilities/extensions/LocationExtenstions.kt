/*
 * Extension helpers that answer questions about a Location's per-fuel data for electricity, gas
 * and district heating. They cover which fuels exist, whether a data kind is present, resolutions,
 * data sources and date ranges. Most helpers build on getSupportedFuelTypes or getFuel. The OTHER
 * fuel type never maps to any fuel data. The helpers keep no state, so call order does not matter,
 * and the nullable-receiver variants treat a null Location as having no data.
 */
package io.jalvolia.core.utilities.extensions

import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.consumption.model.getName
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.fuel.Fuel
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location
import io.jalvolia.eliqmodels.translation.Translation

import java.time.LocalDateTime

const val toDateMinusSeconds = 1L

/**
 * Order is always electricity, gas, district heating, and OTHER is never listed; a null fuels
 * object yields an empty list.
 */
fun Location.getSupportedFuelTypes(): List<FuelType> {
    return listOf(
        FuelType.ELECTRICITY.takeIf { fuels?.electricity != null },
        FuelType.GAS.takeIf { fuels?.gas != null },
        FuelType.DISTRICT_HEATING.takeIf { fuels?.districtHeating != null }
    ).filterNotNull()
}

val Location.supportedFuelTypes: List<FuelType>
    /**
     * JvmName gives Java callers a getter named supportedFuelTypes; the list is rebuilt on every
     * access.
     */
    @JvmName("supportedFuelTypes") get() = getSupportedFuelTypes()

fun Location.fuelNamesFormatted(translation: Translation): String? {
    val fuelNames = getSupportedFuelTypes().map { it.getName(translation) }

    // Only exactly one fuel returns null; zero fuels falls through and returns an empty string.
    if (fuelNames.size == 1) return null

    return StringBuilder().apply {
        fuelNames.forEachIndexed { index, name ->
            append(name)

            // Names are joined with ", " except before the last one, which gets the translated
            // "and". With three fuels this gives "A, B and C"; with two it gives "A and B".
            if (index < fuelNames.lastIndex) {
                append(
                    if (index == fuelNames.lastIndex - 1) " ${translation.common.and} " else ", "
                )
            }
        }
    }.toString()
}

fun Location.getFuelIcon(): Int? {
    // singleOrNull is null for zero or several fuels, so an icon is returned only when the
    // location has exactly one fuel.
    return when (getSupportedFuelTypes().singleOrNull()) {
        FuelType.ELECTRICITY -> R.drawable.fuel_elec
        FuelType.GAS -> R.drawable.fuel_gas
        FuelType.DISTRICT_HEATING -> R.drawable.fuel_district_heating
        else -> null
    }
}

/**
 * A null receiver or FuelType.OTHER always gives false.
 */
fun Location?.hasConsumption(fuelType: FuelType): Boolean {
    val fuelDataInfo = when (fuelType) {
        FuelType.ELECTRICITY -> this?.fuels?.electricity?.consumption
        FuelType.GAS -> this?.fuels?.gas?.consumption
        FuelType.DISTRICT_HEATING -> this?.fuels?.districtHeating?.consumption
        FuelType.OTHER -> null
    }

    return fuelDataInfo != null
}

fun Location?.hasImport(fuelType: FuelType): Boolean {
    val fuelDataInfo = when (fuelType) {
        FuelType.ELECTRICITY -> this?.fuels?.electricity?.imported
        FuelType.GAS -> this?.fuels?.gas?.imported
        FuelType.DISTRICT_HEATING -> this?.fuels?.districtHeating?.imported
        FuelType.OTHER -> null
    }

    return fuelDataInfo != null
}

fun Location.getFuel(fuelType: FuelType): Fuel? {
    return when (fuelType) {
        FuelType.ELECTRICITY -> fuels?.electricity
        FuelType.GAS -> fuels?.gas
        FuelType.DISTRICT_HEATING -> fuels?.districtHeating
        FuelType.OTHER -> null
    }
}

/**
 * Returns null when the fuel is absent or when that fuel has no data for the requested entity
 * type.
 */
fun Location.getResolution(fuelType: FuelType, entityType: EntityType): Resolution? {
    val fuel = getFuel(fuelType) ?: return null
    val fuelData = when (entityType) {
        EntityType.CONSUMPTION -> fuel.consumption
        EntityType.PRODUCTION -> fuel.production
        EntityType.IMPORT -> fuel.imported
        EntityType.EXPORT -> fuel.exported
    } ?: return null

    return fuelData.resolution.limitToSupportedOnes()
}

fun Location?.hasNoFuel(): Boolean {
    // Also true for a null receiver, since every safe call then yields null.
    return this?.fuels?.gas == null && this?.fuels?.districtHeating == null && this?.fuels?.electricity == null
}

fun Location?.hasNoToDate(): Boolean {
    val metaData = listOfNotNull(
        this?.fuels?.gas?.consumption,
        this?.fuels?.districtHeating?.consumption,
        this?.fuels?.electricity?.consumption
    )

    // all() on an empty list is true, so a location with no consumption data at all counts as
    // having no to date.
    return metaData.all { it.to.isNull() }
}

fun Location.hasHighResolution(): Boolean {
    val consumptionResolutions = getSupportedFuelTypes().mapNotNull { getFuel(it)?.consumption?.resolution }
    val productionResolutions = getSupportedFuelTypes().mapNotNull { getFuel(it)?.production?.resolution }
    val importResolutions = getSupportedFuelTypes().mapNotNull { getFuel(it)?.imported?.resolution }
    val exportResolutions = getSupportedFuelTypes().mapNotNull { getFuel(it)?.exported?.resolution }

    // Resolutions are gathered from all four data kinds of every supported fuel; "high" means any
    // order below Resolution.DAY's order.
    return (consumptionResolutions + productionResolutions + importResolutions + exportResolutions).any { it.order < Resolution.DAY.order }
}

fun Location.hasHighResolution(fuelType: FuelType): Boolean {
    return listOf(
        getFuel(fuelType)?.consumption?.resolution,
        getFuel(fuelType)?.production?.resolution,
        getFuel(fuelType)?.imported?.resolution,
        getFuel(fuelType)?.exported?.resolution
    ).filterNotNull().any { it.order < Resolution.DAY.order }
}

fun Location.hasConsumptionRes(resolution: Resolution): Boolean {
    val consumptionResolutions = getSupportedFuelTypes().mapNotNull { getFuel(it)?.consumption?.resolution }
    // True when any consumption resolution is at least as fine as the given one, with order
    // compared inclusively.
    return consumptionResolutions.any { it.order <= resolution.order }
}

fun Location.hasPVSystem(): Boolean {
    return !pv_systems.isNullOrEmpty()
}

fun Location.hasSmartMeter(): Boolean {
    val consumptionSource = getSupportedFuelTypes().mapNotNull { getFuel(it)?.consumption?.source }
    val productionSource = getSupportedFuelTypes().mapNotNull { getFuel(it)?.production?.source }
    val importSource = getSupportedFuelTypes().mapNotNull { getFuel(it)?.imported?.source }
    val exportSource = getSupportedFuelTypes().mapNotNull { getFuel(it)?.exported?.source }

    return (consumptionSource + productionSource + importSource + exportSource).let {
        // With no sources recorded anywhere, the location is still treated as having a smart
        // meter.
        it.isEmpty() || it.any { source -> source == FuelSource.SMART }
    }
}

fun Location.getFromAndToDate(fuelType: FuelType): Pair<LocalDateTime, LocalDateTime> {
    val minFromDate = getMinFromDate(fuelType)
    val maxToDate = getMaxToDate(fuelType)

    // Each end falls back on its own, so a known from date can be paired with the current month's
    // end date.
    return (minFromDate ?: Utilities.getCurrentStartMonthDate()) to (maxToDate ?: Utilities.getCurrentEndMonthDate())
}

fun Location.getMinFromDate(fuelType: FuelType): LocalDateTime? {
    val fuel = getFuel(fuelType)

    // Export data is not considered here, nor in getMaxToDate.
    return listOfNotNull(
        fuel?.consumption?.from,
        fuel?.production?.from,
        fuel?.imported?.from
    ).minOrNull()
}

fun Location.getMaxToDate(fuelType: FuelType): LocalDateTime? {
    val fuel = getFuel(fuelType)

    return listOfNotNull(
        fuel?.consumption?.to,
        fuel?.production?.to,
        fuel?.imported?.to
    ).maxOrNull()
}

fun Location.getConsumptionToDate(fuelType: FuelType): LocalDateTime? {
    val consumption = getFuel(fuelType)?.consumption ?: return null

    // Consumption without a to date is treated as running until now; a missing consumption block
    // gives null instead.
    return consumption.to ?: LocalDateTime.now()
}

fun Location.needsAnnualConsumption(): Boolean {
    // Only electricity consumption is checked; gas and district heating sources are ignored.
    return fuels?.electricity?.consumption?.source == FuelSource.LOAD_CURVE_ESTIMATION
}

val Location.hasOnlyEstimatedConsumption: Boolean
    get() {
        val estimatedSource = FuelSource.LOAD_CURVE_ESTIMATION

        // The isNotEmpty check is needed because all() on an empty list would return true. An
        // entry with null consumption fails the comparison, so it makes the result false.
        return fuelsList.isNotEmpty() && fuelsList.all { it.consumption?.source == estimatedSource }
    }
