/*
 * Holds a bound reference to HomeCardsViewModel.hideProfileCard as a no-argument function that
 * calls it on that view model.
 */
package io.jalvolia.core.main_menu.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class HideProfileCardReference(receiver: Any) : FunctionReferenceImpl(0, receiver, HomeCardsViewModel::class.java, "hideProfileCard", "hideProfileCard()V", 0), Function0<Any?> {
  public override fun invoke() {
    (receiver as HomeCardsViewModel).hideProfileCard()
  }
}
