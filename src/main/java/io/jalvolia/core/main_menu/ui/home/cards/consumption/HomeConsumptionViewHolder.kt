/*
 * Renders a home card that summarizes a month of consumption in one of four states: loading, cost
 * and energy together, a single series, or no data. bindData chooses the state from
 * ConsumptionCardData, and each state method sets the visibility of the views that the other
 * states may have shown. showData fills the heading and figures, then hands off to the forecast,
 * comparison, similar-homes and insights-button helpers, and each helper toggles its own row. Text
 * comes from translationCard strings, with {{month}} replaced by a month name.
 */
package io.jalvolia.core.main_menu.ui.home.cards.consumption

import android.view.View
import androidx.core.text.HtmlCompat
import io.jalvolia.core.databinding.ActivityUsageCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.main_menu.ui.home.cards.consumption.GetMonthToMonthComparisonUseCase.Comparison
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.EliqDateTimeFormatter
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.extensions.fromHtml
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.consumption.ConsumptionUnit
import io.jalvolia.eliqmodels.translation.getCostComparisonTranslation
import io.jalvolia.eliqmodels.translation.getEnergyComparisonTranslation
import io.jalvolia.eliqmodels.translation.getSimilarHomesTranslation
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date

class HomeConsumptionViewHolder(
    private val moveTabListener: OnMoveTabListener,
    private val binding: ActivityUsageCardBinding
) : BaseViewHolder(binding.root) {

    /**
     * String group for this card, read once when the holder is created and reused on every bind.
     */
    private val translationCard = translation.home_consumption_summary_month

    fun bindData(cardData: ConsumptionCardData) {
        val costData = cardData.costData
        val energyData = cardData.energyData

        // Branch order matters: loading wins even when data is present. When both series exist,
        // cost becomes primary and energy secondary, so the comparison uses the cost change and
        // the cost unit.
        when {
            cardData.loading -> {
                showLoading()
            }
            costData != null && energyData != null -> {
                showData(
                    costData, cardData.costForecast, cardData.costChangePercent,
                        cardData.energySimilarHomesPercent, energyData,
                        cardData.energyForecast,
                        cardData.fuelNames)
                }
                // Cost alone passes null for similar homes, so that row is hidden even if
                // energySimilarHomesPercent is set.
                costData != null -> {
                    showData(
                        costData, cardData.costForecast, cardData.costChangePercent, null, fuelNames = cardData.fuelNames
                    )
                }
                // Energy alone uses the energy change percent and the energy forecast as primary.
                energyData != null -> {
                    showData(
                        energyData, cardData.energyForecast, cardData.energyChangePercent,
                        cardData.energySimilarHomesPercent, fuelNames = cardData.fuelNames
                    )
                }
                else -> {
                    // Reached only when the card is not loading and neither series is present.
                    showNoData()
                }
            }
        }

        /**
         * primaryData sets the heading month, the comparison wording and the insights button's
         * month. secondaryData only adds a second figure and forecast.
         */
        private fun showData(
            primaryData: ConsumptionData,
            primaryForecast: Double?,
            changePercent: Comparison?,
            similarHomesPercent: Long?,
            secondaryData: ConsumptionData? = null,
            secondaryForecast: Double? = null,
            fuelNames: String?
        ) {
            with(binding) {
                progressBar.visibility = View.GONE
                tvNoData.visibility = View.GONE
                tvSecondaryConsumption.visibleIf(secondaryData != null)
                tvHeading.visibility = View.VISIBLE
                llUsage.visibility = View.VISIBLE
                // The bottom container is shown if either comparison or similar homes exists.
                // initComparison and initSimilarHomes then toggle the inner rows one by one.
                llBottom.visibleIf(similarHomesPercent != null || changePercent != null)

                tvHeading.text = translationCard.your_consumption_in_month.replace(
                    "{{month}}", EliqDateTimeFormatter.getMonthName(primaryData.endDate))

                // Text is assigned even when fuelNames is null, which clears any earlier value.
                fuels.visibility = if (fuelNames != null) View.VISIBLE else View.GONE
                fuels.text = fuelNames

                tvPrimaryConsumption.text = Utilities.getFormattedValue(
                    primaryData.consumption,
                    primaryData.unit,
                    itemView.resources
                )
                // When secondaryData is null, the view is hidden above and its earlier text is
                // left unchanged.
                if (secondaryData != null) {
                    tvSecondaryConsumption.text =
                        Utilities.getFormattedValue(secondaryData.consumption, secondaryData.unit, itemView.resources)
                }
            }

            // Units are passed along so that each forecast is formatted like its series. A missing
            // secondary unit falls back inside initForecast.
            initForecast(primaryForecast, primaryData.unit, secondaryForecast, secondaryData?.unit)
            initComparison(primaryData, changePercent)
            initSimilarHomes(similarHomesPercent)
            initShowInsightsButton(primaryData.endDate)
        }

        private fun initSimilarHomes(similarHomesPercent: Long?) {
            binding.llSimilarHomes.visibleIf(similarHomesPercent != null)
            if (similarHomesPercent != null) {
                val text = getSimilarHomesTranslation(translationCard, similarHomesPercent)
                binding.tvSimilarHome.text =
                    HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }

        private fun initComparison(data: ConsumptionData, changePercent: Comparison?) {
            binding.llCompare.visibleIf(changePercent != null)
            if (changePercent != null) {
                val month = EliqDateTimeFormatter.getMonthName(data.endDate)
                // Only COST selects the cost wording, and every other unit gets the energy
                // wording.
                val comparisonTranslation = if (data.unit == ConsumptionUnit.COST) {
                    getCostComparisonTranslation(
                        translationCard, changePercent.value, month
                    )
                } else {
                    getEnergyComparisonTranslation(
                        translationCard, changePercent.value, month
                    )
                }
                // The period is appended right after the translated sentence. For example, the 3rd
                // to 9th of March gives " (03–09 Mar)" in an English locale.
                val period = formatPeriod(changePercent.dateRange)
                // The combined string is parsed as HTML, so markup in the translation renders as
                // styled text.
                binding.tvUsage.text = fromHtml("$comparisonTranslation$period")
            }
        }

        // Single day: " (dd LLL)", otherwise " (dd–dd LLL)"
        private fun formatPeriod(period: ClosedRange<LocalDate>): String {
            // The end date carries the month and is used in both branches. The start shows only
            // its day.
            val daysOpenFormattedEnd =
                DateTimeFormatter.ofPattern("dd LLL").format(period.endInclusive)
            return if (period.endInclusive == period.start) {
                " ($daysOpenFormattedEnd)"
            } else {
                val daysOpenFormattedStart =
                    DateTimeFormatter.ofPattern("dd").format(period.start)
                " ($daysOpenFormattedStart–$daysOpenFormattedEnd)"
            }
        }

        private fun initForecast(
            primary: Double? = null,
            primaryUnit: ConsumptionUnit? = null,
            secondary: Double? = null,
            secondaryUnit: ConsumptionUnit? = null
        ) {
            // A null, zero or negative forecast gives an empty string and drops out of the line.
            // The unit defaults to COST for primary and ENERGY for secondary.
            val pText =
                if (primary != null && primary > 0.0) Utilities.getFormattedValue(primary, primaryUnit
                        ?: ConsumptionUnit.COST, itemView.resources) else ""
            val sText =
                if (secondary != null && secondary > 0.0) Utilities.getFormattedValue(
                    secondary,
                    secondaryUnit ?: ConsumptionUnit.ENERGY,
                    itemView.resources
                ) else ""
            // The separator appears only between two non-empty parts. With primary 120.0 and
            // secondary null, the text is the forecast label followed by the primary value alone.
            val seperator = if (pText.isNotEmpty() && sText.isNotEmpty()) " | " else ""
            // Text is set even when both parts are empty. In that case the next line hides the
            // view.
            binding.tvForecast.text = "${translation.common.forecast} $pText$seperator$sText"
            binding.tvForecast.visibleIf(pText.isNotEmpty() || sText.isNotEmpty())
        }

        private fun showLoading() {
            with(binding) {
                progressBar.visibility = View.VISIBLE
                tvHeading.visibility = View.GONE
                llUsage.visibility = View.GONE
                tvForecast.visibility = View.GONE
                tvNoData.visibility = View.GONE
                llBottom.visibility = View.GONE
                // No data exists yet, so the heading uses the month of the current date.
                tvHeading.text = translationCard.your_consumption_in_month.replace(
                    "{{month}}", EliqDateTimeFormatter.getMonthName(Date()))
            }
        }

        private fun showNoData() {
            with(binding) {
                progressBar.visibility = View.GONE
                llBottom.visibility = View.GONE
                llUsage.visibility = View.GONE
                tvForecast.visibility = View.GONE
                tvHeading.visibility = View.VISIBLE
                tvNoData.visibility = View.VISIBLE
                // With no data, the button opens the current month's insights.
                initShowInsightsButton(Date())
                tvNoData.text = translationCard.not_enough_data
                tvHeading.text =
                    translationCard.your_consumption_in_month.replace("{{month}}", EliqDateTimeFormatter.getMonthName(Date()))
            }
        }

        /**
         * Each bind replaces the click listener, so it always carries the date from the latest
         * bind.
         */
        private fun initShowInsightsButton(date: Date) {
            with(binding.btnInsights) {
                text = translationCard.view_monthly_insights
                setOnClickListener {
                    // The date becomes a LocalDate and then a YearMonth. A date on the 15th of
                    // March gives the March YearMonth of that year.
                    moveTabListener.onTabMovedToMonthlyInsights(
                        YearMonth.from(date.toLocalDate())
                    )
                }
            }
        }
    }
