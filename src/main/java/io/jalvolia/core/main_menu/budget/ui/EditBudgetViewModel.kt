/*
 * Handles saving and deleting an existing budget, which is identified by its type and fuel. Both
 * actions run in the view model's coroutine scope and post the same errorState flag: true when the
 * use case returns a Failure, false otherwise, so observers cannot tell which action produced it.
 */
package io.jalvolia.core.main_menu.budget.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dev.forkhandles.result4k.Failure
import io.jalvolia.core.main_menu.budget.data.DeleteBudgetUseCase
import io.jalvolia.core.main_menu.budget.data.UpdateBudgetUseCase
import io.jalvolia.eliqmodels.budget.BudgetsItem
import io.jalvolia.eliqmodels.fuel.FuelType
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EditBudgetViewModel @Inject internal constructor(
  private val deleteBudget: DeleteBudgetUseCase, private val updateBudget: UpdateBudgetUseCase
) :
  ViewModel() {

  private val _errorState = MutableLiveData<Boolean>()
  val errorState: LiveData<Boolean> = _errorState

  fun onSaveClick(type: BudgetsItem.Type, fuel: FuelType, limit: Double) {
    viewModelScope.launch {
      val result = updateBudget(
        type, fuel, limit
      )
      // postValue hands the result to observers on the main thread, whichever dispatcher runs this
      // coroutine.
      if (result is Failure) {
        _errorState.postValue(true)
      } else {
        _errorState.postValue(false)
      }
    }
  }

  fun onDeleteClick(type: BudgetsItem.Type, fuel: FuelType) {
    viewModelScope.launch {
      val result = deleteBudget(type, fuel)
      if (result is Failure) {
        _errorState.postValue(true)
      } else {
        _errorState.postValue(false)
      }
    }
  }

}
