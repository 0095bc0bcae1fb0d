/*
 * Injects a Translation into the translation field of an existing SmsCodeLoginFragment, reading
 * the stored provider once per injectMembers call.
 */
package io.jalvolia.core.login.ui.sms;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class SmsCodeLoginFragment_MembersInjector implements MembersInjector<SmsCodeLoginFragment> {
  private final Provider<Translation> translationProvider;

  public SmsCodeLoginFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<SmsCodeLoginFragment> create(
      Provider<Translation> translationProvider) {
    return new SmsCodeLoginFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(SmsCodeLoginFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  /**
   * A direct field write, so the field must be visible within this package. Callers may use it to
   * inject a Translation they already hold.
   */
  public static void injectTranslation(SmsCodeLoginFragment instance, Translation translation) {
    instance.translation = translation;
  }
}
