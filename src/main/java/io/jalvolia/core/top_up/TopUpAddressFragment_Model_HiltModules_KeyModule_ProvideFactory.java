/*
 * Exposes the TopUpAddressFragment.Model key string as a Factory. get() and provide() return
 * KeyModule.provide() after a non-null check. create() hands back the single instance held in
 * InstanceHolder instead of building a new one.
 */
package io.jalvolia.core.top_up;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpAddressFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpAddressFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TopUpAddressFragment_Model_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopUpAddressFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpAddressFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
