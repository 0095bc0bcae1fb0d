/*
 * Adapts HeaderData items into bill header rows through data binding. Each row shows the
 * last-update text, which is hidden when empty, and a no-data message controlled by the noData
 * flag. The settings button on every row reports the DIGITAL delivery type to the listener.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.ListAdapter
import io.jalvolia.core.databinding.ItemBillHeaderBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.translation.CgeBills
import io.jalvolia.eliqmodels.translation.Translation

class HeaderDigitalAdapter(
        private val mListener: BillAdapterListener,
        private val translations: Translation
) : ListAdapter<HeaderData, HeaderDigitalAdapter.ViewHolder>(HeaderDataItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBillHeaderBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(translations.cge_bills, getItem(position))

        // The view holder is stored as the button's tag. The click ignores the bound item and
        // always reports DIGITAL.
        holder.btnSettings.apply {
            setTag(holder)
            setOnClickListener {
                mListener.onOpenSettingsClicked(BillDeliveryType.DIGITAL)
            }
        }
    }

    class ViewHolder(private val binding: ItemBillHeaderBinding) : BaseViewHolder(binding.root) {
        val btnSettings: Button = binding.btnSettings

        fun bind(item: CgeBills, header: HeaderData) {
            // Translated bill strings are set again on every bind.
            binding.bills = item

            // An empty lastUpdated is still bound, but the timestamp view is hidden.
            val lastUpdatedText = header.lastUpdated.also { binding.lastUpdateText = it }
            binding.tvLastUpdate.visibleIf(lastUpdatedText.isNotEmpty())

            binding.noDataText = translation.my_bills.no_bills_yet
            binding.tvNoData.visibleIf(header.noData)
        }
    }
}
