/*
 * Fills one bill list row from a billing invoice, showing its amount, status, title, date, icon, a
 * payment button, a download action and an optional breakdown view. Row clicks go to the shared
 * BillAdapterListener, and the text comes from the translation inherited from the base holder.
 * Rows can be reused, so every bind sets each optional part to shown or removed and sets or clears
 * its listener.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import io.jalvolia.appstructure.domain.model.CardFeature
import io.jalvolia.core.databinding.ItemBillBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.main_menu.ui.bills.data.BillsUtility
import io.jalvolia.core.main_menu.ui.bills.data.TransactionType
import io.jalvolia.core.main_menu.ui.bills.data.getExpireText
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.BillingInvoice
import io.jalvolia.eliqmodels.translation.MyBills

class TransactionViewHolder(
    private val binding: ItemBillBinding,
    private val mOnClickListener: BillAdapterListener,
    private val transactionFeatures: List<CardFeature>,
    private val dateFormat: String?,
) : BaseViewHolder(binding.root) {
    /**
     * Lazy, so the my_bills section is read once per holder, on first use in bindData.
     */
    private val itemTranslation: MyBills by lazy { translation.my_bills }

    fun bindData(item: BillingInvoice) {
        binding.bills = itemTranslation
        binding.tvAmount.text = Utilities.getCurrencyFormattedValue(item.data.amount, 2)
        val status = item.data.status
        if (status != null) {
            binding.tvStatus.show()
            BillsUtility.setStatus(itemView.context, binding.tvStatus, status, itemTranslation)
        } else {
            binding.tvStatus.remove()
        }

        binding.tvTitle.text = item.getTypeTranslation()
        // The pay button appears only for invoice rows with status "not_paid" when PAYMENT_BUTTON
        // is among the features. In every other case it is removed, so a reused row cannot keep
        // showing an earlier item's button.
        if (item.data.key == TransactionType.INVOICE &&
            transactionFeatures.contains(CardFeature.PAYMENT_BUTTON) &&
            item.data.status == "not_paid"
        ) {
            binding.btnPayment.show()
            binding.btnPayment.setOnClickListener { mOnClickListener.onClickPaymentButton() }
        } else {
            binding.btnPayment.remove()
        }

        binding.tvDate.text = item.getExpireText(itemTranslation, dateFormat)
        binding.ivIcon.setImageResource(item.getDrawableRes())

        if (item.isDownloadable) {
            binding.clDownload.setOnClickListener { mOnClickListener.onDownloadBillClicked(item) }
        } else {
            // Clearing the listener stops a reused row from downloading the invoice it showed
            // before.
            binding.clDownload.setOnClickListener(null)
        }
        binding.ivDownload.visibleIf(item.isDownloadable)

        if (item.breakdown != null) {
            // Old views are cleared first, so binding again does not stack a second breakdown
            // view.
            binding.llBreakdown.removeAllViews()
            binding.llBreakdown.show()
            val context = binding.llBreakdown.context
            val view = TransactionBreakdownView(context)
            val transactionBreakdown = this.translation.transaction_breakdown
            view.initView(item, mOnClickListener, transactionBreakdown)
            binding.llBreakdown.addView(view)
        } else {
            binding.llBreakdown.remove()
        }
    }

    private fun BillingInvoice.getTypeTranslation(): String {
        // Falls back from data.key to type. For example, if key is null and type is "invoice" with
        // no translation, the title is the raw "invoice".
        val key = data.key ?: type
        return translation.transaction_type[key] ?: translation.transaction_type[type] ?: key
    }

    private fun BillingInvoice.getDrawableRes(): Int {
        // getIdentifier returns 0 when no drawable named transaction_<key> exists, which triggers
        // the transaction_invoice fallback. A null key looks up "transaction_null".
        var res = itemView.resources.getIdentifier(
            "transaction_${data.key}",
            "drawable",
            itemView.context.packageName,
        )
        if (res == 0) {
            res = itemView.resources.getIdentifier(
                "transaction_invoice",
                "drawable",
                itemView.context.packageName,
            )
        }
        return res
    }
}
