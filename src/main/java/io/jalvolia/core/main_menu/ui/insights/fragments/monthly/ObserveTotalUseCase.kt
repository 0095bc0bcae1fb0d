package io.jalvolia.core.main_menu.ui.insights.fragments.monthly

import io.jalvolia.core.consumption.model.EntityType
import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.utilities.extensions.getFuel
import io.jalvolia.core.utilities.extensions.getResolution
import io.jalvolia.eliqmodels.insights.Resolution
import io.jalvolia.eliqmodels.location.FuelSource
import io.jalvolia.eliqmodels.location.Location

internal fun Location.isEstimated(fuelType: FuelType): Boolean {
  val fuel = getFuel(fuelType)
  // Both consumption and production must come from PV disaggregation; a missing fuel gives false.
  return fuel?.consumption?.source == FuelSource.PV_DISAGG && fuel.production?.source == FuelSource.PV_DISAGG
}

internal fun Location.hasProductionOrExport(fuelType: FuelType): Boolean {
  // With no fuel data for this type, neither production nor export counts.
  val fuel = getFuel(fuelType) ?: return false
  return fuel.production != null || fuel.exported != null
}

internal fun findNarrowestResolution(
  location: Location,
  fuelType: FuelType,
  entityType: EntityType
): Resolution? {
  return location.getResolution(fuelType, entityType)
}
