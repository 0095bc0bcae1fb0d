/*
 * Pairs a flag for hiding the card with an optional breakdown result.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.core.consumption.domain.usecase.BreakdownResponseDto

data class BreakDownDataWrapper(
    val hideCard: Boolean,
    val breakdownResult: BreakdownResult<BreakdownResponseDto>?
)
