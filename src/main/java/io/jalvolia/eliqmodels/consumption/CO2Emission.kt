/*
 * Carbon emission figure in kilograms, with a car-distance equivalent in kilometres.
 */
package io.jalvolia.eliqmodels.consumption

data class CO2Emission(
  val co2_in_kg: Double,
  val car_gas_emission_in_km: Double
)
