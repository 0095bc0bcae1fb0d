/*
 * Collects the home cards view model's item list and renders each emitted list into the fragment's
 * cards layout through the fragment's home adapter.
 */
package io.jalvolia.core.main_menu.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class ObserveItemsCollector(
  private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(scope: CoroutineScope) {
    fragment.homeCardsViewModel.observeItems().collectLatest { items ->
      fragment.binding.cardsLayout.setCards(items, fragment.homeAdapter)
    }
  }
}
