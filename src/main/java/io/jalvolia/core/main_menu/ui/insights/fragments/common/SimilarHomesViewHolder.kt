/*
 * Binds a similar-homes comparison card. A Compose view renders the comparison with the period
 * name, while the card's background, stroke colour and stroke width switch between a data style
 * and a no-data style. The choice depends on whether the wrapper is ComparisonDataWrapper.Data.
 */
package io.jalvolia.core.main_menu.ui.insights.fragments.common

import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.databinding.ComparisonSimilrHomesBinding
import io.jalvolia.core.main_menu.ui.insights.ComparisonDataWrapper
import io.jalvolia.core.main_menu.ui.insights.fragments.common.compose.SimilarHomesView
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.translation.InsightsComparisonSimilarHomes

class SimilarHomesViewHolder(
    private val periodName: String,
    private val binding: ComparisonSimilrHomesBinding
) : BaseViewHolder(binding.root) {

    /**
     * Read lazily, on first bind, from the translation that BaseViewHolder provides.
     */
    private val insightTranslation: InsightsComparisonSimilarHomes by lazy {
        translation.insights_comparison_similar_homes
    }

    /**
     * Captured once at construction from the layout, so a reused holder can restore it after the
     * no-data branch has set the width to 3.
     */
    private val defaultStrokeWidth: Int = binding.cardView.strokeWidth

    /**
     * Each call replaces the Compose content and sets every card style property, so a recycled
     * holder keeps no styling from its previous data.
     */
    fun bindData(data: ComparisonDataWrapper) {
        binding.similarHomesCompose.setContent {
            SimilarHomesView(data, insightTranslation, periodName)
        }
        binding.cardView.apply {
            if (data is ComparisonDataWrapper.Data) {
                setCardBackgroundColor(ContextCompat.getColor(context, R.color.appBackground))
                strokeColor = ContextCompat.getColor(context, R.color.cardBackground)
                strokeWidth = defaultStrokeWidth
            } else {
                setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.noDataBackground)
                )
                strokeColor = ContextCompat.getColor(context, R.color.shadow)
                strokeWidth = 3
            }
        }
    }
}
