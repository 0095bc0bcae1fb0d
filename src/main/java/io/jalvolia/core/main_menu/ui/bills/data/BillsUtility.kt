/*
 * Builds display text and analytics events from a BillingInvoice and colors a status label for the
 * bills list.
 */
package io.jalvolia.core.main_menu.ui.bills.data

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.ViewTransaction
import io.jalvolia.core.R
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.extensions.isNotNullAndEmpty
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.translation.MyBills

/**
 * A missing status or due date is sent as an empty string rather than null.
 */
internal fun BillingInvoice.toTrackingEvent(from: Screen): ViewTransaction =
        ViewTransaction(type, from, status = data.status ?: "", dueDate = data.dueDate ?: "", pushDate = createdDate)

fun BillingInvoice.getExpireText(translation: MyBills, dateFormat: String?): String {
    val dueDateFormatted = data.dueDate?.let {
        EliqDateTimeFormatter.getFormattedDate(it)
    } ?: ""
    // data.key takes precedence over type; for example, key null and type "top_up" gives the
    // top-up description followed by the short date-time of createdDate.
    return when (data.key ?: type) {
        TransactionType.TOP_UP -> "${translation.top_up_description} ${EliqDateTimeFormatter.getShortDateTime(createdDate, dateFormat)}"
        // When dueDate is null or formats to an empty string, this falls back to the plain
        // creation date with no expiry prefix.
        TransactionType.INVOICE ->
            if (dueDateFormatted.isNotNullAndEmpty())
                "${translation.expires} $dueDateFormatted"
            else EliqDateTimeFormatter.getFormattedDate(createdDate)
        else -> EliqDateTimeFormatter.getFormattedDate(createdDate)
    }

}

object BillsUtility {
    fun setStatus(context: Context, textView: TextView, status: String, translation: MyBills) {
        // Any status other than the two known ones is shown as its raw string.
        textView.text = when (status) {
            "paid" -> translation.paid
            "not_paid" -> translation.not_paid
            else -> status
        }
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (status == "not_paid") R.color.transactionStatusUnpaid else R.color.transactionStatusPaid
            )
        )
    }
}
