/*
 * Supplies either zero or one payment header row for the digital bills list, and only hasHeader
 * controls which. The row's texts and its settings click are set once when the holder is created,
 * so binding has nothing to do per position.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.jalvolia.core.databinding.ItemPaymentHeaderBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.billing.BillDeliveryType
import io.jalvolia.eliqmodels.translation.Translation

class HeaderPaymentAdapter(
    private val mListener: BillAdapterListener,
    private val translations: Translation
) : RecyclerView.Adapter<HeaderPaymentAdapter.ViewHolder>() {

    // Notifies the single header row being added or removed when the flag changes
    var hasHeader = false
        set(value) {
            // Only a real change notifies RecyclerView. False to true inserts row 0, true to false
            // removes it, and setting the same value again sends nothing.
            if (!field && value) notifyItemInserted(0)
            else if (field && !value) notifyItemRemoved(0)
            // The value is stored after the checks, so they compare against the previous value.
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaymentHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = ViewHolder(binding)
        holder.binding.bills = translations.my_bills
        // Opens settings with DIGITAL as the current delivery type.
        holder.binding.billSettings.setOnClickListener { mListener.onOpenSettingsClicked(BillDeliveryType.DIGITAL) }
        return holder
    }

    /**
     * The count must follow hasHeader, or the insert and remove notifications above would not
     * match what RecyclerView sees.
     */
    override fun getItemCount() = if (hasHeader) 1 else 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    }

    class ViewHolder(val binding: ItemPaymentHeaderBinding) : BaseViewHolder(binding.root)

}
