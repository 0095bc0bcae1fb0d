/*
 * Backs the budget creation form: the selected fuel, budget type and entered amount live in state
 * flows, and isSubmitEnabled recomputes from type and amount on every change. canAddWeek and
 * canAddMonth join the fetched budget list with the selected fuel to decide whether a new budget
 * of that period may be added. putBudget sends the selected type and fuel with a limit supplied by
 * the caller, and reports the outcome through errorState: true on failure, false otherwise.
 */
package io.jalvolia.core.main_menu.budget.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.zhuinden.flowcombinetuplekt.combineTuple
import dev.forkhandles.result4k.Failure
import dev.forkhandles.result4k.Success
import io.jalvolia.core.main_menu.budget.data.FetchBudgetWithCacheUseCase
import io.jalvolia.core.main_menu.budget.data.UpdateBudgetUseCase
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.fuel.FuelType
import io.jalvolia.eliqmodels.translation.Budget
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CreateBudgetViewModel @Inject internal constructor(
  private val fetchBudget: FetchBudgetWithCacheUseCase,
  private val updateBudget: UpdateBudgetUseCase
) :
  ViewModel() {

  val fuel = MutableStateFlow(FuelType.ELECTRICITY)
  val type = MutableStateFlow<BudgetsItem.Type?>(null)
  private val _amount = MutableStateFlow("")

  /**
   * Text that does not parse counts as zero, so "abc" or "0.00" keeps submit disabled, while
   * "12.5" with a type chosen enables it.
   */
  val isSubmitEnabled = combine(type, _amount) { budgetType, amount ->
    (budgetType != null && amount.isNotBlank() && (amount.toDoubleOrNull() ?: 0.0) != 0.0)
  }
  private val _errorState = MutableLiveData<Boolean>()
  val errorState: LiveData<Boolean> = _errorState

  fun putBudget(limit: Double) {
    viewModelScope.launch {
      // setType must have been called first, since type starts as null; the limit comes from the
      // argument, not from the amount flow.
      val result = updateBudget(type.value!!, fuel.value, limit)
      if (result is Failure) {
        _errorState.postValue(true)
      } else {
        _errorState.postValue(false)
      }
    }
  }

  fun canAddWeek(): Flow<Boolean> = canAdd(BudgetsItem.Type.Weekly)
  fun canAddMonth(): Flow<Boolean> = canAdd(BudgetsItem.Type.Monthly)

  // A budget can be added only when no enabled budget of this type exists for the selected fuel.
  private fun canAdd(budgetType: BudgetsItem.Type): Flow<Boolean> {
    // Re-evaluates whenever the fetch emits or the selected fuel changes, and a failed fetch
    // yields false.
    return combineTuple(fetchBudget(), fuel)
      .map { (result, fuelType) ->
        when (result) {
          is Success -> {
            !(result.value
              .filter { it.type == budgetType && it.fuel == fuelType }
              .any {
                it.enabled
              })
          }
          else -> false
        }
      }
  }

  fun getBudgetAverageText(
    translations: Budget, type: BudgetsItem.Type?, fuel: FuelType, budgets: List<BudgetsItem>
  ): String {
    if (type == null) return ""

    // Takes the first budget matching both type and fuel; with no match the limit falls back to
    // 0.0, so the returned text is empty.
    val suggestedLimit = budgets.find {
      it.type == type && it.fuel == fuel
    }
      ?.suggested_limit ?: 0.0

    return if (suggestedLimit > 0.0) {
      val value = Utilities.getCurrencyFormattedValue(suggestedLimit, 2)
      when (type) {
        BudgetsItem.Type.Weekly -> translations.weekly_average + ": $value"
        BudgetsItem.Type.Monthly -> translations.monthly_average + ": $value"
      }
    } else {
      ""
    }
  }

  fun setType(newType: BudgetsItem.Type) {
    type.value = newType
  }

  fun setAmount(amount: String) {
    _amount.value = amount
  }
}
