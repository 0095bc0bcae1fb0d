/*
 * Declares the method that injects a TopUpCheckTicketFragment.
 */
package io.jalvolia.core.top_up;

public interface TopUpCheckTicketFragment_GeneratedInjector {
  void injectTopUpCheckTicketFragment(TopUpCheckTicketFragment topUpCheckTicketFragment);
}
