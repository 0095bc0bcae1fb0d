package io.jalvolia.core.bill_breakdown.view

import io.jalvolia.appstructure.domain.model.InsightsPeriod
import io.jalvolia.core.databinding.BillBreakdownCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.network.service.remote.bill_breakdown.BillBreakdown

/**
 * View holder for the bill breakdown card
 *
 */
class BillBreakdownViewHolder(private val binding: BillBreakdownCardBinding) :
    BaseViewHolder(binding.root) {

    /**
     * Bind the monthly/yearly data to compose view.
     *
     * @param billBreakdown data to show on UI
     * @param insightsPeriod month or year
     */
    fun bindData(billBreakdown: List<BillBreakdown>, insightsPeriod: InsightsPeriod) {
        // setContent replaces the earlier content, so a rebound holder shows only the latest data.
        binding.billBreakdownCompose.setContent {
            // Any period other than MONTH uses the yearly translations.
            BillBreakdownCardView(
                billBreakdown,
                itemTranslation = if (insightsPeriod == InsightsPeriod.MONTH)
                    translation.bill_breakdown_month else translation.bill_breakdown_year
            )
        }
    }
}
