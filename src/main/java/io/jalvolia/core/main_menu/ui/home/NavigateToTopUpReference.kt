/*
 * Holds a bound reference to MainTabsNavigationViewModel.navigateToTopUp as a one-argument
 * function, passing the given fuel type to that navigation view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.consumption.model.FuelType
import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigateToTopUpReference(receiver: Any) : FunctionReferenceImpl(1, receiver, MainTabsNavigationViewModel::class.java, "navigateToTopUp", "navigateToTopUp(Lio/jalvolia/core/consumption/model/FuelType;)V", 0), Function1<FuelType, Any?> {
  /**
   * The constructor accepts Any, so the receiver must be a MainTabsNavigationViewModel or this
   * cast throws.
   */
  public override fun invoke(fuelType: FuelType) {
    (receiver as MainTabsNavigationViewModel).navigateToTopUp(fuelType)
  }
}
