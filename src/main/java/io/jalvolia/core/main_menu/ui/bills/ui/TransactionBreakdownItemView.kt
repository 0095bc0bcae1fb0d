/*
 * Renders one breakdown entry. It shows the entry's translated title, the amount as formatted
 * currency, and a download icon only when the entry is downloadable.
 */
package io.jalvolia.core.main_menu.ui.bills.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import io.jalvolia.core.databinding.TransactionBreakdownItemBinding
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.billing.TransactionBreakdown
import java.util.LinkedHashMap

class TransactionBreakdownItemView
    (context: Context, attrs: AttributeSet? = null) : LinearLayoutCompat(context, attrs) {

    // The layout is inflated and attached to this view at construction, so initView only fills in
    // values.
    private val binding = TransactionBreakdownItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(
        breakdown: TransactionBreakdown,
        translation: LinkedHashMap<String, String>
    ): View {
        binding.tvAmountTitle.text = translation.getOrKey(breakdown.key)
        binding.tvAmount.text = Utilities.getCurrencyFormattedValue(breakdown.amount)
        binding.ivDownload.visibleIf(breakdown.isDownloadable)
        // Returns the inflated layout's root instead of this wrapper. Callers that attach
        // listeners to the result therefore put them on that inner view.
        return binding.root
    }
}
