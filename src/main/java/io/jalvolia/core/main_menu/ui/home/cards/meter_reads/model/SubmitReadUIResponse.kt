/*
 * Outcome of producing a SubmitReadUI: either the data or an error message.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

sealed class SubmitReadUIResponse {
  data class Success(val data: SubmitReadUI) : SubmitReadUIResponse()
  data class Error(val message: String) : SubmitReadUIResponse()
}
