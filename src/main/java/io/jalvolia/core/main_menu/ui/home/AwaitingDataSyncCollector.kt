package io.jalvolia.core.main_menu.ui.home

import android.view.View

internal class AwaitingDataSyncCollector(
  private val fragment: HomeFragment,
) : suspend (Boolean) -> Unit {
  // Shows the sync message in place of the cards while data is awaited
  public override suspend fun invoke(p1: Boolean) {
    // True shows only the sync message and false shows only the cards, never both.
    fragment.binding.cardsLayout.visibility = if (!p1) View.VISIBLE else View.GONE
    fragment.binding.awaitingDataSyncMessage.root.visibility = if (!p1) View.GONE else View.VISIBLE
  }
}
