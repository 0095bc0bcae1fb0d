/*
 * Wraps a bound reference to HomeCardsViewModel.addAdvisorData as a suspend function value, so
 * each advisor result passed to invoke goes to that view model.
 */
package io.jalvolia.core.main_menu.ui.home

import io.jalvolia.core.advisor.domain.model.AdvicesUIResult
import kotlin.jvm.internal.AdaptedFunctionReference

internal class AddAdvisorDataReference(receiver: HomeCardsViewModel) :
    AdaptedFunctionReference(
        2,
        receiver,
        HomeCardsViewModel::class.java,
        "addAdvisorData",
        "addAdvisorData(Lio/jalvolia/core/advisor/domain/model/AdvicesUIResult;)V",
        4,
    ), suspend (AdvicesUIResult) -> Any? {
  /**
   * The cast holds because the constructor accepts only a HomeCardsViewModel.
   */
  public override suspend fun invoke(result: AdvicesUIResult) {
    (receiver as HomeCardsViewModel).addAdvisorData(result)
  }
}
