/*
 * Exposes KeyModule.provide() as a Factory<String> and checks the returned key for null. The class
 * has no state, so create() returns one shared instance.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpAmountAndCardFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpAmountAndCardFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null. The wrapped method
    // returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(TopUpAmountAndCardFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first access through create(), and does so
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final TopUpAmountAndCardFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpAmountAndCardFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
