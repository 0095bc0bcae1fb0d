/*
 * Sets the translation field on an existing GuestTopUpFragment. injectMembers pulls one value from
 * the stored provider and passes it to the static injectTranslation setter.
 */
package io.jalvolia.core.top_up;

import dagger.MembersInjector;

import io.jalvolia.eliqmodels.translation.Translation;

import javax.inject.Provider;

public final class GuestTopUpFragment_MembersInjector implements MembersInjector<GuestTopUpFragment> {
  private final Provider<Translation> translationProvider;

  public GuestTopUpFragment_MembersInjector(Provider<Translation> translationProvider) {
    this.translationProvider = translationProvider;
  }

  public static MembersInjector<GuestTopUpFragment> create(
      Provider<Translation> translationProvider) {
    return new GuestTopUpFragment_MembersInjector(translationProvider);
  }

  @Override
  public void injectMembers(GuestTopUpFragment instance) {
    injectTranslation(instance, translationProvider.get());
  }

  public static void injectTranslation(GuestTopUpFragment instance, Translation translation) {
    // Writes the field directly, so translation cannot be private in GuestTopUpFragment. A null
    // argument is stored as null.
    instance.translation = translation;
  }
}
