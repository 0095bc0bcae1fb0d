/*
 * Wraps a bound reference to HomeCardsViewModel.setLinkInfoCard as a suspend function value that
 * passes each received list of link cards to that view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.eliqmodels.link_cards.LinkCard
import kotlin.jvm.internal.AdaptedFunctionReference

internal class SetLinkInfoCardReference(receiver: HomeCardsViewModel) :
    AdaptedFunctionReference(
        2,
        receiver,
        HomeCardsViewModel::class.java,
        "setLinkInfoCard",
        "setLinkInfoCard(Ljava/util/List;)V",
        4,
    ), suspend (List<LinkCard>) -> Any? {
  public override suspend fun invoke(cards: List<LinkCard>) {
    (receiver as HomeCardsViewModel).setLinkInfoCard(cards)
  }
}
