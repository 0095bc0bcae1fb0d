/*
 * Holds one monetary_value for the span between from and to.
 */
package io.jalvolia.eliqmodels.consumption

data class PVSavingsData(
    val from: String,
    val monetary_value: Double,
    val to: String
)
