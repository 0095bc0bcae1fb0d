/*
 * Turns the cards model's key provider into a Factory<String>, with a null check on each key. One
 * shared instance serves every create() call.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpCardsFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpCardsFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check guards the @Provides contract. The wrapped method returns a constant string.
    return Preconditions.checkNotNullFromProvides(TopUpCardsFragment_Model_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is created when create() first touches this holder class, and not before.
   */
  private static final class InstanceHolder {
    private static final TopUpCardsFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpCardsFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
