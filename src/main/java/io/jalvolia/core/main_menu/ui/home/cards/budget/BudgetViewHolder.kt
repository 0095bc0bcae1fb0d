package io.jalvolia.core.main_menu.ui.home.cards.budget

import androidx.core.view.isVisible
import io.jalvolia.core.budget.GetBudgetCardUseCase.BudgetCardViewState
import io.jalvolia.core.databinding.LayoutBudgetCardBinding
import io.jalvolia.core.ui_components.BaseViewHolder
import io.jalvolia.eliqmodels.budget.Budgets
import io.jalvolia.eliqmodels.budget.BudgetsItem

class BudgetViewHolder(
    private val binding: LayoutBudgetCardBinding,
    private val onBudgetCardListener: OnBudgetCardListener,
) : BaseViewHolder(binding.root) {

    /**
     * Visibility and listeners are set on every bind, so nothing carries over when the holder is
     * reused. The no-data block and the data block are never shown together.
     */
    fun drawView(state: BudgetCardViewState) {
        binding.translation = translation.budget
        binding.llNoData.setOnClickListener { navigateToCreateBudget(budgetData = state.raw) }
        binding.llNoData.isVisible = state.noBudgetMessageVisible
        binding.llData.isVisible = !state.noBudgetMessageVisible
        binding.lastLine.root.isVisible = state.addBudgetButtonVisible
        binding.btnCreateBudget.isVisible = state.addBudgetButtonVisible
        binding.btnCreateBudget.setOnClickListener { navigateToCreateBudget(budgetData = state.raw) }
        initView(state = state)
    }

    /**
     * A missing period hides its section and skips binding, so a reused holder keeps stale text
     * only inside hidden views.
     */
    private fun initView(state: BudgetCardViewState) {
        binding.llWeek.isVisible = state.weekly != null
        state.weekly?.let { initWeekly(state = it) }
        binding.llMonth.isVisible = state.monthly != null
        state.monthly?.let { initMonthly(state = it) }
    }

    /**
     * Electricity and gas rows share one callback, and each passes its own BudgetsItem to the
     * view-budget navigation.
     */
    private fun initWeekly(state: BudgetCardViewState.PeriodSection) {
        binding.dateRangeWeekly.text = state.dateRangeText
        bindData(binding.weekElectricity, state.electricity, ::navigateToViewBudget)
        bindData(binding.weekGas, state.gas, ::navigateToViewBudget)
    }

    private fun initMonthly(state: BudgetCardViewState.PeriodSection) {
        binding.dateRangeMonthly.text = state.dateRangeText
        bindData(binding.monthElectricity, state.electricity, ::navigateToViewBudget)
        bindData(binding.monthGas, state.gas, ::navigateToViewBudget)
    }

    private fun navigateToViewBudget(budgetData: BudgetsItem) {
        onBudgetCardListener.navigateToViewBudget(budgetData)
    }

    private fun navigateToCreateBudget(budgetData: Budgets) {
        onBudgetCardListener.navigateToCreateBudget(budgetData)
    }
}
