/*
 * Groups tariff details and devices under one fuel type, all read-only.
 */
package io.jalvolia.eliqmodels.tariff

import io.jalvolia.eliqmodels.fuel.FuelType

data class Fuel(
    val details: List<Detail>,
    val devices: List<Device>,
    val fuel: FuelType
)
