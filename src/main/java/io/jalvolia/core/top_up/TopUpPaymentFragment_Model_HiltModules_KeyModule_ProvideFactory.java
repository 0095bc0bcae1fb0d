/*
 * Supplies the Model's key string to Dagger through one shared factory instance; provide()
 * forwards KeyModule.provide() and passes its result through Dagger's non-null check for @Provides
 * methods.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpPaymentFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpPaymentFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopUpPaymentFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class delays creating the shared instance until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final TopUpPaymentFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpPaymentFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
