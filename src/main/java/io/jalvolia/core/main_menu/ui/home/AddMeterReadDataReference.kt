/*
 * Wraps a bound reference to HomeCardsViewModel.addMeterReadData as a suspend function value, so
 * each meter-read card data passed to invoke is handed to that view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.model.MeterReadCardData
import kotlin.jvm.internal.AdaptedFunctionReference

internal class AddMeterReadDataReference(receiver: HomeCardsViewModel) :
    AdaptedFunctionReference(
        2,
        receiver,
        HomeCardsViewModel::class.java,
        "addMeterReadData",
        "addMeterReadData(Lio/jalvolia/core/main_menu/ui/home/cards/meter_reads/model/MeterReadCardData;)V",
        4,
    ), suspend (MeterReadCardData) -> Any? {
  public override suspend fun invoke(data: MeterReadCardData) {
    (receiver as HomeCardsViewModel).addMeterReadData(data)
  }
}
