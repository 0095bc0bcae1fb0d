package io.jalvolia.core.main_menu.ui.home.cards.pv

import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import io.jalvolia.core.R
import io.jalvolia.core.consumption.model.PvMode
import io.jalvolia.core.databinding.HomePvCardBinding
import io.jalvolia.core.listener.OnMoveTabListener
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.dialog.DialogFactory
import io.jalvolia.core.utilities.extensions.hide
import io.jalvolia.core.utilities.extensions.remove
import io.jalvolia.core.utilities.extensions.show
import io.jalvolia.core.utilities.extensions.toLocalDate
import io.jalvolia.core.utilities.extensions.visibleIf
import io.jalvolia.eliqmodels.translation.HomePVCardTranslation
import io.jalvolia.utils.Cost
import io.jalvolia.utils.CostOrEnergy
import io.jalvolia.utils.Energy
import java.time.YearMonth
import java.util.Date

class HomePVViewHolder(
    private val binding: HomePvCardBinding,
    private val onMoveTabListener: OnMoveTabListener?,
    mode: PvMode,
) : BaseViewHolder(binding.root) {

    private val itemTranslation = translation.home_pv_card

    init {
        binding.translation = itemTranslation
        setMode(itemTranslation, mode)
    }

    fun bindData(homePvCardData: HomePVCardData) {

        val homePvValueText = ContextCompat.getColor(binding.root.context, R.color.homePVValueText)
        val darkPrimaryText = ContextCompat.getColor(binding.root.context, R.color.darkPrimaryText)
        val homePvTrendText = ContextCompat.getColor(binding.root.context, R.color.homePVTrendText)

        binding.progressBar?.root?.visibleIf(homePvCardData.loading)

        if (homePvCardData.loading) {
            binding.llDataView.hide()
        } else {
            binding.llDataView.show()
        }

        binding.llDay.visibility = if (homePvCardData.isDayVisible) View.VISIBLE else View.GONE
        binding.tvDay.setText(homePvCardData.dayTitle)

        if (homePvCardData.currentDayConsumption != null) {
            binding.tvDayConsumption.setBold(homePvCardData.currentDayConsumption.format())
        } else {
            binding.tvDayConsumption.setNormal(itemTranslation.not_available)
        }

        if (homePvCardData.currentDayProduction != null) {

            binding.tvDayProduction.setBold(homePvCardData.currentDayProduction.format())
            binding.tvDayProduction.setTextColorRes(homePvValueText)
        } else {
            binding.tvDayProduction.setNormal(itemTranslation.not_available)
            binding.tvDayProduction.setTextColorRes(darkPrimaryText)
        }

        binding.tvNoData.visibility = if (homePvCardData.isMonthVisible) View.GONE else View.VISIBLE
        binding.tvMonthConsumption.visibility =
            if (homePvCardData.isMonthVisible) View.VISIBLE else View.GONE
        binding.tvMonthProduction.visibility =
            if (homePvCardData.isMonthVisible) View.VISIBLE else View.GONE

        if (homePvCardData.currentMonthConsumption != null) {
            binding.tvMonthConsumption.setBold(homePvCardData.currentMonthConsumption.format())
        } else {
            binding.tvMonthConsumption.setNormal(itemTranslation.not_available)
        }

        if (homePvCardData.currentMonthProduction != null) {

            binding.tvMonthProduction.setBold(homePvCardData.currentMonthProduction.format())
            binding.tvMonthProduction.setTextColorRes(homePvValueText)
        } else {
            binding.tvMonthProduction.setNormal(itemTranslation.not_available)
            binding.tvMonthProduction.setTextColorRes(darkPrimaryText)
        }

        binding.tvMonth.setText(homePvCardData.monthTitle)

        val consumptionPercentChange: Long
        homePvCardData.consumptionPercentChange.let {
            if (it != null) {
                consumptionPercentChange = it
                binding.llConsumptionTrend.show()
                val value = if (consumptionPercentChange < 0) -1 * consumptionPercentChange else
                    consumptionPercentChange

                binding.tvConsumptionPercent.setText("$value%")
                binding.tvConsumptionPercent.setTextColor(homePvTrendText)
                binding.ivConsumptionTrend.setBackgroundResource(getImageResource(consumptionPercentChange))
            } else {
                binding.llConsumptionTrend.remove()
            }
        }

        val productionPercentChange: Long
        homePvCardData.productionPercentChange.let {
            if (it != null) {
                productionPercentChange = it
                binding.llProductionTrend.show()
                val value = if (productionPercentChange < 0) -1 * productionPercentChange else
                    productionPercentChange

                binding.tvProductionPercent.setText("$value%")
                binding.tvProductionPercent.setTextColor(homePvTrendText)
                binding.ivProductionTrend.setBackgroundResource(getImageResource(productionPercentChange))
            } else {
                binding.llProductionTrend.remove()
            }
        }


        binding.llMonth.setOnClickListener {
            showTrendDialog()
        }

        initButtonView(homePvCardData.onShowInsightsClickRedirectTo)
    }

    private fun CostOrEnergy.format(): String = when (this) {
        is Cost   -> Utilities.getCurrencyFormattedValue(this)
        is Energy -> Utilities.getEnergyFormattedValue(this, resources = itemView.resources)
    }

    private fun showTrendDialog() {
        DialogFactory.buildInfoSimpleDialog(
            binding.root.context,
            itemTranslation.trend_dialog_title,
            itemTranslation.trend_dialog_description.replace("\\n", System.lineSeparator())
        )
            .show()
    }

    private fun initButtonView(date: Date?) {
        binding.btnInsights.setOnClickListener {
            onMoveTabListener?.onTabMovedToMonthlyInsights(
                date?.toLocalDate()
                    ?.let { localDate -> YearMonth.from(localDate) }
            )
        }
    }

    @DrawableRes
    private fun getImageResource(percentChange: Long) = if (percentChange < 0) {
        R.drawable.trend_down
    } else {
        R.drawable.trend_up
    }

    private fun setMode(itemTranslation: HomePVCardTranslation, mode: PvMode) = binding.apply {
        ivDayConsumption.setImageResource(consumptionIcon(mode))
        ivMonthConsumption.setImageResource(consumptionIcon(mode))

        ivDayProduction.setImageResource(productionIcon(mode))
        ivMonthProduction.setImageResource(productionIcon(mode))

        tvDayProductionLabel.setText(productionLabel(itemTranslation, mode))
        tvMonthProductionLabel.setText(productionLabel(itemTranslation, mode))

        tvDayConsumptionLabel.setText(consumptionLabel(itemTranslation, mode))
        tvMonthConsumptionLabel.setText(consumptionLabel(itemTranslation, mode))

        btnInsights.setText(actionButtonLabel(itemTranslation, mode))
    }

    @DrawableRes
    private fun consumptionIcon(mode: PvMode): Int = when (mode) {
        PvMode.Default        -> R.drawable.home_consumption
        PvMode.Disaggregation -> R.drawable.pv_import
    }

    @DrawableRes
    private fun productionIcon(mode: PvMode): Int = when (mode) {
        PvMode.Default        -> R.drawable.home_pv
        PvMode.Disaggregation -> R.drawable.pv_export
    }

    private fun productionLabel(translation: HomePVCardTranslation, mode: PvMode): String =
        when (mode) {
            PvMode.Default        -> translation.production
            PvMode.Disaggregation -> translation.export
        }

    private fun consumptionLabel(translation: HomePVCardTranslation, mode: PvMode): String =
        when (mode) {
            PvMode.Default        -> translation.consumption
            PvMode.Disaggregation -> translation.import
        }

    private fun actionButtonLabel(translation: HomePVCardTranslation, mode: PvMode): String =
        when (mode) {
            PvMode.Default        -> translation.view_insight
            PvMode.Disaggregation -> translation.view_details
        }
}
