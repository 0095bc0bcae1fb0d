/*
 * Exposes the check-ticket model's key as a Factory<String> through a null check. The class is
 * stateless, so create() shares one instance.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpCheckTicketFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpCheckTicketFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the key method returns null. Otherwise the constant key passes through.
    return Preconditions.checkNotNullFromProvides(TopUpCheckTicketFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * Initialization-on-demand holder. INSTANCE is created once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final TopUpCheckTicketFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpCheckTicketFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
