/*
 * Declares the callbacks an implementer receives when a notification is acted on. Each callback
 * receives that notification's data: a meter id, a date, a month name, a category or an action
 * payload.
 */
package io.jalvolia.core.listener

import io.jalvolia.eliqmodels.notifications.ActionPayload
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories

import java.time.LocalDate

interface NotificationAdapterListener {
    /**
     * Every callback here except onDownloadBillClicked and onPriceAlertClicked also receives the
     * header and event type strings; the meter id may be null.
     */
    fun onSubmitReadClicked(meterId: String?, header: String, eventType: String)
    fun onDownloadBillClicked(item: Notification)
    fun onPriceAlertClicked(date: LocalDate)
    fun onAnomalyClicked(date: String, header: String, eventType: String)
    fun onReportClicked(monthYearName: String, header: String, eventType: String)
    fun onBudgetClicked(category: NotificationCategories, header: String, eventType: String)
    fun onCustomNotificationClicked(actionPayload: ActionPayload, header: String, eventType: String)
}
