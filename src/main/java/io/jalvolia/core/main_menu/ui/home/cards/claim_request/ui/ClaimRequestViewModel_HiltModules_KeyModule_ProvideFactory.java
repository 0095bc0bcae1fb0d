/*
 * Exposes KeyModule.provide as a Dagger Factory of String, shared as one lazily created instance.
 */
package io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a missing key fails here
    // rather than later.
    return Preconditions.checkNotNullFromProvides(ClaimRequestViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is initialized only when create first reads INSTANCE, which gives lazy, thread-safe
   * creation under JVM class-init rules.
   */
  private static final class InstanceHolder {
    private static final ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ClaimRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
