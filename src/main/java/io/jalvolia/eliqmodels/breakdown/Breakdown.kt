/*
 * Holds one category's share of a breakdown: its value and percentage.
 */
package io.jalvolia.eliqmodels.breakdown

data class Breakdown (
    val category: String,
    val value: Double,
    val percentage: Double
)
