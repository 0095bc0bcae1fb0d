/*
 * Carries the list of breakdown rows plus a total_value and unit.
 */
package io.jalvolia.eliqmodels.breakdown

data class BreakdownResponse(
    val breakdown: List<Breakdown>,
    val total_value: Double,
    val unit: String
)
