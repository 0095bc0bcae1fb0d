/*
 * Declares the one method through which a HomeCardBalance gets its members injected.
 */
package io.jalvolia.core.main_menu.ui.home.cards.balance;

public interface HomeCardBalance_GeneratedInjector {
  void injectHomeCardBalance(HomeCardBalance homeCardBalance);
}
