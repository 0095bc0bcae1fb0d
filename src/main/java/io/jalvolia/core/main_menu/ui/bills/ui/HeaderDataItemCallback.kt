/*
 * Treats any two headers as the same item, so a new header updates the existing row and rebinds
 * only when a field differs.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import androidx.recyclerview.widget.DiffUtil

object HeaderDataItemCallback : DiffUtil.ItemCallback<HeaderData>() {
    override fun areItemsTheSame(oldItem: HeaderData, newItem: HeaderData) = true

    override fun areContentsTheSame(oldItem: HeaderData, newItem: HeaderData) = oldItem == newItem
}
