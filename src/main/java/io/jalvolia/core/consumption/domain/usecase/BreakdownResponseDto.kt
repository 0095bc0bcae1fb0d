/*
 * Holds breakdown entries with their total, unit and a current-month flag.
 */
package io.jalvolia.core.consumption.domain.usecase

import io.jalvolia.eliqmodels.breakdown.Breakdown

data class BreakdownResponseDto(
    val breakdown: List<Breakdown>,
    val total: Double,
    val unit: String,
    val isCurrentMonth: Boolean
)
