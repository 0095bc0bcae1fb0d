/*
 * Notification list title, empty-state text and three action labels, all empty by default.
 */
package io.jalvolia.eliqmodels.translation

data class NotificationsView(
    var notifications: String = "",
    var you_have_no_notifications: String = "",
    var submit_read: String = "",
    var view_budget: String = "",
    var view_insights: String = ""
)
