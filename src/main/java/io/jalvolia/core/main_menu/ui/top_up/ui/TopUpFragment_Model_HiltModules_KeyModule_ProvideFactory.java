/*
 * Exposes KeyModule.provide() as a Factory<String>, so the view-model key set can be filled from a
 * provider.
 */
package io.jalvolia.core.main_menu.ui.top_up.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TopUpFragment_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TopUpFragment_Model_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no fields, so one instance created lazily in InstanceHolder is shared by
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null return from provide() makes this call throw instead of passing null into the key set.
    return Preconditions.checkNotNullFromProvides(TopUpFragment_Model_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TopUpFragment_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new TopUpFragment_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
