/*
 * Event web_tips_view_new_tips with no parameters, sent with version 1 only.
 */
package io.jalvolia.analytics.events

internal class WebTipsViewNewTips : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    private companion object {
        const val REMOTE_NAME = "web_tips_view_new_tips"
        const val REMOTE_VERSION = 1
    }
}
