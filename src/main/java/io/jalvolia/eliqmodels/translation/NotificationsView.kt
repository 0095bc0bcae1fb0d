package io.jalvolia.eliqmodels.translation

data class NotificationsView(
    var submit_read: String = "",
    var view_budget: String = "",
    var view_insights: String = ""
)
