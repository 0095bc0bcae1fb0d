/*
 * Binds a budget card's view state to its layout and sends taps to OnBudgetCardListener. drawView
 * chooses between the no-budget prompt and the data area, then fills the optional weekly and
 * monthly sections. Each section binds its electricity and gas rows through bindData, which shows
 * either a no-data message or the amount, description and a tinted progress bar.
 */
package io.jalvolia.core.main_menu.ui.home.cards.budget

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.isVisible
import io.jalvolia.core.R
import io.jalvolia.core.budget.GetBudgetCardUseCase
import io.jalvolia.core.budget.GetBudgetCardUseCase.BudgetCardViewState
import io.jalvolia.core.databinding.CardBudgetItemBinding
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem
import kotlin.math.roundToInt

class BudgetViewHolder(
    private val binding: LayoutBudgetCardBinding,
    private val onBudgetCardListener: OnBudgetCardListener,
) : BaseViewHolder(binding.root) {

    /**
     * Both the no-budget area and the create button pass the whole raw Budgets object, while
     * individual rows pass a single BudgetsItem.
     */
    fun drawView(state: BudgetCardViewState) {
        binding.translation = translation.budget
        binding.llNoData.setOnClickListener { navigateToCreateBudget(budgetData = state.raw) }
        // Exactly one of the no-budget area and the data area is visible.
        binding.llNoData.isVisible = state.noBudgetMessageVisible
        binding.llData.isVisible = !state.noBudgetMessageVisible
        binding.lastLine.root.isVisible = state.addBudgetButtonVisible
        binding.btnCreateBudget.isVisible = state.addBudgetButtonVisible
        binding.btnCreateBudget.setOnClickListener { navigateToCreateBudget(budgetData = state.raw) }
        initView(state = state)
    }

    private fun initView(state: BudgetCardViewState) {
        // A null period only hides its section; its rows keep whatever they were bound to before.
        binding.llWeek.isVisible = state.weekly != null
        state.weekly?.let { initWeekly(state = it) }
        binding.llMonth.isVisible = state.monthly != null
        state.monthly?.let { initMonthly(state = it) }
    }

    private fun initWeekly(state: BudgetCardViewState.PeriodSection) {
        binding.dateRangeWeekly.text = state.dateRangeText
        binding.weekElectricity.bindData(state.electricity, ::navigateToViewBudget)
        binding.weekGas.bindData(state.gas, ::navigateToViewBudget)
    }

    private fun initMonthly(state: BudgetCardViewState.PeriodSection) {
        binding.dateRangeMonthly.text = state.dateRangeText
        binding.monthElectricity.bindData(state.electricity, ::navigateToViewBudget)
        binding.monthGas.bindData(state.gas, ::navigateToViewBudget)
    }

    private fun navigateToViewBudget(budgetData: BudgetsItem) {
        onBudgetCardListener.navigateToViewBudget(budgetData)
    }

    private fun navigateToCreateBudget(budgetData: Budgets) {
        onBudgetCardListener.navigateToCreateBudget(budgetData)
    }
}

internal fun CardBudgetItemBinding.bindData(
    state: GetBudgetCardUseCase.BudgetCardViewState.PeriodSection.FuelSection?,
    navigateToViewBudget: (BudgetsItem) -> Unit
) {
    // A null fuel section hides the whole row, and nothing else in it is rebound.
    root.visibility =
        if (state != null) View.VISIBLE
        else View.GONE

    state?.let {
        // A row is clickable only when it has data; passing null clears any listener left from an
        // earlier bind.
        root.setOnClickListener(
            if (state.noDataText == null) View.OnClickListener { navigateToViewBudget(state.raw) }
            else null
        )
        noData.text = state.noDataText
        noData.visibility = if (state.noDataText != null) View.VISIBLE else View.GONE

        fuelIcon.visibility =
            if (state.fuel != null) View.VISIBLE
            else View.GONE
        fuelName.visibility =
            if (state.fuel != null) View.VISIBLE
            else View.GONE
        // fuel is destructured into an icon resource and a display name.
        state.fuel?.let { (icon, name) ->
            fuelIcon.setImageResource(icon)
            fuelName.text = name
        }

        amount.text = state.amountText
        amount.visibility =
            if (state.noDataText == null) View.VISIBLE
            else View.GONE

        description.text = state.descriptionText
        // The description needs its own text and also hides whenever the no-data message is shown.
        description.visibility =
            if (state.descriptionText != null && state.noDataText == null) View.VISIBLE
            else View.GONE

        // The bar is recalculated even when it is hidden just below.
        progressBar.setProgressBar(state.progressBarLimit, state.progressBarCurrent)
        progressBar.visibility =
            if (state.noDataText != null) View.GONE
            else View.VISIBLE
    }
}

/**
 * For example, limit 12.345 and consumption 6.7 give max 1235 and progress 670.
 */
private fun ProgressBar.setProgressBar(limit: Double, consumption: Double) {
    // Values are scaled by 100 so the integer progress keeps two decimals
    max = (limit * 100).roundToInt()
    progress = (consumption * 100).roundToInt()
    // The cast requires a LayerDrawable progress drawable, and layer index 1 is the one tinted as
    // the fill.
    val layer = progressDrawable as LayerDrawable
    val fill = layer.getDrawable(1)
    // Equality already counts as exceeded, so a limit of 0 with consumption 0 shows the exceeded
    // color.
    val color =
        if (consumption >= limit) R.color.budgetProgressBarExceeded
        else R.color.progressBarActive
    // SRC_IN replaces the fill's colors with the chosen color while keeping its shape and
    // transparency.
    fill.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
        ContextCompat.getColor(context, color), BlendModeCompat.SRC_IN
    )
}
