/*
 * Outcome of posting a meter read: the response data on success, a list of UI errors, or a general
 * failure message.
 */
package io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model

import io.jalvolia.eliqmodels.meters.PostMeterRead

sealed class PostMeterReadResult {
	data class Success(val data: PostMeterRead) : PostMeterReadResult()
	data class Error(val error: List<PostMeterReadErrorUI>) : PostMeterReadResult()
	data class GeneralError(val message: String): PostMeterReadResult()
}
