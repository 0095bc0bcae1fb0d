/*
 * Ticket-result event, named by REMOTE_NAME, version 1. It sends the completion flag as a boolean
 * under "is_completed" and an error string under "error", which is present even when the ticket
 * completed.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqTicketResult(
    val isCompleted: Boolean,
    val error: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_IS_COMPLETED to isCompleted, KEY_ERROR to error)

    private companion object {
        const val REMOTE_NAME = "eliq_ticket_result"
        const val REMOTE_VERSION = 1

        const val KEY_IS_COMPLETED = "is_completed"
        const val KEY_ERROR = "error"
    }
}
