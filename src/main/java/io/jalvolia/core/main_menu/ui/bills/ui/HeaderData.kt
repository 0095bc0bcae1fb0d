/*
 * Carries the header's last-update text and whether to show the no-data message.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

data class HeaderData(val lastUpdated: String, val noData: Boolean)
