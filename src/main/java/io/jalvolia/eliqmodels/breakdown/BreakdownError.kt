/*
 * Pairs a breakdown error code with its description text.
 */
package io.jalvolia.eliqmodels.breakdown

data class BreakdownError(
    val code: BreakdownErrorCode,
    val description: String
)
