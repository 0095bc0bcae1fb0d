/*
 * Injects a Translation into the translation field of an existing RegisterFinishedFragment,
 * drawing the value from the stored provider.
 */
package io.jalvolia.core.login.ui.sign_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class RegisterFinishedFragment_MembersInjector implements MembersInjector<RegisterFinishedFragment> {
  private final Provider<Translation> translationProvider;

  public RegisterFinishedFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<RegisterFinishedFragment> create(
      Provider<Translation> translationProvider) {
    return new RegisterFinishedFragment_MembersInjector(translationProvider);
  }

  /**
   * The provider is read on every call. Two injected fragments may or may not share a Translation,
   * depending on how it is bound.
   */
  @Override
  public void injectMembers(RegisterFinishedFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(RegisterFinishedFragment instance,
      Translation translation) {
    instance.translation = translation;
  }
}
