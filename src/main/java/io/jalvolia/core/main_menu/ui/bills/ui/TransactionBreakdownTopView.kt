/*
 * Builds a collapsible breakdown section for one invoice. When the invoice has a breakdown, each
 * entry becomes a TransactionBreakdownItemView in llData. The detail area starts collapsed, and
 * tapping the separator toggles it while rotating the arrow. Downloadable entries report clicks
 * with the invoice and the entry key. Without a breakdown, rootView is removed instead. Apart from
 * setting a view-detail label, it matches TransactionBreakdownView.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.TransactionBreakdownTopBinding
import io.jalvolia.core.listener.BillAdapterListener
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.eliqmodels.billing.BillingInvoice
import java.util.LinkedHashMap

class TransactionBreakdownTopView
(context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    private val binding = TransactionBreakdownTopBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(
        transaction: BillingInvoice,
        mOnClickListener: BillAdapterListener,
        translation: LinkedHashMap<String, String>
    ) {
        transaction.breakdown?.let { breakdown ->
            binding.llData.removeAllViews()
            binding.llBreakdownData.remove()

            binding.tvTitle.text = translation.getOrKey("title")
            binding.txtViewDetail.text = translation.getOrKey("view_detail")
            rootView.show()

            breakdown.forEach { item ->
                val itemView = TransactionBreakdownItemView(rootView.context)
                itemView.initView(item, translation)
                    .apply {
                        // Rows that are not downloadable get no click listener at all.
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
                // isShown is also false when an ancestor is hidden, so in that case a tap expands
                // the section.
                if (binding.llBreakdownData.isShown) {
                    binding.ivArrow.animate().rotation(0f).start()
                    binding.llBreakdownData.remove()
                } else {
                    // The arrow at 180 degrees marks the expanded state, and 0 marks collapsed.
                    binding.ivArrow.animate().rotation(180f).start()
                    binding.llBreakdownData.show()
                }
            }

        } ?: rootView.remove()
    }
}
