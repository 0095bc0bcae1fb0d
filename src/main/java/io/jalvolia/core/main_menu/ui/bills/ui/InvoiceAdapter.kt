/*
 * Shows billing invoices in a RecyclerView, one ItemBillBinding row per invoice. Each
 * TransactionViewHolder gets the listener, the card features and the optional date format when it
 * is created, and bindData fills it on every bind. Lists passed to submitList are diffed with
 * ItemCallback.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.databinding.ItemBillBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.eliqmodels.billing.BillingInvoice

class InvoiceAdapter(
    private val mListener: BillAdapterListener,
    private val transactionFeatures: List<CardFeature>,
    private val dateFormat: String?,
) : ListAdapter<BillingInvoice, TransactionViewHolder>(ItemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        val binding = ItemBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TransactionViewHolder(binding, mListener, transactionFeatures, dateFormat)
    }

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    private object ItemCallback : DiffUtil.ItemCallback<BillingInvoice>() {
        /**
         * Rows are matched by id and then compared with equals. An invoice that keeps its id but
         * has unequal contents is rebound in place rather than removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: BillingInvoice, newItem: BillingInvoice) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: BillingInvoice, newItem: BillingInvoice) = oldItem == newItem
    }
}
