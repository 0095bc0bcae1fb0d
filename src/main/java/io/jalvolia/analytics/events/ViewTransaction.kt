/*
 * Event view_transaction, version 1, with five keys. Only "from" is derived, from the Screen's
 * remoteName. The type, status and both date strings are sent exactly as given, with no date
 * formatting here.
 */
package io.jalvolia.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

internal class ViewTransaction(
    val type: String,
    val from: Screen,
    val status: String,
    val dueDate: String,
    val pushDate: String,
) : AnalyticsEvent(REMOTE_NAME, REMOTE_VERSION) {
    override val customParameters: Bundle =
        bundleOf(KEY_TYPE to type, KEY_FROM to from.remoteName, KEY_STATUS to status, KEY_DUE_DATE to dueDate, KEY_PUSH_DATE to pushDate)

    private companion object {
        const val REMOTE_NAME = "view_transaction"
        const val REMOTE_VERSION = 1

        const val KEY_TYPE = "type"
        const val KEY_FROM = "from"
        const val KEY_STATUS = "status"
        const val KEY_DUE_DATE = "due_date"
        const val KEY_PUSH_DATE = "push_date"
    }
}
