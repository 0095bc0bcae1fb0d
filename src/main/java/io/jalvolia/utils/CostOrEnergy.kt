/*
 * Represents a quantity given either as a money amount or as energy in kWh; being sealed, a when
 * over it needs only these two cases.
 */
package io.jalvolia.utils

sealed interface CostOrEnergy

data class Cost(val amount: Double) : CostOrEnergy

data class Energy(val kWh: Double) : CostOrEnergy
