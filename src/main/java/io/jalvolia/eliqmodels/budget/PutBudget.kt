/*
 * Whether a budget is enabled, together with its numeric limit.
 */
package io.jalvolia.eliqmodels.budget

data class PutBudget(
    val enabled: Boolean,
    val limit: Double,
)
