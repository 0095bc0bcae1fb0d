/*
 * New-ticket event, named by REMOTE_NAME, version 1, that carries the created ticket's id as a
 * string under "ticket_id".
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class EliqNewTicket(
    val ticketId: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_TICKET_ID to ticketId)

    private companion object {
        const val REMOTE_NAME = "eliq_new_ticket"
        const val REMOTE_VERSION = 1

        const val KEY_TICKET_ID = "ticket_id"
    }
}
