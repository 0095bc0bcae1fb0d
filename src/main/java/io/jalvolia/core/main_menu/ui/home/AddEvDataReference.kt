/*
 * Wraps a bound reference to HomeCardsViewModel.addEvData as a suspend function value that passes
 * each EV card data item to the view model it was built with.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.ev.domain.model.EvCardData
import kotlin.jvm.internal.AdaptedFunctionReference

internal class AddEvDataReference(receiver: HomeCardsViewModel) :
    AdaptedFunctionReference(
        2,
        receiver,
        HomeCardsViewModel::class.java,
        "addEvData",
        "addEvData(Lio/jalvolia/core/ev/domain/model/EvCardData;)V",
        4,
    ), suspend (EvCardData) -> Any? {
  public override suspend fun invoke(data: EvCardData) {
    (receiver as HomeCardsViewModel).addEvData(data)
  }
}
