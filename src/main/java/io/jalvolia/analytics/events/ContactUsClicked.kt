/*
 * Event contact_us_clicked with no parameters, sent with version 1 only.
 */
package io.jalvolia.analytics.events

internal class ContactUsClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "contact_us_clicked"
        const val REMOTE_VERSION = 1
    }
}
