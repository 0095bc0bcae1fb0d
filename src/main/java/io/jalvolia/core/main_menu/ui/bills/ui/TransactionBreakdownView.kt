/*
 * Lists an invoice's breakdown in a collapsible section under a translated title. Each entry
 * becomes a TransactionBreakdownItemView, and downloadable entries pass the invoice and the entry
 * key to the listener when tapped. Tapping the separator expands or collapses the list. An invoice
 * without a breakdown removes rootView.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.TransactionBreakdownBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.billing.BillingInvoice
import java.util.LinkedHashMap

class TransactionBreakdownView
    (context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val binding = TransactionBreakdownBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(
        transaction: BillingInvoice,
        mOnClickListener: BillAdapterListener,
        translation: LinkedHashMap<String, String>
    ) {
        transaction.breakdown?.let { breakdown ->
            binding.llData.removeAllViews()
            binding.llBreakdownData.remove()

            binding.tvTitle.text = translation.getOrKey("title")
            rootView.show()

            breakdown.forEach { item ->
                val itemView = TransactionBreakdownItemView(rootView.context)
                // A listener is added only for downloadable entries, on the view that initView
                // returns.
                itemView.initView(item, translation)
                    .apply {
                        if (item.isDownloadable) setOnClickListener {
                            mOnClickListener.onDownloadBillBreakdownClicked(
                                transaction,
                                item.key
                            )
                        }
                    }
                binding.llData.addView(itemView)
            }

            binding.rlSeparator.setOnClickListener {
                // Toggles on isShown, which also reads false when a parent is hidden.
                if (binding.llBreakdownData.isShown) {
                    binding.ivArrow.animate().rotation(0f).start()
                    binding.llBreakdownData.remove()
                } else {
                    // Rotating to 180 shows expanded, and back to 0 shows collapsed.
                    binding.ivArrow.animate().rotation(180f).start()
                    binding.llBreakdownData.show()
                }
            }

        } ?: rootView.remove()
    }
}
