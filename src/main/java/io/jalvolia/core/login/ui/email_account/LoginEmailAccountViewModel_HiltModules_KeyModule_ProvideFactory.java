/*
 * Provides LoginEmailAccountViewModel's key string to Dagger. get calls the static provide, which
 * takes KeyModule.provide's value and throws if it is null.
 */
package io.jalvolia.core.login.ui.email_account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginEmailAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE lives in a holder class, so it is created once, on the first call to create, and then
   * shared.
   */
  private static final class InstanceHolder {
    private static final LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginEmailAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
