/*
 * Event payment_clicked with no parameters; only version 1 is sent.
 */
package io.jalvolia.analytics.events

internal class PaymentClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "payment_clicked"
        const val REMOTE_VERSION = 1
    }
}
