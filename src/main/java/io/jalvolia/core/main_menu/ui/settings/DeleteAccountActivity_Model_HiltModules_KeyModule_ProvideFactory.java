/*
 * Supplies the DeleteAccountActivity.Model key string from KeyModule.provide() to Dagger as a
 * Factory<String>. create() always returns the one shared instance held in a lazily loaded holder
 * class. provide() rejects a null result through Preconditions before returning it.
 */
package io.jalvolia.core.main_menu.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeleteAccountActivity_Model_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeleteAccountActivity_Model_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeleteAccountActivity_Model_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeleteAccountActivity_Model_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeleteAccountActivity_Model_HiltModules_KeyModule_ProvideFactory();
  }
}
