/*
 * Runs inside a coroutine scope, collecting the budget-card signal from the navigation view model
 * and calling scrollToBudgetCard on the home fragment each time it emits.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.MainTabsNavigationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class AutoscrollCollector(
  private val navigationViewModelDelegate: Lazy<MainTabsNavigationViewModel>,
  private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    navigationViewModelDelegate.value.observeBudgetCard().collectLatest {
      fragment.scrollToBudgetCard()
    }
  }
}
