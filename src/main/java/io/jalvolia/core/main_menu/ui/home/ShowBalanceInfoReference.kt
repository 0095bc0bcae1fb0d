/*
 * Holds a bound reference to HomeFragment.showBalanceInfoPopUp, so invoking it with a message
 * string calls that method on the fragment.
 */
package io.jalvolia.core.main_menu.ui.home

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowBalanceInfoReference(receiver: Any) : FunctionReferenceImpl(1, receiver, HomeFragment::class.java, "showBalanceInfoPopUp", "showBalanceInfoPopUp(Ljava/lang/String;)V", 0), Function1<String, Any?> {
  public override fun invoke(message: String) {
    (receiver as HomeFragment).showBalanceInfoPopUp(message)
  }
}
