/*
 * Generic success-or-error result; Error extends BreakdownResult<Nothing>, so with out variance it
 * fits any BreakdownResult<T>.
 */
package io.jalvolia.core.main_menu.ui.insights

import io.jalvolia.eliqmodels.breakdown.BreakdownError

sealed class BreakdownResult<out T> {
    data class Success<out T>(val data: T) : BreakdownResult<T>()
    data class Error(val error: BreakdownError) : BreakdownResult<Nothing>()
}
