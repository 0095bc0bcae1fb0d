/*
 * Event faq_button_clicked with no parameters, sent with version 1 only.
 */
package io.jalvolia.analytics.events

internal class FaqButtonClicked : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "faq_button_clicked"
        const val REMOTE_VERSION = 1
    }
}
