package io.jalvolia.core.main_menu.ui.home

import android.view.View

internal class AwaitingDataSyncCollector(
  private val fragment: HomeFragment,
) : suspend (Boolean) -> Unit {
  // Shows the sync message in place of the cards while data is awaited
  public override suspend fun invoke(isAwaitingDataSync: Boolean) {
    // True shows only the sync message and false shows only the cards, never both.
    fragment.binding.cardsLayout.visibility = if (!isAwaitingDataSync) View.VISIBLE else View.GONE
    fragment.binding.awaitingDataSyncMessage.root.visibility = if (!isAwaitingDataSync) View.GONE else View.VISIBLE
  }
}
