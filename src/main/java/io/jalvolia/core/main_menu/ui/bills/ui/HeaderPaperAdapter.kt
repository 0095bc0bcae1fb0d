/*
 * Shows the header rows of the paper bills list. Each HeaderData from the submitted list is bound
 * with the cge_bills translations, and the change-to-digital control sends the user to bill
 * settings. HeaderDataItemCallback diffs the items, so updates go through submitList rather than
 * manual notify calls.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import io.jalvolia.core.databinding.ItemBillHeaderPaperBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.translation.CgeBills
import io.jalvolia.eliqmodels.translation.Translation

class HeaderPaperAdapter(
    private val mListener: BillAdapterListener,
    private val translations: Translation
) : ListAdapter<HeaderData, HeaderPaperAdapter.ViewHolder>(HeaderDataItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBillHeaderPaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(translations.cge_bills, getItem(position))
        holder.checkBoxChange.tag = holder
        // Each click reports PAPER as the current delivery type, whatever item is bound. The
        // listener is set again on every bind, so a recycled holder keeps no handler from an
        // earlier row.
        holder.checkBoxChange.setOnClickListener { mListener.onOpenSettingsClicked(BillDeliveryType.PAPER) }
    }

    class ViewHolder(private val binding: ItemBillHeaderPaperBinding) : BaseViewHolder(binding.root) {

        val checkBoxChange: View = binding.cbChangeToDigital

        fun bind(item: CgeBills, header: HeaderData) {
            binding.bills = item
            binding.lastUpdateText = header.lastUpdated
            // The last-updated line is hidden when its text is empty, so "" gives a hidden view.
            binding.tvLastUpdate.visibleIf(header.lastUpdated.isNotEmpty())

            binding.noDataText = translation.my_bills.no_bills_yet
            // Only the noData flag decides whether the empty-state text is shown.
            binding.tvNoData.visibleIf(header.noData)
        }
    }
}
