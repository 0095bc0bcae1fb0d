/*
 * Outcome of fetching SubmittableMeters: either the loaded meters or an error message string.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.eliqmodels.meters.SubmittableMeters

sealed class SubmittableMeterResponse {
  data class Success(val data: SubmittableMeters) : SubmittableMeterResponse()
  data class Error(val message: String) : SubmittableMeterResponse()
}
