/*
 * Dagger Factory for the ContactFormViewModel key string. get and the static provide both call
 * ContactFormViewModel_HiltModules.KeyModule.provide and run the value through
 * checkNotNullFromProvides, which throws if it is null.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactFormViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: the instance is built on the first create call, and every create returns that
  // same object.
  private static final class InstanceHolder {
    private static final ContactFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
