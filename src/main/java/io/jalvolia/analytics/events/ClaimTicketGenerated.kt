/*
 * Event claim_ticket_generated with no parameters; its bundle carries just version 1.
 */
package io.jalvolia.analytics.events

internal class ClaimTicketGenerated : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "claim_ticket_generated"
        const val REMOTE_VERSION = 1
    }
}
