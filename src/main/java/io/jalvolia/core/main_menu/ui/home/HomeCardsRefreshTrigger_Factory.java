/*
 * Returns a new HomeCardsRefreshTrigger, which needs no dependencies, on each get(). The factory
 * holds no state and is itself shared.
 */
package io.jalvolia.core.main_menu.ui.home;

import dagger.internal.Factory;

public final class HomeCardsRefreshTrigger_Factory implements Factory<HomeCardsRefreshTrigger> {
  @Override
  public HomeCardsRefreshTrigger get() {
    return newInstance();
  }

  public static HomeCardsRefreshTrigger_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeCardsRefreshTrigger newInstance() {
    return new HomeCardsRefreshTrigger();
  }

  /**
   * The JVM initializes this holder once, on first access from create(), so every create() call
   * returns the same factory.
   */
  private static final class InstanceHolder {
    private static final HomeCardsRefreshTrigger_Factory INSTANCE = new HomeCardsRefreshTrigger_Factory();
  }
}
