/*
 * Dagger Factory that supplies the ContactUsViewModel key string. Both get and the static provide
 * call ContactUsViewModel_HiltModules.KeyModule.provide and pass the result through
 * checkNotNullFromProvides, so a null key throws immediately.
 */
package io.jalvolia.core.main_menu.ui.settings.contact_us.contact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactUsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactUsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactUsViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on the first create call and shared by all callers after
  // that.
  private static final class InstanceHolder {
    private static final ContactUsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactUsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
